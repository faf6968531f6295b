/*
 * Opens a dialog with one radio button per encoding and checks the one whose label matches the
 * stored value. Each change of selection is written into the activity's selectedOption. Only OK
 * stores that choice, updates the screen's label and closes the dialog. Closing without OK leaves
 * the stored value unchanged, though selectedOption keeps the last pick.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * Opens the dialog that picks the pages' text encoding, and stores the choice under
 * "text_encoding".
 */
public class EncodingPickerClickListener implements View.OnClickListener {

    public final Setting_Adavance activity;

    public EncodingPickerClickListener(Setting_Adavance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_text_encoding);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        Button OK = dialog.findViewById(R.id.ok);

        // Preselects the radio button whose label is the stored encoding.
        activity.selectedOption = MyApplication.getTextEncoding();
        // Matching is an exact string comparison. If no label matches, nothing is checked; if
        // several match, the last one checked wins.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.getText().toString().equals(activity.selectedOption)) {
                radioGroup.check(radioButton.getId());
            }
        }

        // The listener is attached after the preselect loop, so the check call above does not run
        // it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = dialog.findViewById(checkedId);
                activity.selectedOption = radioButton.getText().toString();
            }
        });

        OK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The stored value is the radio button's label text itself, so the stored strings
                // and the layout's labels must stay the same.
                MyApplication.editor.putString("text_encoding", activity.selectedOption);
                MyApplication.editor.commit();
                activity.textEncodingSelect.setText(activity.selectedOption);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
