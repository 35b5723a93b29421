/*
 * Checks the page number typed into the reader's jump dialog when OK is clicked. Text that does
 * not parse as an int, such as empty text or "99999999999", counts as 0. Any number outside 1 to
 * pageCount shows a toast and leaves the dialog open, while a valid number jumps to its zero-based
 * index and closes the dialog.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talreno.qrcodescanner.PdfActivity;

public class PageInputListener implements View.OnClickListener {

    final PdfActivity activity;
    final EditText edit;
    final int pageCount;

    public PageInputListener(PdfActivity activity, EditText edit, int pageCount) {
        this.activity = activity;
        this.edit = edit;
        this.pageCount = pageCount;
    }

    @Override
    public void onClick(View ok) {
        int page;
        try {
            page = Integer.parseInt(edit.getText().toString());
        } catch (NumberFormatException empty) {
            page = 0;
        }
        if (page < 1 || page > pageCount) {
            Toast.makeText(activity, "Input Page Number 1 - " + pageCount, Toast.LENGTH_SHORT).show();
        } else {
            // For example, typing 3 in a three-page book jumps to index 2.
            activity.pdfView.jumpTo(page - 1);
            activity.pageDialog.dismiss();
        }
    }
}
