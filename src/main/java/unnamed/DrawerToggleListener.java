/*
 * Drawer listener whose only effect is to clear focus from Main's search field once the drawer has
 * fully opened.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lormeza.videoplayer.Activities.Main;

/* An opening drawer takes the focus off the search field. */
public final class DrawerToggleListener implements DrawerLayout.DrawerListener {
    public final Main main;

    public DrawerToggleListener(Main main) {
        this.main = main;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        main.searchView.clearFocus();
    }

    /**
     * Slide, close and state changes are left empty; the interface requires all four callbacks.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
