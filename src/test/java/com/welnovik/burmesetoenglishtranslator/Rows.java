/*
 * Opens a fresh TranslatorDbHelper on the test application for every call and closes it with
 * try-with-resources. This lets tests read and write the same database the screens use without
 * keeping a connection open. insert fixes the tags to en and my, so a caller gives only the two
 * texts and the fav flag. all returns each row as a pipe-joined string, in _id order, so a whole
 * table can be compared as one list.
 */
package com.welnovik.burmesetoenglishtranslator;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import translator.TranslatorDbHelper;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the app's translator table for the tests. */
final class Rows {

    static void insert(String source, String translation, String fav) {
        ContentValues values = new ContentValues();
        values.put("strlang1", source);
        values.put("strlang2", translation);
        values.put("taglang1", "en");
        values.put("taglang2", "my");
        values.put("fav", fav);
        try (TranslatorDbHelper helper = new TranslatorDbHelper(RuntimeEnvironment.getApplication())) {
            // This is a plain insert, not a replace: if a row breaks the table's unique pair,
            // insert returns -1 instead of throwing.
            helper.getWritableDatabase().insert("translator", null, values);
        }
    }

    /** Each row as "source|translation|source tag|target tag|fav", in table order. */
    static List<String> all() {
        List<String> rows = new ArrayList<>();
        try (TranslatorDbHelper helper = new TranslatorDbHelper(RuntimeEnvironment.getApplication());
             Cursor cursor = helper.getReadableDatabase().rawQuery(
                     "select strlang1, strlang2, taglang1, taglang2, fav from translator order by _id", null)) {
            while (cursor.moveToNext()) {
                // fav is read as a string, so the flag appears as 0 or 1 at the end of each entry.
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2)
                        + "|" + cursor.getString(3) + "|" + cursor.getString(4));
            }
        }
        return rows;
    }
}
