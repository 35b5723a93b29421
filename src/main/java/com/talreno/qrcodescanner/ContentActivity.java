/*
 * Screen that keeps a title view, web view, image view, progress dialog and content string in
 * public fields, and hands all of its setup to ActivityHelper through a SetupTask.
 */
package com.talreno.qrcodescanner;

import setup.SetupTask;

import ui.ActivityHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

public class ContentActivity extends BaseActivity {

    public TextView titleView;
    public WebView webView;
    public ImageView imageView;
    public ProgressDialog progressDialog;
    public String content;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only after the base onCreate has finished, with a SetupTask built from this
        // activity and the code 2.
        ActivityHelper.setUp(new SetupTask(this,2), this);
    }

}
