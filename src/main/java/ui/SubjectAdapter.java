/*
 * Lists rows of {title, value} string pairs as simple text items, each tagged with its position.
 * Clicking a row starts the target activity with the row's pair under two extra keys. The public
 * constructor shows SubjectList.subjects and opens PdfActivity with "pdfName" and "pdfUrl".
 * HtmlAdapter uses the package-private constructor for its own list and target. The static item
 * helper also builds AppListAdapter's rows.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreno.qrcodescanner.PdfActivity;
import com.talreno.qrcodescanner.SubjectList;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    final Activity activity;
    final List<String[]> items;
    final Class<?> target;
    final String[] keys;

    public SubjectAdapter(Activity activity) {
        // Takes the list that SubjectList.subjects holds at this moment; assigning a new list to
        // that field later does not change this adapter.
        this(activity, SubjectList.subjects, PdfActivity.class, "pdfName", "pdfUrl");
    }

    SubjectAdapter(Activity activity, List<String[]> items, Class<?> target, String... keys) {
        this.activity = activity;
        this.items = items;
        this.target = target;
        this.keys = keys;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        // Element 0 of the pair is the title shown in the row.
        return item(parent, items.get(position)[0], position, this);
    }

    @Override
    public void onClick(View view) {
        // The tag set in item is the row's position in items.
        String[] item = items.get((Integer) view.getTag());
        // keys[0] receives the title and keys[1] the second string, so at least two keys must be
        // given.
        activity.startActivity(new Intent(activity, target).putExtra(keys[0], item[0]).putExtra(keys[1], item[1]));
    }

    public static View item(ViewGroup parent, String title, int position, View.OnClickListener listener) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setText(title);
        // The position tag is how click listeners find the row's entry without holding a
        // view-to-item map.
        view.setTag(position);
        view.setOnClickListener(listener);
        return view;
    }
}
