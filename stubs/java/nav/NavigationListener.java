package nav;

import android.view.MenuItem;

/**
 * Stand-in for the material library's navigation listener: told of the item tapped in a
 * NavigationView.
 */
public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
