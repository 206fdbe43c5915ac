package androidx.activity.result;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import translator.TranslatorDbHelper;

/**
 * The app's access to the translator table: b holds the context, d the open helper and c its
 * database.
 */
public final class c_2 {
    public Object b;
    public Object c;
    public Object d;

    public c_2(Context context) {
        this.b = context;
    }

    /**
     * Opens the helper and its writable database.
     */
    public final void B() {
        this.d = new TranslatorDbHelper((Context) this.b);
        this.c = ((TranslatorDbHelper) this.d).getWritableDatabase();
    }

    /**
     * Stores the pair with its fav flag; the table's unique pair makes a second store of the same
     * pair replace the row. B() must be called first; the helper is closed after.
     */
    public final void k(String sourceText, String translatedText, String sourceTag, String targetTag, String fav) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("strlang1", sourceText);
        contentValues.put("strlang2", translatedText);
        contentValues.put("taglang1", sourceTag);
        contentValues.put("taglang2", targetTag);
        contentValues.put("fav", fav);
        ((SQLiteDatabase) this.c).insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        ((TranslatorDbHelper) this.d).close();
    }
}
