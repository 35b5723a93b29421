/*
 * Lists the catalog's sections as one text row each, titled with the section's name. Each row is
 * built by SubjectAdapter.item and carries its position as tag, which the click listener uses to
 * find the section.
 */
package helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.SubjectAdapter;

public class AppListAdapter extends RecyclerView.Adapter {

    public Context context;
    public View.OnClickListener clickListener;

    @Override
    public int getItemCount() {
        return AppCatalog.sections.size();
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        return SubjectAdapter.item(parent, AppCatalog.sections.get(position).title, position, clickListener);
    }
}
