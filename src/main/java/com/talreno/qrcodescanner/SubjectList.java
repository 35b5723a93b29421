/*
 * Subject list screen, set up by ActivityHelper through a SetupTask. Its adapter is told to redraw
 * each time the screen resumes.
 */
package com.talreno.qrcodescanner;

import setup.SetupTask;

import ui.ActivityHelper;
import ui.SubjectAdapter;
import ui.ThemedActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SubjectList extends ThemedActivity {

    public RecyclerView recyclerView;
    public SubjectAdapter adapter;
    public Intent intent;
    /**
     * Static raw list, shared by every instance and kept across activity re-creation.
     */
    public static ArrayList subjects = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        // adapter stays null until something assigns it, so the guard skips the refresh then;
        // after that, each resume redraws the list so changes made on other screens appear.
        if (adapter != null)
            adapter.observable.notifyChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(new SetupTask(this,5), this);
    }

}
