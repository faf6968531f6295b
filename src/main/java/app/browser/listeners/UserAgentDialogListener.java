/*
 * Builds the dialog fresh on each click and keeps the choice in settings.selectedOption, a field
 * shared with the home page and search engine dialogs. OK stores it under "user_agent", updates
 * the userAgentSelect label and applies it straight to the static BrowserActivity.webView.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * Shows the user-agent picker; the choice is held in settings.selectedOption until OK is pressed.
 */
public class UserAgentDialogListener implements View.OnClickListener {
    public final Setting_General settings;

    public UserAgentDialogListener(Setting_General settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // WideDialog sets the width, and the transparent window background lets the layout's own
        // background show at its edges.
        final Dialog dialog = new Dialog(settings, R.style.WideDialog);
        dialog.setContentView(R.layout.dialoguseragent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        // Preselects the stored value; an unknown value leaves no button checked and selectedOption
        // unchanged.
        switch (MyApplication.getUserAgent()) {
            case "Default":
                settings.selectedOption = "Default";
                radioGroup.check(R.id.r_default);
                break;
            case "Desktop":
                settings.selectedOption = "Desktop";
                radioGroup.check(R.id.r_desktop);
                break;
            case "Mobile":
                settings.selectedOption = "Mobile";
                radioGroup.check(R.id.r_mobile);
                break;
        }
        // Attached after the preselection, so those check calls don't fire it; the switch above
        // sets selectedOption itself.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) dialog.findViewById(checkedId);
                // The value is the button's label, so both switches only match if the layout
                // labels read exactly "Default", "Desktop" or "Mobile".
                settings.selectedOption = radioButton.getText().toString();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was preselected or chosen, the shared field may still hold another
                // dialog's value; that is stored here and matches no case below.
                MyApplication.editor.putString("user_agent", settings.selectedOption);
                MyApplication.editor.commit();
                settings.userAgentSelect.setText(settings.selectedOption);
                // "Default" and "Mobile" give the WebView back its own (mobile) agent; "Desktop"
                // sets the desktop one.
                switch (settings.selectedOption) {
                    case "Default":
                        BrowserActivity.webView.getSettings().setUserAgentString(null);
                        break;
                    case "Desktop":
                        // Zoom controls and zoom support are set only in this branch; the other
                        // branches leave them as they were.
                        BrowserActivity.webView.getSettings()
                                .setBuiltInZoomControls(true);
                        BrowserActivity.webView.getSettings()
                                .setSupportZoom(true);
                        String desktopUserAgent = "Mozilla/5.0 (Linux; diordnA 7.1.1; Nexus 6 Build/N6F26U; wv)"
                                + " AppleWebKit/537.36 (KHTML, like Gecko)"
                                + " Version/4.0 Chrome/57.0.2987.132 eliboM Safari/537.36";
                        BrowserActivity.webView.getSettings().setUserAgentString(desktopUserAgent);
                        break;
                    case "Mobile":
                        BrowserActivity.webView.getSettings().setUserAgentString(null);
                        break;

                }

                // The dialog closes only through OK here, after the setting has been stored and
                // applied.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
