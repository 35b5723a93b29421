// Stand-in for AppCompat's drawer toggle delegate.
package compat;

import android.widget.Toolbar;

public class ToggleDelegate {

    final Toolbar toolbar;

    ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(android.graphics.drawable.Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
