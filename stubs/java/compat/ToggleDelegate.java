package compat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/**
 * Stand-in for appcompat's toggle delegate over a Toolbar: puts the toggle's icon and description
 * on the Toolbar's navigation button.
 */
public final class ToggleDelegate {
    private final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A Toolbar always shows its navigation button once it has an icon, which setUpIndicator gives. */
    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
