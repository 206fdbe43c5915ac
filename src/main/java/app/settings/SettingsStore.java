package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {
    public final HashMap values = new HashMap();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Reads of the flag are synchronized with initDefaults, so a reader never sees a half-filled
     * map.
     */
    public final synchronized boolean isAssetOnlyUpdates() {
        // Nothing here sets initialized to true, so defaults are written again on every call.
        if (!this.initialized.get()) {
            this.initDefaults();
        }
        Object object = this.values.get("assetOnlyUpdates");
        // A missing key or a non-Boolean value both read as false.
        if (!(object instanceof Boolean)) {
            return false;
        }
        return ((Boolean)object).booleanValue();
    }

    public final synchronized void initDefaults() {
        this.values.put("assetOnlyUpdates", (Object)Boolean.FALSE);
    }
}
