/*
 * Keeps settings in one map and reports whether asset-only updates are on. Both methods lock the
 * instance, and the first query stores a false default, so the answer stays false until
 * Boolean.TRUE is stored under that key.
 */
package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {
    public final HashMap values = new HashMap();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final synchronized boolean isAssetOnlyUpdates() {
        // Defaults are written once, and never over a value already stored.
        if (!this.initialized.get()) {
            this.initDefaults();
        }
        Object object = this.values.get("assetOnlyUpdates");
        // A null or non-Boolean value under the key also reads as false.
        if (!(object instanceof Boolean)) {
            return false;
        }
        return ((Boolean)object).booleanValue();
    }

    public final synchronized void initDefaults() {
        if (!this.values.containsKey("assetOnlyUpdates")) {
            this.values.put("assetOnlyUpdates", (Object)Boolean.FALSE);
        }
        this.initialized.set(true);
    }
}
