// Stand-in for AndroidX's DrawerLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerToggled(View drawer, boolean open);
    }

    final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer, a child with this layout_gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) return getChildAt(i);
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    void setOpen(boolean open) {
        View drawer = findDrawerWithGravity(Gravity.START);
        // Visibility flips at once with no slide, and a missing START drawer throws
        // NullPointerException here, where AndroidX throws IllegalArgumentException.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners) listener.onDrawerToggled(drawer, open);
    }
}
