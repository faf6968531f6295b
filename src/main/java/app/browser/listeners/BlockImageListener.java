/*
 * Stores the block-image switch under "block_image" with a synchronous commit, then applies it at
 * once to the static BrowserActivity WebView.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class BlockImageListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_General settings;

    public BlockImageListener(Setting_General settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("block_image", isChecked);
        MyApplication.editor.commit();

        // Blocking images means turning off automatic image loading; unchecking turns it back on.
        if (isChecked){
            BrowserActivity.webView.getSettings().setLoadsImagesAutomatically(false);
        }else {
            BrowserActivity.webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }
}
