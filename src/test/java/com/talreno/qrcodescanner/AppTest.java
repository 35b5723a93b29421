/*
 * Robolectric tests for the splash, main, section list, HTML list and content screens, plus static
 * helpers that ReaderTest imports. The helpers read what a view shows, cut the network, drain the
 * main looper, fetch the next started intent and press dialog buttons. next idles first, so posted
 * work such as a delayed navigation can run before the check. Each test starts with the shared
 * InstanceHolder instance cleared.
 */
package com.talreno.qrcodescanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.ExecutorService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import client.*;
import helpers.AppCatalog;

/** The screens but the reader; the helpers serve ReaderTest too. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=";
    MainActivity main;

    @Before
    public void newProcess() {
        // Clears the held instance so each test starts like a new process, without client state
        // from an earlier test.
        InstanceHolder.instance = null;
    }

    /** The texts that a view shows. */
    static String screen(View view) {
        // A hidden view contributes nothing, and neither do its children. A TextView, including
        // subclasses such as buttons, gives its text and a newline. Any other group joins its
        // children in order, so a layout with visible texts A and B gives "A\nB\n".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text += screen(((ViewGroup) view).getChildAt(i));
        return text;
    }

    static void offline() {
        // With no active network, code that checks connectivity treats the device as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Queued main-looper work runs first, so posted starts are recorded. The result is null
        // when nothing was started.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The button index follows DialogInterface: -1 is the positive button and -2 the negative one.
     */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static void tap(View list, int position) {
        ((ViewGroup) list).getChildAt(position).performClick();
    }

    MainActivity main() {
        return main = Robolectric.setupActivity(MainActivity.class);
    }

    static SplashActivity splash() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ((ExecutorService) consent.ConsentManager.getInstance(splash).executor).submit(() -> { }).get();
        // After waiting on an empty task sent to the consent executor, no screen has started yet.
        // The main screen opens only once the looper runs two more seconds, and by then the splash
        // is finishing.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        return splash;
    }

    @Test
    public void splashAsksConsentThenOpensMainScreen() throws Exception {
        SplashActivity splash = splash();
        // The first splash requests a consent update; a second splash in the same test does not.
        assertTrue(splash.consentInformation.updateRequested);
        System.out.println("Splash:\n" + screen(splash.getWindow().getDecorView()) + "\nMain screen:\n" + screen(main().getWindow().getDecorView()));
        assertFalse(splash().consentInformation.updateRequested);
    }

    @Test
    public void offlineSplashAndMainScreenOnlyExit() {
        offline();
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // Offline, the splash shows a dialog that cannot be cancelled. Its positive button
        // finishes the splash, and the main screen's positive button finishes the main screen.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        press(-1);
        main();
        press(-1);
        assertTrue(splash.isFinishing() && main.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnReturnOnly() {
        // Ads are initialized directly; InitTask ignores the 8.
        new startup.InitTask(RuntimeEnvironment.getApplication(), 8).run();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // No ad appears on first launch, because an ad is loaded only after the last activity
        // stops.
        assertNull(ShadowDialog.getLatestDialog());
        // Stopping and starting again counts as a return to the app, so the loaded ad is shown in
        // a dialog whose only text is "Ad".
        main.pause().stop().start();
        assertEquals("Ad\n", screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void catalogKeepsItsSectionsAndSlidesOnRecreate() {
        // After setup and a recreate, the static catalog still has 18 slides and sections of 13,
        // 21 and 6 PDFs. Filling it twice would fail here.
        Robolectric.buildActivity(MainActivity.class).setup().recreate();
        assertEquals(18, AppCatalog.images.size());
        assertEquals("[13, 21, 6]", "" + AppCatalog.sections.stream().map(section -> section.pdfs.size()).toList());
    }

    @Test
    public void slideOpensItsAppInStore() {
        // Slide 1 opens its app's store page URL.
        tap(main().imageSlider.getChildAt(0), 1);
        assertEquals(STORE + "org.example.bcsquestion", next(main).getDataString());
    }

    @Test
    public void sectionListsItsPdfsAndOneOpensInReader() {
        // Section 1's row hands its PDFs to SubjectList. The tenth PDF there opens the reader with
        // its URL and name as extras.
        tap(main().recyclerView, 1);
        SubjectList list = Robolectric.buildActivity(SubjectList.class, next(main)).setup().get();
        tap(list.recyclerView, 9);
        Intent pdf = next(list);
        assertTrue(pdf.getStringExtra("pdfUrl").endsWith("assets_k/1.pdf"));
        assertEquals("মুহাররাম মাস", pdf.getStringExtra("pdfName"));
    }

    @Test
    public void toolbarButtonTogglesDrawerWhoseMenuRatesAndExits() {
        // Child 1 of the toolbar is the navigation button. The first click opens the drawer, and
        // its description becomes "Close menu". The second click closes it, and the third opens it
        // again.
        View button = main().toolbar.getChildAt(1);
        button.performClick();
        assertEquals("Close menu", main.toolbar.getNavigationContentDescription());
        button.performClick();
        assertEquals(View.GONE, main.navigationView.getVisibility());
        button.performClick();
        // Menu item 0 opens this app's store page and closes the drawer; item 1 finishes the main
        // screen.
        tap(main.navigationView, 0);
        assertEquals(STORE + main.getPackageName(), next(main).getDataString());
        assertEquals(View.GONE, main.navigationView.getVisibility());
        tap(main.navigationView, 1);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksToRateOrExit() {
        // Back shows a dialog whose positive button opens the store page and whose negative button
        // finishes the activity.
        main().onBackPressed();
        press(-1);
        assertEquals(STORE + main.getPackageName(), next(main).getDataString());
        main.onBackPressed();
        press(-2);
        assertTrue(main.isFinishing());
    }

    @Test
    public void reviewFailsWithoutStoreAndOpensStoresScreenWithIt() {
        // Without a store package, the review request fails and is logged under PlayCore. With
        // "com.android.vending" installed, the started intent targets that package.
        next(main());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(2).throwable.getMessage().startsWith("-1: Review Error(-1): The Play"));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        assertEquals(store.packageName, next(main()).getPackage());
    }

    @Test
    public void updateFlowRunsOnlyForNewerVersionResumesAndCompletes() {
        // The first main screen starts no update flow. After client.publish(2), a new main screen
        // starts the flow with request code 100, and a cancelled result shows a "Cancel" toast.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity shadow = shadowOf(first.get());
        idle();
        assertNull(shadow.getNextStartedActivityForResult());
        ReviewClient client = first.get().updateManager;
        client.publish(2);
        main();
        idle();
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        main.onActivityResult(100, 0, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        // Resuming the first screen restarts the update in progress. Once the client reports the
        // download as done, resuming starts nothing.
        first.pause().resume();
        idle();
        assertNotNull(shadow.getNextStartedActivityForResult());
        client.downloaded();
        first.pause().resume();
        idle();
        assertNull(shadow.getNextStartedActivityForResult());
        // Stopping the main screen leaves no listeners registered on the client.
        main.onStop();
        assertTrue(client.listeners.isEmpty());
    }

    @Test
    public void htmlListOpensAnItemsPage() {
        // One item is added to the static htmlItems list, so the list shows a single row to click.
        HtmlActivity.htmlItems.add(new String[]{"শিরোনাম", "<p>লেখা</p>"});
        HtmlActivity list = Robolectric.setupActivity(HtmlActivity.class);
        list.recyclerView.getChildAt(0).performClick();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, next(list)).setup().get();
        assertEquals("শিরোনাম", content.titleView.getText().toString());
        assertEquals("<p>লেখা</p>", shadowOf(content.webView).getLastLoadDataWithBaseURL().data);
        // The progress dialog stays up until the web view client's onPageFinished runs, which the
        // test calls by hand. The back image then finishes the screen.
        assertTrue(content.progressDialog.isShowing());
        shadowOf(content.webView).getWebViewClient().onPageFinished(content.webView, null);
        assertFalse(content.progressDialog.isShowing());
        content.imageView.performClick();
        assertTrue(content.isFinishing());
    }
}
