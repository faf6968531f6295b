/*
 * Opens a dialog for choosing the browser text size. A seek bar starts at the saved size and
 * previews each change on a sample text view while recording it on the settings activity. The OK
 * button stores that value as a string preference and applies it as the WebView's default font
 * size, then closes the dialog. Leaving the dialog any other way keeps the saved preference,
 * although the activity field holds the last slider position.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class TextSizeDialogClickListener implements View.OnClickListener {
    public final Setting_Display settingsActivity;

    public TextSizeDialogClickListener(Setting_Display settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(this.settingsActivity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialogtextsize);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button setSize = (Button) dialog.findViewById(R.id.ok);
        final SeekBar textSize = (SeekBar) dialog.findViewById(R.id.size_seekbar);
        final TextView check = (TextView) dialog.findViewById(R.id.check);
        // The preference is stored as text, so it is parsed to an int; for example, "16" gives 16
        // for both the preview and the slider.
        check.setTextSize(Integer.parseInt(MyApplication.getTextSizeSetting()));
        this.settingsActivity.textSizeValue = Integer.parseInt(MyApplication.getTextSizeSetting());
        textSize.setProgress(this.settingsActivity.textSizeValue);
        textSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                check.setTextSize(progress);
                // The value is kept on the activity so the OK handler, a separate listener, reads
                // the latest slider position.
                TextSizeDialogClickListener.this.settingsActivity.textSizeValue = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved back as a string, so progress 18 becomes "18", matching the parse done
                // when the dialog opens.
                MyApplication.editor.putString("text_size", String.valueOf(TextSizeDialogClickListener.this.settingsActivity.textSizeValue));
                MyApplication.editor.commit();
                BrowserActivity.webView.getSettings().setDefaultFontSize(TextSizeDialogClickListener.this.settingsActivity.textSizeValue);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
