/*
 * Screen with a RecyclerView and its HtmlAdapter, whose setup ActivityHelper carries out through a
 * SetupTask.
 */
package com.talreno.qrcodescanner;

import setup.SetupTask;

import ui.ActivityHelper;
import ui.HtmlAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

public class HtmlActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public HtmlAdapter adapter;
    /**
     * Static, so every instance shares this one list and it outlives any single activity; it is a
     * raw ArrayList, so element types are not checked.
     */
    public static ArrayList htmlItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(new SetupTask(this,3), this);
    }

}
