/*
 * Runs the app's main screen: on creation it requests an in-app review, rebuilds the shared
 * AppCatalog lists of apps, PDFs and section headers, and fills an image slider from them. It also
 * warns when there is no network and wires the navigation drawer and its toolbar toggle. It asks a
 * shared ReviewClient for app update info on creation and again on every resume, and removes the
 * activity's StateListener from that client on stop. The back press is replaced by a dialog.
 * Results from the review and update tasks, and from menu, slider and dialog clicks, go to
 * listener objects built with this activity.
 */
package com.talreno.qrcodescanner;

import dialogs.DialogHelper;

import logging.PlayCoreLogger;

import helpers.AppCatalog;
import helpers.AppInit;
import helpers.DialogClickListener;
import helpers.CallbackListener;
import helpers.SliderClickListener;
import helpers.StateListener;
import helpers.AppListAdapter;

import results.StatusResult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.ClientContext;

import client.ClientComponent;
import client.InstanceHolder;
import client.ReviewClient;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;

import review.ReviewManager;
import review.ReviewRequestRunnable;
import review.ReviewManagerFactory;

import compat.CompatActivity;
import compat.DialogParams;
import compat.DrawerToggle;
import compat.ToggleDelegate;

import graphics.ArrowDrawable;

import reviewservice.ReviewInfo;
import reviewservice.ReviewServiceTask;

