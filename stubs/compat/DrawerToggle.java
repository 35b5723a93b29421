// Stand-in for AppCompat's ActionBarDrawerToggle.
package compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import graphics.ArrowDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {

    public final DrawerLayout drawer;
    public final ToggleDelegate delegate;
    public final ArrowDrawable arrow = new ArrowDrawable();
    public final int openDescRes, closeDescRes;
    public boolean warnedForHomeAsUp;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        delegate = new ToggleDelegate(toolbar);
        openDescRes = activity.getResources().getIdentifier("drawer_open", "string", activity.getPackageName());
        closeDescRes = activity.getResources().getIdentifier("drawer_close", "string", activity.getPackageName());
        toolbar.setNavigationOnClickListener(v -> {
            if (DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START))) drawer.close();
            else drawer.open();
        });
    }

    public void setPosition(float position) {
        arrow.setPosition(position);
    }

    @Override
    public void onDrawerToggled(View drawer, boolean open) {
        delegate.setUpIndicator(arrow, open ? closeDescRes : openDescRes);
        // The icon jumps between burger and arrow, where AppCompat's toggle follows the drawer's
        // slide offset.
        setPosition(open ? 1 : 0);
    }
}
