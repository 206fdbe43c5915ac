/*
 * Opens the MY_DATABASE SQLite database at schema version 2 and, when it is first created, builds
 * its single translator table of translation pairs.
 */
package translator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TranslatorDbHelper extends SQLiteOpenHelper {
    public TranslatorDbHelper(Context context) {
        super(context, "MY_DATABASE", null, 2);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // UNIQUE(strlang1, strlang2) lets each source and translation pair appear once. fav is
        // stored as text, "0" or "1".
        sQLiteDatabase.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null, fav text not null,UNIQUE ( strlang1, strlang2));");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
