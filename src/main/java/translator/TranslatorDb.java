package translator;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's access to the translator table: the context, the open helper and its database.
 */
public final class TranslatorDb {
    public final Context context;
    public SQLiteDatabase database;
    public TranslatorDbHelper openHelper;

    public TranslatorDb(Context context) {
        this.context = context;
    }

    /**
     * Opens the helper and its writable database.
     */
    public final void open() {
        this.openHelper = new TranslatorDbHelper(this.context);
        // Creates or upgrades the database on first use, so this can be slow and can throw.
        this.database = this.openHelper.getWritableDatabase();
    }

    /**
     * Stores the pair with its fav flag; the table's unique pair makes a second store of the same
     * pair replace the row. open() must be called first; the helper is closed after.
     */
    public final void save(String sourceText, String translatedText, String sourceTag, String targetTag, String fav) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("strlang1", sourceText);
        contentValues.put("strlang2", translatedText);
        contentValues.put("taglang1", sourceTag);
        contentValues.put("taglang2", targetTag);
        contentValues.put("fav", fav);
        // REPLACE deletes the clashing row and inserts a new one, so the pair gets a fresh _id and
        // moves last in _id order.
        this.database.insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        // Closing the helper closes the database too, so each save needs its own open() before it.
        this.openHelper.close();
    }
}
