/*
 * Handles a confirm dialog on the history screen. Kind 0 cancels it; any other kind deletes the
 * non-favorite rows from the translator table. When at least one row was removed, it empties the
 * shared history list, redraws the screen's list and shows a toast.
 */
package translator;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityHistory;
import com.welnovik.burmesetoenglishtranslator.R;

public final class HistoryClearListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivityHistory activity;

    public HistoryClearListener(ActivityHistory activityHistory, int i) {
        this.kind = i;
        this.activity = activityHistory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                ActivityHistory activityHistory = this.activity;
                activityHistory.dbHelper.open();
                // The filter travels in the table argument, giving DELETE FROM translator WHERE
                // Fav ='0', so favorite rows stay. SQLite matches Fav to the fav column regardless
                // of case.
                boolean deleted = activityHistory.dbHelper.database.delete("translator WHERE Fav ='0'", null, null) > 0;
                activityHistory.dbHelper.openHelper.close();
                if (deleted) {
                    TranslatorApp.history.clear();
                    activityHistory.adapter.notifyDataSetChanged();
                    Toast.makeText(activityHistory, activityHistory.getString(R.string.history_msg), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
