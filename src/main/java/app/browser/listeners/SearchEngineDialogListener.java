/*
 * Builds the dialog fresh on each click. settings.selectedOption is a field shared with the home
 * page and user agent dialogs. OK writes it to preferences and to the searchEngineSelect label. No
 * WebView setting changes here.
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
 * Shows the search engine picker; the choice is held in settings.selectedOption until OK stores it
 * under "search_engine".
 */
public class SearchEngineDialogListener implements View.OnClickListener {
    public final Setting_General settings;

    public SearchEngineDialogListener(Setting_General settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // WideDialog sets the width, and the transparent window background lets the layout's own
        // background show at its edges.
        final Dialog dialog = new Dialog(settings, R.style.WideDialog);
        dialog.setContentView(R.layout.dialogserachengine);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        // Preselects the stored engine; an unknown value leaves nothing checked and keeps the
        // earlier selectedOption.
        switch (MyApplication.getSearchEngine()) {
            case "Google":
                settings.selectedOption = "Google";
                radioGroup.check(R.id.r_google);
                break;
            case "Bing":
                settings.selectedOption = "Bing";
                radioGroup.check(R.id.r_bing);
                break;
            case "Yahoo":
                settings.selectedOption = "Yahoo";
                radioGroup.check(R.id.r_yahoo);
                break;
            case "Ask":
                settings.selectedOption = "Ask";
                radioGroup.check(R.id.r_ask);
                break;

        }
        // The listener is attached only after the preselection above, so those check calls don't
        // fire it; the switch sets selectedOption itself.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) dialog.findViewById(checkedId);
                // The saved engine is the button's label, so a later preselect only matches if the
                // layout labels read exactly "Google", "Bing", "Yahoo" or "Ask".
                settings.selectedOption = radioButton.getText().toString();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.editor.putString("search_engine", settings.selectedOption);
                MyApplication.editor.commit();
                // The label on the settings screen is updated right after the synchronous commit,
                // so it matches the stored value.
                settings.searchEngineSelect.setText(settings.selectedOption);

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
