package compat;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the update library's logger: formats its message and writes it to android.util.Log.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }
}
