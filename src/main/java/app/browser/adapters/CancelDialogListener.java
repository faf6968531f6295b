/*
 * Cancels the delete confirmation when its negative button is pressed; the file and the list stay
 * unchanged.
 */
package app.browser.adapters;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DownloadAdapter adapter) {
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
