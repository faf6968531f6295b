/*
 * Builds the picker fresh on each click. settings.selectedOption is one field that this dialog,
 * the search engine dialog and the user agent dialog all share. OK writes its value to preferences
 * and to the homePageSelect label on the settings screen.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * Shows the home page picker; the choice is held in settings.selectedOption until OK stores it under
 * "home_page".
 */
public class HomepageDialogListener implements View.OnClickListener {
    public final Setting_General settings;

    public HomepageDialogListener(Setting_General settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // WideDialog sets the width, and the transparent window background lets the layout's own
        // background show at its edges.
        final Dialog dialog = new Dialog(settings, R.style.WideDialog);
        dialog.setContentView(R.layout.dialoghomepage);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        // Preselects the stored value; any other value leaves nothing checked and keeps the
        // earlier selectedOption.
        switch (MyApplication.getHomePage()) {
            case "Default":
                settings.selectedOption = "Default";
                radioGroup.check(R.id.r_default);
                break;
            case "Blank":
                settings.selectedOption = "Blank";
                radioGroup.check(R.id.r_blank);
                break;
            case "Webpage":
                settings.selectedOption = "Webpage";
                radioGroup.check(R.id.r_webpage);
                break;
            case "Bookmarks":
                settings.selectedOption = "Bookmarks";
                radioGroup.check(R.id.r_bookmark);
                break;

        }
        // The listener is attached only after the preselection above, so those check calls don't
        // fire it; the switch sets selectedOption itself.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) dialog.findViewById(checkedId);
                // The saved value is the button's label, so a later preselect only matches if the
                // layout labels read exactly "Default", "Blank", "Webpage" or "Bookmarks".
                settings.selectedOption = radioButton.getText().toString();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was preselected or chosen, this stores whatever the shared field last
                // held, for example "Bing" left there by the search engine dialog.
                MyApplication.editor.putString("home_page", settings.selectedOption);
                MyApplication.editor.commit();
                settings.homePageSelect.setText(settings.selectedOption);

                // Cancelling without OK saves nothing, though selectedOption may already have
                // changed.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
