package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Hands a back press that cancelled the waiting dialog on to its screen.
 */
public final class LoadingDialogCallback implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public LoadingDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancel becomes the screen's own back press, which finishes ActivityHistory in
        // ListsTest.
        this.activity.onBackPressed();
    }
}
