// Stand-in for AndroidX's RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {

    public abstract static class Adapter {
        public final DataSetObservable observable = new DataSetObservable();

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent, int position);
    }

    public static class LayoutManager {
        int columns = 2;
    }

    Adapter adapter;
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            removeAllViews();
            // Every item's view is rebuilt on each change, with no recycling, while RecyclerView
            // binds only visible items.
            for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.onCreateView(RecyclerView.this, i));
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setColumnCount(layoutManager.columns);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.registerObserver(observer);
        observer.onChanged();
    }
}
