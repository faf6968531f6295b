/*
 * Opens a dialog for choosing how the address box is displayed, then saves the choice. The
 * activity's selectedOption field carries the pending choice through the dialog. It is seeded from
 * the stored "url_box" value, then replaced by the text of whichever radio button is checked. When
 * OK is pressed, it is written back to preferences with a synchronous commit and also shown on the
 * activity's label.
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

public class DomainSettingListener implements View.OnClickListener {

    public final Setting_Adavance activity;

    public DomainSettingListener(Setting_Adavance activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_url_box);
        // The transparent window background lets the layout's own background and shape show,
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        Button OK = dialog.findViewById(R.id.ok);

        // Preselects the radio button that matches the stored option. An unknown value leaves
        // nothing checked and selectedOption unchanged.
        switch (MyApplication.getUrlBoxOption()) {
            case "Domain (default)":
                activity.selectedOption = "Domain (default)";
                radioGroup.check(R.id.r_domain);
                break;

            case "URL":
                activity.selectedOption = "URL";
                radioGroup.check(R.id.r_url);
                break;

            case "Title":
                activity.selectedOption = "Title";
                radioGroup.check(R.id.r_title);
                break;
        }

        // This listener is set after the preselecting check(), so that call does not trigger it.
        // The option is taken from the button's visible text, so the layout's labels must match
        // the strings that the switch statements compare against.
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
                // commit() saves synchronously before the label is updated. If the dialog is
                // closed without OK, nothing is stored, but selectedOption keeps the last checked
                // value.
                MyApplication.editor.putString("url_box", activity.selectedOption);
                MyApplication.editor.commit();
                activity.urlBoxSelect.setText(activity.selectedOption);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
