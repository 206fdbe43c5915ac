package base;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's alert dialog parameters, which AlertDialogBuilder builds the dialog from.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    /**
     * Starts false here, so a dialog is not cancelable unless set; appcompat's AlertParams starts
     * true.
     */
    public boolean cancelable;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