import reviewerrors.ReviewErrorCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends CompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate with this activity as its context and a SliderClickListener for clicks,
     * then attached to recyclerView.
     */
    public AppListAdapter adapter;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Intent intent;
    /**
     * Set once in onCreate; its factory supplies the package name and the ReviewInfo that decide
     * how the review request runs.
     */
    public ReviewManager reviewManager;
    public ImageSlider imageSlider;

    @Override
    public final void onBackPressed() {
        DialogHelper dialog = new DialogHelper(this);
        DialogParams builder = dialog.builder;
        builder.title = "অনুগ্রহ করে ৫ স্টার রেটিং দিন";
        builder.message = "‘রেটিং দিন’ বাটনটি ক্লিক করে ৫ স্টার রেটিং দিয়ে আমাদেরকে উৎসাহিত করুন এবং আপনার মতামত জানিয়ে দিন অথবা বের হতে চাইলে ‘বাহির হন’ বাটনে ক্লিক করুন।";
        builder.positiveText = "রেটিং দিন";

        // The int passed separates the DialogClickListener instances built in this class: 0 for
        // this positive button, 1 for the negative one, and 2 for the no-network dialog in
        // onCreate.
        DialogClickListener listener = new DialogClickListener(this, 0);


        builder.positiveListener = listener;
        builder.negativeText = "বাহির হন";
        builder.negativeListener = new DialogClickListener(this, 1);

        // Every builder field, texts and both listeners, is filled in before create, so the dialog
        // is built with all of them in place.
        dialog.create();
        dialog.show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //google reviewer auto call
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available, so the
        // factory always gets a non-null context.
        if (applicationContext == null) {
            applicationContext = this;
        }
        reviewManager = new ReviewManager(new ReviewManagerFactory(applicationContext));
        ReviewManagerFactory factory = reviewManager.factory;
        PlayCoreLogger logger = ReviewManagerFactory.logger;
        logger.info("requestInAppReview (%s)", new Object[]{factory.packageName});
        ReviewInfo reviewInfo = factory.reviewInfo;
        tasks.CompletableTask task;
        // A null ReviewInfo takes the failure path, which the log message below explains; no
        // request is posted and an already failed task is built instead.
        if (reviewInfo == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            // The code -1 serves both as the lookup key and as the Status code; for -1 the message
            // becomes "Review Error(-1): " followed by the map's description and its reference
            // anchor, or by nothing if the map has no entry for -1.
            Integer errorCode = -1;
            HashMap messages = ReviewErrorCodes.messages;
            // an unknown error code gets an empty description
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                    !messages.containsKey(errorCode) ? ""
                            : messages.get(errorCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + ReviewErrorCodes.anchors.get(errorCode) + ")");
            task = new tasks.CompletableTask();
            // The failure is carried as a StatusResult exception, so the listener added below
            // receives the same task type on both branches.
            task.setException(new StatusResult(new Status(-1, message, null, null)));
        } else {
            // The same TaskSource fills two constructor slots of both the request and the service
            // task, and its task field is what the listener attaches to.
            tasks.TaskSource source = new tasks.TaskSource();
            ReviewRequestRunnable request = new ReviewRequestRunnable(factory, source, source);
            // The work is posted to the ReviewInfo's handler instead of running here, so the
            // listener can be called after onCreate has returned.
            reviewInfo.getHandler().post(new ReviewServiceTask(reviewInfo, source, source, request));
            task = source.task;
        }
        // Added on both branches, so CallbackListener gets the review outcome whether it failed up
        // front or came back from the service.
        task.addListener(new CallbackListener(this));



        ArrayList previousApps = AppCatalog.apps;
        // Each list is swapped for a new one before anything is added, so a recreated activity
        // rebuilds the catalog from scratch instead of appending duplicates to the old static
        // lists.
        AppCatalog.apps = new ArrayList<>();
        AppCatalog.pdfs = new ArrayList<>();
        AppCatalog.sections = new ArrayList<>();
        AppCatalog.images = new ArrayList<>();

        // Each addApp call takes a drawable, a display title and a store page address; entries go
        // in the order of these calls.
        AppCatalog.addApp(R.drawable.text_repeater, "কারেন্ট অ্যাফেয়ার্স", "https://play.google.com/store/apps/details?id=com.example.textrepeater");
        AppCatalog.addApp(R.drawable.bcs_question, "বিসিএস প্রশ্ন ব্যংক", "https://play.google.com/store/apps/details?id=org.example.bcsquestion");
        AppCatalog.addApp(R.drawable.primary_shikkha_ninog, "প্রাইমারি শিক্ষক নিয়োগ গাইড", "https://play.google.com/store/apps/details?id=com.example.primary_shikkhok_nibondhon");
        AppCatalog.addApp(R.drawable.type_to_emoticon, "কম্পিউটার শিক্ষা বই", "https://play.google.com/store/apps/details?id=com.example.texttoemojileter");
        AppCatalog.addApp(R.drawable.text_to_fancy, "ফন্ট স্টাইল চেন্জ", "https://play.google.com/store/apps/details?id=com.style.font.fancy.text");
        AppCatalog.addApp(R.drawable.img_text_conver_app, "হামদর্দ ঔষধের নাম, কাজ ও দাম", "https://play.google.com/store/apps/details?id=com.example.imagetotextword");
        AppCatalog.addApp(R.drawable.home_guide, "হোমিওপ্যাথি চিকিৎসা বই", "https://play.google.com/store/apps/details?id=org.example.homeopathy_guide_book");
        AppCatalog.addApp(R.drawable.image_banane_ki_site, "ইমাম গাজ্জালীর সব বই", "https://play.google.com/store/apps/details?id=com.example.imageroundcutter");
        AppCatalog.addApp(R.drawable.kobiraji_book, "কবিরাজি চিকিৎসার বই", "https://play.google.com/store/apps/details?id=org.example.kobiraji_chikitsa_book");
        AppCatalog.addApp(R.drawable.krishi_totto, "কৃষি তথ্য ও পরামর্শ", "https://play.google.com/store/apps/details?id=org.example.krishitothoguide");
        AppCatalog.addApp(R.drawable.lojjatunnesa, "লজ্জাতুন্নেছা তাবিজেরবই সবখন্ড", "https://play.google.com/store/apps/details?id=org.example.lojjatunnesa.tabijerboi");
        AppCatalog.addApp(R.drawable.marifotor_bando, "মারেফাতের বই", "https://play.google.com/store/apps/details?id=com.example.maarefat.mormokotha");
        AppCatalog.addApp(R.drawable.mediine_book, "ঔষধ নির্দেশিকা (মেডিসিন গাইড)", "https://play.google.com/store/apps/details?id=com.example.docterapp");
        AppCatalog.addApp(R.drawable.nobider_amolo_kothomrite, "কাসাসুল আম্বিয়া সব খন্ড একত্রে", "https://play.google.com/store/apps/details?id=org.example.nobiderlifehostory");
        AppCatalog.addApp(R.drawable.healthtipsbd_logo, "ঔষধের নাম ও কার্যকারিতা", "https://play.google.com/store/apps/details?id=net.example.medicineapp");
        AppCatalog.addApp(R.drawable.ramdhanamol, "রোজার মাসের আমল (আত্মশুদ্ধি)", "https://play.google.com/store/apps/details?id=org.example.ramadanamol");
        AppCatalog.addApp(R.drawable.shekh_shadi, "শেখ সাদীর উপদেশ ও বিখ্যাত বানী", "https://play.google.com/store/apps/details?id=org.example.shekhsadigolpo");
        AppCatalog.addApp(R.drawable.shak_sobji, "শাক সবজির গুনাগুন (উপকারিতা)", "https://play.google.com/store/apps/details?id=org.example.shak.sobji.gunagun");

        // Each of the three PDF groups ends with an addHeader call placed after its addPdf calls;
        // this order is kept for every group.
        AppCatalog.addPdf("মুহাররাম মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul1.pdf");
        AppCatalog.addPdf("সফর মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul2.pdf");
        AppCatalog.addPdf("রবিউল আউয়াল", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul3.pdf");
        AppCatalog.addPdf("রবিউস সানী", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul4.pdf");
        AppCatalog.addPdf("জুমাদাল উলা", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul5.pdf");
        AppCatalog.addPdf("জুমাদাস সানী", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul6.pdf");
        AppCatalog.addPdf("রজব মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul7.pdf");
        AppCatalog.addPdf("শাবান মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul8.pdf");
        AppCatalog.addPdf("রমদান মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul9.pdf");
        AppCatalog.addPdf("শাওয়াল মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul10.pdf");
        AppCatalog.addPdf("যুলকাদ মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul11.pdf");
        AppCatalog.addPdf("যুলহাজ্জ মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul12.pdf");
        AppCatalog.addPdf("অন্যান্য খুতবাসমূহ", "https://files.example/cdn/other_app_pdf/khudahkam/assets/khudbatul13.pdf");
        AppCatalog.addHeader("খোৎবাতুল আহ্কাম");

        AppCatalog.addPdf("ভূমিকা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/Vumika.pdf");
        AppCatalog.addPdf("মাতৃভাষা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/MatriVasha.pdf");
        AppCatalog.addPdf("১০০ সুন্নত", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/100-sunnah.pdf");
        AppCatalog.addPdf("সানী খুতবা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/sani.pdf");
        AppCatalog.addPdf("হাজাত", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/Hajot.pdf");
        AppCatalog.addPdf("ঈদের খুতবা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/Eid.pdf");
        AppCatalog.addPdf("বিয়ের খুতবা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/bibaho.pdf");
        AppCatalog.addPdf("দিবস খুতবা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/Dibos.pdf");
        AppCatalog.addPdf("৫ম খুতবা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/5th.pdf");
        // These titles repeat those of the first group but point to different files, so titles are
        // not unique across the catalog.
        AppCatalog.addPdf("মুহাররাম মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/1.pdf");
        AppCatalog.addPdf("সফর মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/2.pdf");
        AppCatalog.addPdf("রবিউল আউয়াল", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/3.pdf");
        AppCatalog.addPdf("রবিউস সানী", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/4.pdf");
        AppCatalog.addPdf("জুমাদাল উলা", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/5.pdf");
        AppCatalog.addPdf("জুমাদাস সানী", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/6.pdf");
        AppCatalog.addPdf("রজব মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/7.pdf");
        AppCatalog.addPdf("শাবান মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/8.pdf");
        AppCatalog.addPdf("রমদান মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/9.pdf");
        AppCatalog.addPdf("শাওয়াল মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/10.pdf");
        AppCatalog.addPdf("যুলকাদ মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/11.pdf");
        AppCatalog.addPdf("যুলহাজ্জ মাস", "https://files.example/cdn/other_app_pdf/khudahkam/assets_k/12.pdf");

        AppCatalog.addHeader("খুবাতুল ইসলাম");
        AppCatalog.addPdf("বারো চঁন্দের ফজিলত", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/book.pdf");
        AppCatalog.addPdf("বিয়ে সংকলোন", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/Biya.pdf");
        AppCatalog.addPdf("দৈনন্দিন মাসনুন দোয়া", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/doinondin.pdf");
        AppCatalog.addPdf("মাকে খুশি করার ১৫০টি উপায়", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/Ma_Ke.pdf");
        AppCatalog.addPdf("মুমিনের বিনোদন", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/Muminar.pdf");
        AppCatalog.addPdf( "রাসুলুল্লাহ (স:) এর স্ত্রীগণ কেমন ছিলেন", "https://files.example/cdn/other_app_pdf/khudahkam/assets_n/Rasulullah.pdf");
        AppCatalog.addHeader("বারো চঁন্দের ফজিলত");



        imageSlider = findViewById(R.id.image_slider);

        // The slider gets AppCatalog.images only after the catalog has been rebuilt above.
        imageSlider.setImageList(AppCatalog.images);
        imageSlider.setItemClickListener(new SliderClickListener(this));



        AppInit.init(this);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts the same as one that is not connected; either case shows
        // the dialog.
        if (manager.getActiveNetworkInfo() == null || !manager.getActiveNetworkInfo().isConnected()) {
            DialogHelper dialog = new DialogHelper(this);
            DialogParams builder = dialog.builder;
            builder.title = "ইন্টারনেট সংযোগ নেই..!!";
            // Not cancelable, so back presses and outside touches do not dismiss it, leaving the
            // positive listener (code 2) as its only action; unlike the back dialog, no negative
            // button is set.
            builder.cancelable = false;
            builder.message = "দয়া করে ইন্টারনেটে এ সংযোগ দিয়ে আবার চেষ্টা করুন..। ";
            dialog.setPositiveListener(new DialogClickListener(this,2));
            dialog.show();
        }


        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);

        // The toolbar has to be installed as the support action bar first, because the next line
        // reads the title through getSupportActionBar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getTitle());
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        // The toggle is set up by hand in the steps below: it is registered as a drawer listener,
        // its icon is synced with the drawer state, the arrow is installed as the up indicator and
        // then tinted white.
        DrawerToggle toggle = new DrawerToggle(
                this,
                drawerLayout,
                toolbar
        );


        // Registering the toggle lets it follow later drawer slides; the position set next covers
        // only the state at startup.
        drawerLayout.addDrawerListener(toggle);
        View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        // The toggle's position mirrors the drawer's current state, so an already open drawer
        // starts as 1.0 (arrow) and a closed or absent one as 0.0 (hamburger); a null view
        // counts as closed.
        toggle.setPosition(startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer) ? 1.0f : 0.0f);
        View startDrawerAgain = drawerLayout.findDrawerWithGravity(Gravity.START);
        // An open drawer makes the icon describe the close action, otherwise the open action; the
        // drawer is looked up again here with the same null-as-closed rule.
        int descriptionRes = startDrawerAgain != null && DrawerLayout.isDrawerOpen(startDrawerAgain) ? toggle.closeDescRes : toggle.openDescRes;
        ToggleDelegate delegate = toggle.delegate;
        // warnedForHomeAsUp makes this warning log at most once per toggle, and only while the
        // navigation icon is hidden.
        if (!toggle.warnedForHomeAsUp && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedForHomeAsUp = true;
        }
        delegate.setUpIndicator(toggle.arrow, descriptionRes);
        ArrowDrawable arrow = toggle.arrow;
        int color = getResources().getColor(R.color.white);
        Paint paint = arrow.paint;
        // The paint is recolored and the drawable invalidated only when the color actually
        // differs, which avoids a needless redraw.
        if (color != paint.getColor()) {
            paint.setColor(color);
            arrow.invalidateSelf();
        }

        // Handle navigation item selection
        navigationView.setNavigationItemSelectedListener(new CallbackListener(this));

        adapter = new AppListAdapter();
        // The context and click listener are set before setAdapter, so both are in place when the
        // list first binds.
        adapter.context = this;
        adapter.clickListener = new SliderClickListener(this);

        ClientComponent component;
        // Locking on the class means only one caller can create the shared ClientComponent; every
        // later call, from any activity, reuses that instance.
        synchronized (InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
                Context appContext = getApplicationContext();
                // Same application-context-first fallback as for the review factory.
                Context componentContext = appContext == null ? this : appContext;
                InstanceHolder.instance = new ClientComponent(new ClientContext(componentContext, false));
            }
            component = InstanceHolder.instance;
        }
        // updateManager is assigned only here; onResume uses it directly and so relies on onCreate
        // having run first, while onStop checks it for null.
        updateManager = component.clientProvider.get();

        tasks.CompletableTask updateInfo = updateManager.getAppUpdateInfo();
        // The listener is enqueued before dispatch is called, so it is already queued when the
        // task is dispatched.
        updateInfo.queue.enqueue(new tasks.ExecutorListener(tasks.TaskExecutors.executor, new CallbackListener(this)));
        updateInfo.dispatch();

        recyclerView = findViewById(R.id.rview);

        recyclerView.setLayoutManager(new GridLayoutManager());

        recyclerView.setAdapter(adapter);


    }

    /**
     * Shared update client, fetched from the ClientComponent in onCreate and used again in
     * onResume and onStop.
     */
    public ReviewClient updateManager;
    /**
     * Created with the activity and final, so onStop always removes this same listener instance.
     */
    public final StateListener updateListener = new StateListener(this);

    @Override
    public final void onResume() {
        super.onResume();
        // A new update info request is made on every resume, each with a fresh listener, so a
        // result is delivered again on each return to the foreground.
        tasks.CompletableTask updateInfo = updateManager.getAppUpdateInfo();
        // Unlike onCreate, this request hands its result to a SliderClickListener instead of a
        // CallbackListener.
        updateInfo.queue.enqueue(new tasks.ExecutorListener(tasks.TaskExecutors.executor, new SliderClickListener(this)));
        updateInfo.dispatch();

    }



    @Override
    public final void onStop() {
        ReviewClient updateManager = this.updateManager;
        if (updateManager != null) {
            StateListener updateListener = this.updateListener;
            // Removal runs under the client's own lock, so it is serialized with any other code
            // that synchronizes on the client.
            synchronized (updateManager) {
                updateManager.listeners.removeListener(updateListener);
            }
        }
        // super.onStop runs only after the listener has been removed.
        super.onStop();


    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 100 is handled: any result other than RESULT_OK, including a cancel,
        // shows a short toast, while OK results and other request codes go straight on to super.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
