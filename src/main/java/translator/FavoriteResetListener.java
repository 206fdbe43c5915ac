/*
 * Handles the two buttons of a confirm dialog on the favorites screen. Kind 0 cancels the dialog;
 * any other kind unmarks every stored translation as a favorite. When rows change, it clears the
 * shared in-memory favorites list, tells the screen's adapter to redraw and shows a confirmation
 * toast.
 */
package translator;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityFavorite;
import com.welnovik.burmesetoenglishtranslator.R;

public final class FavoriteResetListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivityFavorite activity;

    public FavoriteResetListener(ActivityFavorite activityFavorite, int i) {
        this.kind = i;
        this.activity = activityFavorite;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                ActivityFavorite activityFavorite = this.activity;
                // open() is called before the database is used below, so the update runs on a
                // database it has prepared.
                activityFavorite.dbHelper.open();
                ContentValues contentValues = new ContentValues();
                contentValues.put("fav", "0");
                // A null where clause updates every row, so fav becomes "0" for all of them; the
                // flag is true when at least one row changed.
                boolean updated = activityFavorite.dbHelper.database.update("translator", contentValues, null, null) > 0;
                activityFavorite.dbHelper.openHelper.close();
                // If no row changed, the in-memory list, the adapter and the toast are all left
                // alone.
                if (updated) {
                    TranslatorApp.favorites.clear();
                    activityFavorite.adapter.notifyDataSetChanged();
                    Toast.makeText(activityFavorite, activityFavorite.getString(R.string.favorite_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
