/*
 * Holds one static map, created when the class first loads; the static block also reads this
 * process's user and process ids. Since the class is abstract, its state lives only in static
 * fields.
 */
package app.settings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class RuntimeInfo {

    /**
     * Starts empty and is one instance shared by every caller, with no locking of its own.
     */
    public static final HashMap cache;

    static {
        // The sets and the version tag below are built but not kept.
        new HashSet<>(Arrays.asList("app_update", "review"));
        new HashSet<>(Arrays.asList("native", "unity"));
        cache = new HashMap();
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        new StringBuilder(39).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ").toString()
                .concat("PlayCoreVersion");
    }

}
