package core;

import android.content.Context;

/**
 * Stand-in for the update library's context module: holds the context that the update manager uses.
 */
public final class ContextHolder {
    public final Context context;

    /** The first argument picks a module variant in the library; this stand-in has one. */
    public ContextHolder(int variant, Context context) {
        this.context = context;
    }
}
