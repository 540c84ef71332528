package ralderen.com.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogHelper {

    /**
     * A dialog with a title, a message and two buttons; the caller shows it. A null listener only
     * closes the dialog.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String positiveText, String negativeText,
                                                       boolean cancelable,
                                                       DialogInterface.OnClickListener positiveListener,
                                                       DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
    }
}
