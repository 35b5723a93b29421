// Stand-in for AndroidX's GridLayoutManager.
package androidx.recyclerview.widget;

/**
 * Always two columns here; AndroidX takes the span count.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
}
