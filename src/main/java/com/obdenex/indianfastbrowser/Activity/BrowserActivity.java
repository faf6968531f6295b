/*
 * Runs a tabbed web browser screen. onCreate reads a shared or viewed link into the static
 * pendingUrl, writes first-run preferences, sets window flags, may load an interstitial ad, and
 * fills the tab switcher with tabs whose views come from the inner TabDecorator. TabDecorator.j
 * inflates each tab's layout, points the activity's view fields and the static webView, dataStore
 * and history fields at it, applies WebView settings from MyApplication and loads pendingUrl once.
 * Listener classes and the static helpers read that shared state, so they depend on a binding
 * having run first. Back presses walk a fixed chain that can end in clearing data, an ad and the
 * thanks screen.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.Manifest.permission;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.view.TabSwitcherButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.LruCache;

import app.browser.core.adapters.HistoryAdapter;
import app.browser.database.BookmarkDbHelper;
import app.search.ui.BookmarksFragment;
import app.browser.listeners.AmazonShortcutListener;
import app.browser.listeners.BookmarkClickListener;
import app.browser.listeners.BrowserAdListener;
import app.browser.listeners.BrowserCallbackStub;
import app.browser.listeners.BrowserChromeClient;
import app.browser.listeners.BrowserMenuClickListener;
import app.browser.listeners.BrowserTabSwitcherListener;
import app.browser.listeners.BrowserWebViewClient;
import app.browser.listeners.CloseDialogListener;
import app.browser.listeners.DownloadStarter;
import app.browser.listeners.FacebookAdListener;
import app.browser.listeners.FacebookShortcutClickListener;
import app.browser.listeners.FindClearListener;
import app.browser.listeners.FindNextClickListener;
import app.browser.listeners.FindPreviousClickListener;
import app.browser.listeners.GmailButtonListener;
import app.browser.listeners.GoogleShortcutClickListener;
import app.browser.listeners.HomeClickListener;
import app.browser.listeners.InsetsListener;
import app.browser.listeners.InstagramShortcutClickListener;
import app.browser.listeners.LinkedInButtonListener;
import app.browser.listeners.NavigationClickListener;
import app.browser.listeners.NewTabButtonListener;
import app.browser.listeners.AddressBarClickListener;
import app.browser.listeners.ProgressUpdateThread;
import app.browser.core.listeners.RationaleOkListener;
import app.browser.listeners.ReloadClickListener;
import app.browser.core.listeners.SettingsDialogListener;
import app.browser.listeners.StartPageClickListener;
import app.browser.listeners.TabRemovalCallback;
import app.browser.listeners.TabSwitcherClickListener;
import app.browser.listeners.TabUndoListener;
import app.browser.listeners.ToolbarMenuListener;
import app.browser.listeners.TwitterButtonListener;
import app.browser.listeners.YoutubeShortcutClickListener;
import app.browser.models.Bookmark;
import app.browser.models.HistoryItem;
import app.browser.core.utils.AppConstants;

import i.a.a.a.e0;
import i.a.a.a.g_2;
import i.a.a.a.h0;
import i.a.a.a.q;
import i.a.a.a.r;
import app.tabs.Tab;
import i.a.a.a.w;
import i.a.a.a.z;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Overrides the h0 callbacks A, j, o, y, e and z. Three of them re-install the tab menu and the
 * switcher click listener after each change, and the undo snackbar they raise is kept in a field
 * so A can dismiss it.
 */
public class BrowserActivity extends AppCompatActivity implements h0 {


    /**
     * This view field and the ones below are null until TabDecorator.j assigns them from an
     * inflated tab layout. Every later binding overwrites them, so they always point at the views
     * of the tab bound most recently.
     */
    public ProgressBar loadProgress;

    public ImageView previousButton;
    public ImageView nextButton;


    public LinearLayout googleButton;
    public LinearLayout facebookButton;
    public LinearLayout youtubeButton;
    public LinearLayout instagramButton;
    public LinearLayout linkedinButton;
    public LinearLayout twitterButton;
    public LinearLayout gmailButton;
    public LinearLayout amazonButton;

    public LinearLayout webPreviousButton;
    public LinearLayout webNextButton;
    public LinearLayout webHomeButton;
    public ImageView webMenuButton;

    /**
     * Static so that listener classes and the static helpers can reach it without an activity
     * reference. TabDecorator.j reassigns it on every binding, and updateBookmarkIcon and
     * onBackPressed act on whichever WebView it last received.
     */
    public static  WebView webView;

    public LinearLayout customWebLayout;
    public LinearLayout searchTextContainer;

    public TextView searchLinkText;

    public LinearLayout searchLayout;
    public TextView searchKeywordText;
    public LinearLayout bottomButtons;

    public ImageView  searchUpButton;
    public ImageView  searchDownButton;
    public ImageView  searchCloseButton;
    public ImageView refreshButton;


    public LinearLayout bookmarkButton;
    public ImageView bookmarkImage;

    public TabSwitcher tabSwitcher;
    /**
     * Created in TabDecorator.j, so updateBookmarkIcon, refreshHistory and the history clearing in
     * onBackPressed only work after at least one tab has been bound.
     */
    public  static  BookmarkDbHelper dataStore;
    public Snackbar snackbar;
    /**
     * Built in onCreate before tabSwitcher.setDecorator is called, so the switcher receives a
     * decorator that already exists.
     */
    public TabDecorator decorator;

    /**
     * onCreate adds this many tabs at start-up. With the value 1 that is a single tab created with
     * index 0, so it gets view type 0 % 3 = 0.
     */
    public int initialTabCount = 1;


    public FrameLayout fragmentContainer;
    public TabSwitcherButton tabSwitcherButton;

    /**
     * Filled by onCreate from an ACTION_SEND or ACTION_VIEW intent, or by openNewTab.
     * TabDecorator.j loads it and then sets it back to null, so a link is loaded by one binding
     * only.
     */
    public static  String pendingUrl ;
    /**
     * Refilled from dataStore on every updateBookmarkIcon call, which also sets bookmarksLoaded to
     * true.
     */
    public ArrayList<Bookmark> bookmarkEntries = new ArrayList<>();
    public boolean bookmarksLoaded = false;

    public GoogleProgressBar googleProgressBar;
    /**
     * Built once in onCreate and made non-cancelable; showAdThenExit shows it just before the
     * interstitial is set up.
     */
    public Dialog progressDialog;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;



    /**
     * Reset to 0 each time showAdThenExit finds a loaded interstitial.
     */
    public int adRetryCount = 0;
    public int adLimit = 100;


    /**
     * One shared list that historyAdapter also holds. refreshHistory clears and refills this same
     * instance, so notifyDataSetChanged on the adapter shows the new contents without a new
     * adapter.
     */
    public static ArrayList<HistoryItem> historyItems = new ArrayList<>();
    public static RecyclerView historyRecycler;
    public static TextView historyEmptyText;
    public static HistoryAdapter historyAdapter;


    /**
     * Id compared against each completed download in downloadReceiver; a match raises the
     * completion toast.
     */
    public long downloadId;
    public Dialog alertDialog;

    /**
     * Bundle key under which createTab stores a tab's view type and from which TabDecorator.b
     * reads it back.
     */
    public static final String VIEW_TYPE_KEY = BrowserActivity.class.getName() + "::ViewType";
    /**
     * Format string whose %s is the placeholder for a value inserted with String.format.
     */
    public static final String ADAPTER_STATE_KEY = TabState.class.getName() + "::%s::AdapterState";

    /**
     * Set to true at the end of the start-page branch of onBackPressed.
     */
    public boolean startPageShown = false;

    /**
     * Registered for ACTION_DOWNLOAD_COMPLETE in onCreate and unregistered in onDestroy. It reacts
     * only to the download whose id equals downloadId.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the id extra yields -1 here.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id) {
                Toast.makeText(BrowserActivity.this, "Download Completed...!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Static entry point to createTab for callers that hold only an activity reference.
     */
    public static Tab createTabOf(BrowserActivity browserActivity, int index) {
        return browserActivity.createTab(index);
    }

    /**
     * Reloads all bookmarks and sets the bookmark icon filled when any bookmark URL equals the
     * current WebView URL. The loop does not stop at the first match, but the result is the same:
     * bookmarks [a, b] with the page on b gives iv_bookmark, and with the page on c gives
     * iv_unbookmark. Needs dataStore and webView to have been set by a binding.
     */
    public static void updateBookmarkIcon(BrowserActivity activity) {
        activity.bookmarksLoaded = true;
        activity.bookmarkEntries.clear();
        activity.bookmarkEntries.addAll(dataStore.getBookmarks());
        boolean addedAsBookmark = false;
        int i = 0;
        while (i < activity.bookmarkEntries.size()) {
            // Equality is tested on the stored URL, so when getUrl returns null because nothing is
            // loaded yet, equals returns false and the icon ends up unbookmarked.
            if (activity.bookmarkEntries.get(i).url.equals(webView.getUrl())) {
                addedAsBookmark = true;
            }
            i++;
        }
        if (addedAsBookmark) {
            activity.bookmarkImage.setImageResource(R.drawable.iv_bookmark);
        } else {
            activity.bookmarkImage.setImageResource(R.drawable.iv_unbookmark);
        }
    }

    /**
     * Static wrapper so callers outside the activity can check both storage permissions through
     * hasStoragePermission.
     */
    public static boolean isPermissionGranted(BrowserActivity activity) {
        return activity.hasStoragePermission();
    }

    /**
     * Refills the shared list from dataStore and reverses the order in which dataStore returned
     * it. An empty result hides the recycler and the text view and returns before the adapter is
     * notified. Otherwise both views are made visible and the adapter is told its data changed.
     */
    public static void refreshHistory() {
        historyItems.clear();
        historyItems.addAll(dataStore.getHistory());
        Collections.reverse(historyItems);
        if (historyItems == null || historyItems.size() == 0) {
            historyRecycler.setVisibility(View.GONE);
            historyEmptyText.setVisibility(View.GONE);
            return;
        }
        historyRecycler.setVisibility(View.VISIBLE);
        historyEmptyText.setVisibility(View.VISIBLE);
        // The adapter is null until TabDecorator.j creates it, so a call before the first binding
        // refills the list without notifying any adapter.
        if (historyAdapter != null) {
            // notifies the adapter's observers that the data set changed
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dismisses the undo snackbar left by showUndoSnackbar, if one was ever shown.
     */
    @Override
    public void A(TabSwitcher tabSwitcher) {
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
    }


    /**
     * Finishing right after starting the thanks activity keeps the back stack from returning to
     * the browser.
     */
    public void openThanksScreen() {

        startActivity(new Intent(BrowserActivity.this,Thanks_BackActivity.class));
        finish();
    }

    public void openNewTab(String url) {
        // The new tab loads the URL when it is bound, as a shared link does.
        pendingUrl = url;
        // The view type comes from the current count, so with 4 tabs open createTab(4) gives type
        // 4 % 3 = 1. The new tab is passed with position 0 and a reveal starting from the toolbar
        // button.
        tabSwitcher.n(new TabSwitcher.d(tabSwitcher, createTab(tabSwitcher.getCount()), 0, createButtonReveal()));
    }

    /**
     * Builds a reveal animation whose origin is the horizontal center of the switcher at y = 0. A
     * switcher 1080 px wide gives x = 540.0.
     */
    public i.a.a.a.c createCenteredReveal() {
        // The check compares the duration -1 with the minimum -1 and therefore always passes; the
        // same -1 is passed to the animation below.
        app.core.util.Condition.ensureAtLeast(-1L, -1L, "The duration must be at least -1");
        float x = tabSwitcher.getWidth() / 2.0f;
        return new g_2(-1L, null, x, 0.0f, null);
    }

    // Reveals from the center of the first image button on the toolbar
    public i.a.a.a.c createButtonReveal() {
        // These stay 0 when no toolbar or image button is found, so the reveal then starts at the
        // top-left corner of the window.
        float x = 0.0f;
        float y = 0.0f;
        View view = null;
        Toolbar[] toolbars = tabSwitcher.getToolbars();
        if (toolbars != null) {
            // When the switcher has more than one toolbar the second is searched, otherwise the
            // first.
            ViewGroup childAt = toolbars.length > 1 ? toolbars[1] : toolbars[0];
            int childCount = childAt.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = childAt.getChildAt(i);
                if (child instanceof ImageButton) {
                    view = child;
                    break;
                }
            }
        }
        if (view != null) {
            int[] coordinates = new int[2];
            // Window coordinates, so the reveal origin accounts for the status bar and any other
            // offset above the switcher.
            view.getLocationInWindow(coordinates);
            // A button at window position (900, 40) that is 96 px square gives a center of (948.0,
            // 88.0).
            x = coordinates[0] + (((float) view.getWidth()) / 2.0f);
            y = coordinates[1] + (((float) view.getHeight()) / 2.0f);
        }
        app.core.util.Condition.ensureAtLeast(-1L, -1L, "The duration must be at least -1");
        return new q(-1L, null, x, y, null);
    }

    /**
     * Each tab carries a Bundle in tab.r holding its view type, index % 3, which TabDecorator.b
     * reads back. Indexes 0, 1, 2, 3 map to types 0, 1, 2, 0.
     */
    public Tab createTab(int index) {
        Tab tab = new Tab(getString(R.string.tab_title));
        Bundle bundle = new Bundle();
        bundle.putInt(VIEW_TYPE_KEY, index % 3);
        tab.r = bundle;
        return tab;
    }


   /**
    * Replaces whatever fragment sits in fragment_load and records the change on the back stack as
    * "frag". onBackPressed checks fragment_load and pops this entry before falling back to WebView
    * history.
    */
   public void showFragment(Fragment castFragmet) {

        FragmentManager fragmetmanager = getSupportFragmentManager();

        if (fragmetmanager == null) {
            throw null;
        }
        FragmentTransaction transaction = fragmetmanager.beginTransaction();
        transaction.replace(R.id.fragment_load,castFragmet);

        // A transaction on which disallowAddToBackStack was called reports false here, and this
        // method then throws instead of committing.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }



        transaction.addToBackStack("frag");
        transaction.commit();
    }



    /**
     * Installs the tab_switcher menu with a ToolbarMenuListener. onCreate and the j, o and y
     * callbacks call it again after each change to the tabs.
     */
    public final void setupTabMenu() {
        tabSwitcher.u(R.menu.tab_switcher, new ToolbarMenuListener(this));
    }


    /**
     * Returns true only for an active network that is connected or connecting. Any exception
     * during the lookup leaves the info null, which counts as offline.
     */
    public boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Both read and write external storage must be granted; one granted and one denied returns
     * false.
     */
    public final boolean hasStoragePermission() {

        Log.e("zzzzzzzzzzzzzz", "permissionAlreadyGranted ::   " );

        int checkResult1 = ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE);
        int checkResult2 = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE);



        return checkResult1 == PackageManager.PERMISSION_GRANTED &&
                checkResult2 == PackageManager.PERMISSION_GRANTED ;
    }

    public final void requestStoragePermission() {

        Log.e("zzzzzzzzzzzzzz", "requestPermission ::   " );

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_EXTERNAL_STORAGE);
        }

        // Asks for write and read together under request code 1, which onRequestPermissionsResult
        // matches. Write is first in the array, so grantResults[0] there refers to it.
        ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE}, 1);



    }

    /**
     * Shows a long snackbar over the tab switcher with an accent-colored undo action. The bar is
     * stored in snackbar before show so A can dismiss it later. The undo listener receives the
     * removed tabs and their index, and the removal callback receives the same tabs.
     */
    public final void showUndoSnackbar(CharSequence message, int removedIndex, final Tab... tabs) {
        Snackbar undoBar = Snackbar.make(this.tabSwitcher, message, Snackbar.LENGTH_LONG);
        int textcolor = ContextCompat.getColor(this, R.color.colorAccent);

        ((SnackbarContentLayout) ((ViewGroup) undoBar.getView()).getChildAt(0)).getActionView().setTextColor(textcolor);


        this.snackbar = undoBar;
        undoBar.setAction(undoBar.getContext().getText(R.string.undo), new TabUndoListener(this, undoBar, tabs, removedIndex));
        undoBar.addCallback(new TabRemovalCallback(this, tabs));
        this.snackbar.show();
    }


    /**
     * Raises the cleared-tabs snackbar for every tab in the array, with 0 as the index, then
     * re-installs the menu and the click listener on the switcher.
     */
    @Override
    public void j(TabSwitcher tabSwitcher2, Tab[] tabArr, i.a.a.a.c animation) {

        showUndoSnackbar(getString(R.string.cleared_tabs_snackbar), 0, tabArr);
        setupTabMenu();
        TabSwitcher.D(tabSwitcher2, new TabSwitcherClickListener(this));
    }

    /**
     * Re-installs the tab menu and the switcher click listener without showing any snackbar.
     */
    @Override
    public void o(TabSwitcher tabSwitcher2, int i, Tab tab, i.a.a.a.c animation) {

        setupTabMenu();
        TabSwitcher.D(tabSwitcher2, new TabSwitcherClickListener(this));
    }


    /**
     * The snackbar text is the removed_tab_snackbar string formatted with tab.c, and index is kept
     * so the undo action has it.
     */
    @Override
    public void y(TabSwitcher tabSwitcher2, int index, Tab tab, i.a.a.a.c animation) {

        showUndoSnackbar(getString(R.string.removed_tab_snackbar, tab.c), index, tab);
        setupTabMenu();
        TabSwitcher.D(tabSwitcher2, new TabSwitcherClickListener(this));
    }

    /**
     * Intentionally left empty.
     */
    @Override
    public void e(TabSwitcher tabSwitcher2, int index, Tab tab) {
    }

    /**
     * Intentionally left empty.
     */
    @Override
    public void z(TabSwitcher tabSwitcher2) {
    }




    /**
     * Handles back in priority order: no tabs, the x() state of the switcher, an open fragment,
     * the find bar, WebView history, then the start page and exit path. Only the first matching
     * step runs per press.
     */
    @Override
    public void onBackPressed() {

        // With no tabs left a new tab is always added. Only the reveal differs, from the toolbar
        // button when x() is true and from the top center otherwise.
        if (this.tabSwitcher.getCount() == 0) {
            if (tabSwitcher.x()) {
                tabSwitcher.n(new TabSwitcher.d(tabSwitcher, createTab(tabSwitcher.getCount()), 0, createButtonReveal()));
            } else {
                tabSwitcher.n(new TabSwitcher.d(tabSwitcher, createTab(tabSwitcher.getCount()), 0, createCenteredReveal()));
            }
        } else if (tabSwitcher.x()) {
            tabSwitcher.n(new z(tabSwitcher));
        }else if (getSupportFragmentManager().findFragmentById(R.id.fragment_load) != null) {
            // Pops the entry added by showFragment, which removes the fragment from fragment_load.
            getSupportFragmentManager().popBackStack();
        } else if (searchLayout.getVisibility() == View.VISIBLE) {
            // Closing the find bar restores the bottom buttons and clears the keyword. Searching
            // for an empty string clears the match highlights left in the page.
            searchLayout.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
            searchKeywordText.setText("");
            webView.findAllAsync("");
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Visible start layout with no WebView history left: apply the clear-on-exit settings,
            // then leave through showAdThenExit.
            if (customWebLayout.getVisibility() == View.VISIBLE) {

                // The true argument clears the WebView's disk cache as well as its memory cache;
                // form data is cleared alongside.
                if (MyApplication.isClearCache()) {
                    MyApplication.setCacheDirectory("");
                    webView.clearCache(true);
                    webView.clearFormData();
                }
                // removeAllCookies and flush exist from API 21, so on older devices cookies are
                // kept even when the setting asks for clearing.
                if (MyApplication.isClearCookies() && Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
                // Clears the stored history in dataStore, the WebView's back and forward list, and
                // its remembered SSL decisions.
                if (MyApplication.isClearHistory()) {
                    dataStore.clearHistory();
                    webView.clearHistory();
                    webView.clearSslPreferences();
                }
                showAdThenExit();


            } else {
                // The start layout is not visible here, so the stored home page decides the next
                // step. Default and Bookmarks show the start layout and hide the WebView. Blank
                // hides both views or exits when both are already hidden. Webpage shows the
                // WebView with the bookmarks fragment or exits. A value matching no case skips
                // straight to the reset below.
                switch (MyApplication.getHomePage()) {
                    case "Default":
                        if (customWebLayout.getVisibility() == View.VISIBLE) {

                            if (MyApplication.isClearCache()) {
                                MyApplication.setCacheDirectory("");
                                webView.clearCache(true);
                                webView.clearFormData();
                            }
                            if (MyApplication.isClearCookies() && Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().removeAllCookies(null);
                                CookieManager.getInstance().flush();
                            }
                            if (MyApplication.isClearHistory()) {
                                dataStore.clearHistory();
                                webView.clearHistory();
                                webView.clearSslPreferences();
                            }
                            showAdThenExit();

                        } else {
                            customWebLayout.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                        }
                        break;
                    case "Blank":
                        // Blank exits only when both the start layout and the WebView are hidden;
                        // if either is visible, both are hidden.
                        if (customWebLayout.getVisibility() != View.VISIBLE && webView.getVisibility() != View.VISIBLE) {

                            if (MyApplication.isClearCache()) {
                                MyApplication.setCacheDirectory("");
                                webView.clearCache(true);
                                webView.clearFormData();
                            }
                            if (MyApplication.isClearCookies() && Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().removeAllCookies(null);
                                CookieManager.getInstance().flush();
                            }
                            if (MyApplication.isClearHistory()) {
                                dataStore.clearHistory();
                                webView.clearHistory();
                                webView.clearSslPreferences();
                            }
                            showAdThenExit();

                        } else {
                            customWebLayout.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                        }
                        break;
                    case "Webpage":
                        // A hidden WebView is shown together with the bookmarks fragment; a
                        // visible one leads to the clear-and-exit path.
                        if (webView.getVisibility() != View.VISIBLE) {
                            customWebLayout.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            showFragment(new BookmarksFragment(0));

                        } else {

                            if (MyApplication.isClearCache()) {
                                MyApplication.setCacheDirectory("");
                                webView.clearCache(true);
                                webView.clearFormData();
                            }
                            if (MyApplication.isClearCookies() && Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().removeAllCookies(null);
                                CookieManager.getInstance().flush();
                            }
                            if (MyApplication.isClearHistory()) {
                                dataStore.clearHistory();
                                webView.clearHistory();
                                webView.clearSslPreferences();
                            }
                            showAdThenExit();

                        }
                        break;
                    case "Bookmarks":
                        if (customWebLayout.getVisibility() == View.VISIBLE) {

                            if (MyApplication.isClearCache()) {
                                MyApplication.setCacheDirectory("");
                                webView.clearCache(true);
                                webView.clearFormData();
                            }
                            if (MyApplication.isClearCookies() && Build.VERSION.SDK_INT >= 21) {
                                CookieManager.getInstance().removeAllCookies(null);
                                CookieManager.getInstance().flush();
                            }
                            if (MyApplication.isClearHistory()) {
                                dataStore.clearHistory();
                                webView.clearHistory();
                                webView.clearSslPreferences();
                            }
                            showAdThenExit();


                        } else {
                            customWebLayout.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                        }
                        break;

                }

                // Runs after every case of the switch, including those that started the exit path,
                // and resets the address text and the bookmark icon.
                startPageShown = true;
                searchLinkText.setText("");
                bookmarkImage.setImageDrawable(getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        }
    }





    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activitybrowser);



        // An ACTION_SEND intent contributes its EXTRA_TEXT and an ACTION_VIEW intent its data Uri.
        // Either becomes pendingUrl for the first binding to load.
        Intent intent = getIntent();

        Log.e("kkkkkkkk", "....get......trim................getAction() ::: " +intent.getAction());
        if (intent.getAction() != null) {
            if(intent.getAction().equals(android.content.Intent.ACTION_SEND)){
                String url = intent.getStringExtra(android.content.Intent.EXTRA_TEXT);
                Log.e("kkkkkkkk", "send..............uri. :: " +url);

                if (url != null) {
                    pendingUrl = String.valueOf(url).replace("http:","https:");
                    Log.e("kkkkkkkk", "send............... :: " +pendingUrl);
                }
            }
            if(intent.getAction().equals(android.content.Intent.ACTION_VIEW)){
                Uri url = getIntent().getData();
                if (url != null) {
                    pendingUrl = String.valueOf(url).replace("http:","https:");
                    Log.e("kkkkkkkk", "view................... " +pendingUrl);
                }
            }

        }


        // Pairs with unregisterReceiver in onDestroy; registering again without unregistering
        // would leak the receiver.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.ads_progress);
        progressDialog.setCancelable(false);
        googleProgressBar = progressDialog.findViewById(R.id.google_progress);

        try {

            getResources().getIntArray(com.jpardogo.android.googleprogressbar.library.R.array.google_colors);

            // Colors come from the app's own resources. Only IndexOutOfBoundsException is caught
            // below, so the IllegalArgumentException for an empty array leaves onCreate.
            int[] googleColors = getResources().getIntArray(R.array.google_colors);

            if (googleColors == null || googleColors.length == 0) {
                throw new IllegalArgumentException("Your color array must contains at least 4 values");
            }

            ChromeFloatingCirclesDrawable indeterminateDrawable = new ChromeFloatingCirclesDrawable(googleColors);
            googleProgressBar.setIndeterminateDrawable(indeterminateDrawable);


        } catch (IndexOutOfBoundsException e) {

            e.printStackTrace();

            Log.d("mBar", "onCreate() returned: " + e);
        }


        // The interstitial is requested only when online at start-up. Otherwise interstitialAd
        // stays null and showAdThenExit goes straight to the thanks screen.
        if (isNetworkAvailable(this)) {
            loadInterstitialAd();
        }

        // Must run before the preference reads and writes below, which go through
        // MyApplication.preferences and editor.
        MyApplication.init(this);


        // Writes the default settings only while the "first" flag is missing or false. The flag is
        // set in the same pass, so later launches keep whatever the user changed. Each value is
        // committed separately.
        if (!MyApplication.preferences.getBoolean("first", false)) {
            MyApplication.editor.putString("download_path", AppConstants.downloadPath);
            MyApplication.editor.commit();
            MyApplication.editor.putBoolean("first", true);
            MyApplication.editor.commit();
            MyApplication.editor.putBoolean("request_data", true);
            MyApplication.editor.commit();
            MyApplication.editor.putBoolean("enable_java", true);
            MyApplication.editor.commit();
            MyApplication.editor.putBoolean("block_image", false);
            MyApplication.editor.commit();
            MyApplication.editor.putString("user_agent", "Default");
            MyApplication.editor.commit();
            MyApplication.editor.putString("home_page", "Default");
            MyApplication.editor.commit();
            MyApplication.editor.putString("search_engine", "Google");
            MyApplication.editor.commit();
            MyApplication.editor.putString("text_size", "14");
            MyApplication.editor.commit();
            MyApplication.editor.putString("text_encoding", "UTF-8");
            MyApplication.editor.commit();
            MyApplication.editor.putString("rendering", "Normal");
            MyApplication.editor.commit();
            MyApplication.editor.putString("url_box", "Domain (default)");
            MyApplication.editor.commit();
            MyApplication.editor.putBoolean("cookies", true);
            MyApplication.editor.commit();
        }


        if (MyApplication.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // This block runs after the one above and sets FLAG_FULLSCREEN again. The final fullscreen
        // state therefore follows either setting.
        if (MyApplication.isHideStatusBar() || MyApplication.isFullScreen()) {

            // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it is cleared before
            // fullscreen is requested. In the other branch it is set to force the status bar back.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

        if (MyApplication.isBlackStatusBar()) {
            Window window = getWindow();
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect; that setter exists from API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
            }
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.White));
            }
            // Dark status icons, so they show on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        Log.d("Data", "onCreate: ====>" + new File(MyApplication.getDownloadPath()).getName());
        Log.d("Data", "onCreate: ====>" + MyApplication.getDownloadPath());


        String string = pendingUrl;
        Log.e("kkkkkkkk", "......111.....initViewinitViewinitViewinitViewinitViewinitViewinitViewinit......... :: " +string);

        // The decorator receives pendingUrl only for logging. The link itself is loaded from the
        // static field in TabDecorator.j.
        decorator = new TabDecorator(string, null);


        new LoadAdapterTask(this);
        tabSwitcher = findViewById(R.id.tab_switcher);
        tabSwitcher.e_3.M = false;
        // Lets InsetsListener react to window insets applied to the switcher.
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new InsetsListener(this));
        tabSwitcher.setDecorator(this.decorator);
        tabSwitcher.i(this);
        tabSwitcher.F(true);
        // Adds initialTabCount tabs, each passed to e0 together with the switcher. Tab i gets view
        // type i % 3.
        for (int i = 0; i < this.initialTabCount; i++) {
            tabSwitcher.n(new e0(tabSwitcher, createTab(i)));
        }
        tabSwitcher.E(new BrowserTabSwitcherListener(this));
        NewTabButtonListener newTabButtonListener = new NewTabButtonListener(this);
        i.a.a.a.m0.g_2 layout = tabSwitcher.e_3;
        // The plus icon and the NewTabButtonListener are stored in the layout's D and G fields and
        // passed together to its x method.
        layout.D = AppCompatResources.getDrawable(layout.getContext(), R.drawable.ic_plus_24dp);
        layout.G = newTabButtonListener;
        layout.x(layout.D, newTabButtonListener);
        TabSwitcher.D(tabSwitcher, new TabSwitcherClickListener(this));
        setupTabMenu();



        // With both storage permissions, creates the app's folder under the public Downloads
        // directory and the configured download path when missing. Without them, requests
        // permissions instead and no folder is created on this launch.
        if (hasStoragePermission()) {
            String downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
            File f = new File(downloadDirectory);
            if (!f.exists()) {
                f.mkdirs();
            }

            if (!new File(MyApplication.getDownloadPath()).exists()) {
                new File(MyApplication.getDownloadPath()).mkdirs();
            }
        } else {
            requestStoragePermission();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances registerReceiver from onCreate.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("zzzzzzzzzzzzzz", "requestCode ::   " + requestCode);
        Log.e("zzzzzzzzzzzzzz", "grantResults ::   " + Arrays.toString(grantResults));
        // Only request code 1 is handled, and only the first result, the write permission, decides
        // success. A denied read with a granted write still counts as granted.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_SHORT).show();
            } else {
                boolean showWriteRationale = shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE);
                boolean showReadRationale = shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE);
                Log.e("zzzzzzzzzzzzzz", "bool ::   " + showWriteRationale);
                if (!showWriteRationale && !showReadRationale) {
                    // Permanently denied: point the user to the app settings
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Required Permissions");
                    builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
                    builder.setPositiveButton("Take Me To SETTINGS", new SettingsDialogListener(this));
                    builder.setNegativeButton("Cancel", new CloseDialogListener(this));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Buttons exist only after show(), so these calls must come after it.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    // At least one rationale is still allowed, so a non-cancelable dialog is shown
                    // whose OK button goes to RationaleOkListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Required Permission");
                    builder.setMessage("Give permission to access storage audio file");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new RationaleOkListener(this));
                    AlertDialog dialog = builder.create();
                    dialog.setTitle("Required Permission");
                    dialog.show();
                    // This dialog sets no negative button. Its button is still looked up here as in
                    // the branch above.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the framework behavior.
        super.onResume();
    }

    /**
     * Builds and binds the view for each tab. Binding in j also loads a native ad into the tab,
     * rewires every view field of the outer activity and applies the stored browser settings to
     * that tab's WebView.
     */
    public class TabDecorator extends r {
        public FrameLayout bigAdLayout;
        public NativeAdLayout nativeAdContainer;
        public LinearLayout adLayout;
        public NativeAd nativeAd;
        public Space spacer;
        public BrowserActivity activity = BrowserActivity.this;

        /**
         * Public wrapper around a(id) for code outside the decorator.
         */
        public View findView(int id) {
            return a(id);
        }

        public TabDecorator(String pendingUrl, ProgressUpdateThread loadAdapterTask) {
            Log.e("kkkkkkkk", "......111.....string11string11string11string11string11string11......... :: " + pendingUrl);
        }

        /**
         * Every view type inflates the same frg_browser layout. attachToRoot is false, so the
         * caller attaches the returned view to parent.
         */
        @Override
        public View d(LayoutInflater inflater, ViewGroup parent, int viewType) {

            return inflater.inflate(R.layout.frg_browser, parent, false);

        }

        @Override
        public void g(Object tag) {
            // Casts the tag and passes it to tabSwitcher.A; any tag not of type TabState makes the
            // cast throw ClassCastException.
            TabState tabState = (TabState) tag;
            tabSwitcher.A(tabState);
        }

        @Override
        public void i(View view, Tab tab, int index, int viewType, Object tag, Bundle outState) {
            TabState tabState = (TabState) tag;
            // Only a non-null state with a non-empty list adapter gets its items copied into an
            // array of the same length.
            if (tabState != null) {
                ArrayAdapter<String> listAdapter = tabState.listAdapter;
                if (listAdapter != null && !listAdapter.isEmpty()) {
                    int count = tabState.listAdapter.getCount();
                    String[] items = new String[count];
                    for (int i = 0; i < count; i++) {
                        items[i] = tabState.listAdapter.getItem(i);
                    }
                    String stateKey = BrowserActivity.ADAPTER_STATE_KEY;
                    throw null;
                }
            }
        }

        /**
         * Runs for each tab view that is bound. It sizes the spacer, shows or hides the native ad,
         * takes over all view fields and the static WebView, applies the home page and the pending
         * link, and installs the WebView settings and all click listeners. Order matters: views
         * must be assigned before listeners and settings use them, and dataStore before
         * refreshHistory.
         */
        @Override
        public void j(final Context context, final TabSwitcher tabSwitcher, View view, final Tab tab, int index, int viewType, Object tag, Bundle savedInstanceState) {

            bigAdLayout = (FrameLayout) a(R.id.lytTempBig);
            spacer = (Space) a(R.id.space);
            ViewGroup.LayoutParams params = spacer.getLayoutParams();
            // The spacer takes one fifth of the screen height. A 1920 px screen gives 384 px.
            params.height = SplashActivity.screenHeight / 5;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            spacer.setLayoutParams(params);

            // Same connectivity test as isNetworkAvailable: connected or connecting counts as
            // online, and a failed lookup as offline.
            boolean isNetworkAvailable = false;
            NetworkInfo activeNetworkInfo = null;
            try {
                activeNetworkInfo = ((ConnectivityManager) BrowserActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                isNetworkAvailable = true;
            }
            // Offline hides the ad area; online shows it and starts loading a native ad with the
            // placement id from resources, reporting to FacebookAdListener.
            if (isNetworkAvailable) {
                bigAdLayout.setVisibility(View.VISIBLE);
                nativeAdContainer = (NativeAdLayout) a(R.id.native_ad_container);

                nativeAd = new NativeAd(BrowserActivity.this, BrowserActivity.this.getResources().getString(R.string.fb_native));

                nativeAd.loadAd();
                nativeAd.setAdListener(new FacebookAdListener(this));
            } else {
                bigAdLayout.setVisibility(View.GONE);
            }




            // Overwrites the static WebView with this tab's, so static helpers and listeners act
            // on the newest bound tab.
            webView = (WebView) a(R.id.web_view);

            // Each bound tab's toolbar becomes the activity's action bar, and its title is hidden.
            BrowserActivity.this.setSupportActionBar((Toolbar) a(R.id.toolbar));
            BrowserActivity.this.getSupportActionBar().setDisplayShowTitleEnabled(false);


            tabSwitcherButton = (TabSwitcherButton) a(R.id.tab_switcher_button);
            // A new helper is created per binding and replaces the static one used by
            // refreshHistory and updateBookmarkIcon.
            dataStore = new BookmarkDbHelper(BrowserActivity.this);

            loadProgress = (ProgressBar) a(R.id.progress);
            customWebLayout = (LinearLayout) a(R.id.custom_web);
            googleButton = (LinearLayout) a(R.id.google);
            facebookButton = (LinearLayout) a(R.id.facebook);
            youtubeButton = (LinearLayout) a(R.id.youtube);
            instagramButton = (LinearLayout) a(R.id.instagram);
            linkedinButton = (LinearLayout) a(R.id.linkedin);
            twitterButton = (LinearLayout) a(R.id.twitter);
            gmailButton = (LinearLayout) a(R.id.gmail);
            amazonButton = (LinearLayout) a(R.id.amazon);
            webPreviousButton = (LinearLayout) a(R.id.web_previous);
            webNextButton = (LinearLayout) a(R.id.web_next);
            webHomeButton = (LinearLayout) a(R.id.web_home);
            webMenuButton = (ImageView) a(R.id.web_menu);

            historyRecycler = (RecyclerView) a(R.id.rv_history);
            historyEmptyText = (TextView) a(R.id.txt_history);


            searchTextContainer  = (LinearLayout) a(R.id.search_text);

            searchLayout  = (LinearLayout) a(R.id.search_lay);
            bottomButtons  = (LinearLayout) a(R.id.bottom_button);
            searchLinkText = (TextView)a(R.id.search_link);
            searchKeywordText = (TextView)a(R.id.search_keyword);
            refreshButton = (ImageView)a(R.id.refresh);
            bookmarkImage  = (ImageView) a(R.id.bookmark_image);
            searchUpButton = (ImageView)a(R.id.search_up);
            searchDownButton = (ImageView)a(R.id.search_down);
            searchCloseButton = (ImageView)a(R.id.search_close);



            bookmarkButton = (LinearLayout) a(R.id.bookmark);
            previousButton = (ImageView) a(R.id.previous);
            nextButton = (ImageView) a(R.id.next);
            fragmentContainer = (FrameLayout) a(R.id.fragment_load);



            // The badge takes the tab count at bind time and is not updated here when tabs are
            // later added or removed.
            tabSwitcherButton.setCount(BrowserActivity.this.tabSwitcher.getCount());

            // Every binding starts with the bottom bar shown and the find bar hidden.
            bottomButtons.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);


            // The size is stored as text, "14" by default. A value that is not an integer makes
            // parseInt throw NumberFormatException.
            webView.getSettings().setDefaultFontSize(Integer.parseInt(MyApplication.getTextSizeSetting()));



            // The adapter wraps the shared static list, shown as a vertical grid of 4 columns.
            // refreshHistory then fills it and sets the views' visibility.
            historyAdapter = new HistoryAdapter(BrowserActivity.this, historyItems);
            historyRecycler.setLayoutManager(new GridLayoutManager(BrowserActivity.this, 4, RecyclerView.VERTICAL, false));
            historyRecycler.setAdapter(historyAdapter);
            HistoryAdapter.callback = new BrowserCallbackStub(this);
            refreshHistory();


            // The home page is applied only on a fresh bind without saved state. Webpage loads a
            // fixed Google address. Bookmarks opens the bookmarks fragment and leaves the layout
            // visibility as inflated.
            if (savedInstanceState == null) {
                searchLinkText.setText("");
                switch (MyApplication.getHomePage()) {
                    case "Default":
                        customWebLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        break;
                    case "Blank":
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        break;
                    case "Webpage":
                        webView.loadUrl("https://www.google.co.in/");
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        break;
                    case "Bookmarks":

                        showFragment(new BookmarksFragment(0));

                        break;
                }
            }

            // Runs after the home page step, so a shared or viewed link replaces the Webpage load.
            // Nulling it stops later bindings from loading it again.
            if (pendingUrl != null) {
                Log.e("kkkkkkkk", "......111.....loadUrlloadUrlloadUrlloadUrlloadUrl......... :: " +pendingUrl);
                webView.loadUrl(pendingUrl);
                pendingUrl = null;
            }

            // Each shortcut tile gets its own listener holding this decorator.
            googleButton.setOnClickListener(new GoogleShortcutClickListener(this));

            facebookButton.setOnClickListener(new FacebookShortcutClickListener(this));

            youtubeButton.setOnClickListener(new YoutubeShortcutClickListener(this));

            instagramButton.setOnClickListener(new InstagramShortcutClickListener(this));

            linkedinButton.setOnClickListener(new LinkedInButtonListener(this));

            twitterButton.setOnClickListener(new TwitterButtonListener(this));

            gmailButton.setOnClickListener(new GmailButtonListener(this));

            amazonButton.setOnClickListener(new AmazonShortcutListener(this));



            // Maps the stored agent name to 0 for Default, 1 for Desktop, 2 for Mobile and -1 for
            // anything else; the hash code is only logged. Default and Mobile write back the
            // string the WebView already reports, so it stays unchanged. Desktop sets the fixed
            // string below. -1 matches no case and leaves the agent alone.
            String userAgent = MyApplication.getUserAgent();
            int hashCode = userAgent.hashCode();
            Log.e("eeeeeeeeeeeeeeeeeeee", "iffffffffffffffff..................var5....     " + hashCode);
            int agentType;
            switch (userAgent) {
                case "Default":
                    agentType = 0;
                    break;
                case "Desktop":
                    agentType = 1;
                    break;
                case "Mobile":
                    agentType = 2;
                    break;
                default:
                    agentType = -1;
                    break;
            }
            Log.e("eeeeeeeeeeeeeeeeeeee", "iffffffffffffffff..................var16....     " + agentType);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            switch (agentType) {
                case 0:
                    Log.e("eeeeeeeeeeeeeeeeeeee", "elseeeeeeeeeeeeeeee.............111111111111111.........     ");
                    String defaultAgent = settings.getUserAgentString();
                    webView.getSettings().setUserAgentString(defaultAgent);
                    break;
                case 1:
                    Log.e("eeeeeeeeeeeeeeeeeeee", "iffffffffffffffff.......@@@@@@@@@@@@@@@...............     ");
                    webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; diordnA 7.1.1; Nexus 6 Build/N6F26U; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 eliboM Safari/537.36");
                    break;
                case 2:
                    Log.e("eeeeeeeeeeeeeeeeeeee", "iffffffffffffffff......................     ");
                    String mobileAgent = settings.getUserAgentString();
                    webView.getSettings().setUserAgentString(mobileAgent);
                    break;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden. Wide viewport and
            // narrow-column layout apply, file access is off, and geolocation is enabled.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setNeedInitialFocus(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setGeolocationEnabled(true);

            // DOM storage, the database API and the app cache are all enabled for pages.
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);


            // The stored name selects the WebView's default encoding. The stored value "SHIFT_JS"
            // sets "Shift_JIS", and any name without a case keeps the WebView's current default.
            switch (MyApplication.getTextEncoding()) {
                case "ISO-8859-1":
                    webView.getSettings().setDefaultTextEncodingName("ISO-8859-1");
                    break;
                case "UTF-8":
                    webView.getSettings().setDefaultTextEncodingName("UTF-8");
                    break;
                case "GBK":
                    webView.getSettings().setDefaultTextEncodingName("GBK");
                    break;
                case "Big5":
                    webView.getSettings().setDefaultTextEncodingName("Big5");
                    break;
                case "ISO-2022-JP":
                    webView.getSettings().setDefaultTextEncodingName("ISO-2022-JP");
                    break;
                case "SHIFT_JS":
                    webView.getSettings().setDefaultTextEncodingName("Shift_JIS");
                    break;
                case "EUC-JP":
                    webView.getSettings().setDefaultTextEncodingName("EUC-JP");
                    break;
                case "EUC-KR":
                    webView.getSettings().setDefaultTextEncodingName("EUC-KR");
                    break;
                default:
                    break;
            }


            // With image blocking on, images are not loaded automatically.
            if (MyApplication.isBlockImage()) {
                webView.getSettings().setLoadsImagesAutomatically(false);
            } else {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }


            // Both branches create and start the CookieSyncManager. Only the accept flag and, from
            // API 21, third-party cookies for this WebView follow the setting.
            if (MyApplication.isCookiesEnabled()) {
                CookieSyncManager.createInstance(BrowserActivity.this);
                CookieSyncManager.getInstance().startSync();
                CookieManager.getInstance().setAcceptCookie(true);
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                }
            } else {
                CookieSyncManager.createInstance(BrowserActivity.this);
                CookieSyncManager.getInstance().startSync();
                CookieManager.getInstance().setAcceptCookie(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
                }
            }

            // The home, menu, forward, back, address bar, reload, bookmark and find buttons each
            // get a listener that holds this decorator. The menu listener also receives the
            // context and the switcher.
            webHomeButton.setOnClickListener(new StartPageClickListener(this));



            webMenuButton.setOnClickListener(new BrowserMenuClickListener(this, context, tabSwitcher));

            webNextButton.setOnClickListener(new NavigationClickListener(this));

            webPreviousButton.setOnClickListener(new HomeClickListener(this));


            // The text container and the link text share the same listener type, so tapping either
            // one opens the address entry.
            searchTextContainer.setOnClickListener(new AddressBarClickListener(this));

            searchLinkText.setOnClickListener(new AddressBarClickListener(this));

            refreshButton.setOnClickListener(new ReloadClickListener(this));

            bookmarkButton.setOnClickListener(new BookmarkClickListener(this));

            searchUpButton.setOnClickListener(new FindPreviousClickListener(this));

            searchDownButton.setOnClickListener(new FindNextClickListener(this));

            searchCloseButton.setOnClickListener(new FindClearListener(this));


            // The page client, the download handler and the chrome client all receive this
            // decorator, so they can reach the activity's fields.
            webView.setWebViewClient(new BrowserWebViewClient(this));

            webView.setDownloadListener(new DownloadStarter(this));


            webView.setWebChromeClient(new BrowserChromeClient(this));


            // The badge button in each tab gets the same listener type that is installed on the
            // switcher itself.
            tabSwitcherButton.setOnClickListener(new TabSwitcherClickListener(BrowserActivity.this));


        }

        /**
         * Creates no per-tab state object and always returns null.
         */
        @Override
        public Object h(Context context, TabSwitcher tabSwitcher, View parent, Tab tab, int index, int viewType, Bundle savedInstanceState) {

            return null;
        }

        @Override
        public int b(Tab tab, int index) {
            // Reads the type that createTab stored; a tab without a bundle counts as type 0. A tab
            // created with index 5 returns 5 % 3 = 2.
            Bundle tabData = tab.r;
            return tabData != null ? tabData.getInt(VIEW_TYPE_KEY) : 0;
        }

        @Override
        public int c() {
            // Always reports a single view type.
            return 1;
        }
    }


    /**
     * Uses the application context, so the loader does not hold the activity. Loading runs on a
     * cached thread pool, and results are cached in an LRU of 10 entries.
     */
    public static class LoadAdapterTask extends i.a.a.b.i.b {
        public LoadAdapterTask(Context context) {
            super(context.getApplicationContext(), Executors.newCachedThreadPool(), new LruCache<>(10));
        }

        /**
         * Builds ten list rows from tab.c using the default locale. With tab.c as "Tab" the rows
         * are "Tab, item 1" to "Tab, item 10". The thread then sleeps one second, and an
         * interruption only ends the sleep early.
         */
        @Override
        public Object a(Object tag, Object[] params) {
            Tab tab = (Tab) tag;
            String[] objects = new String[10];
            for (int i = 0; i < 10; i++) {
                objects[i] = String.format(Locale.getDefault(), "%s, item %d", tab.c, i + 1);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return new ArrayAdapter<>(a_4, android.R.layout.simple_list_item_1, objects);
        }

        @Override
        public void f(Object view, Object adapter, long loadTime, Object[] params) {
            // A null adapter leaves the list view with whatever adapter it already had.
            ListView listView = (ListView) view;
            ArrayAdapter arrayAdapter = (ArrayAdapter) adapter;
            if (arrayAdapter != null) {
                listView.setAdapter(arrayAdapter);
            }
        }
    }

    /**
     * Holds a tab's list adapter and serves as the loader callback type.
     */
    public class TabState extends i.a.a.a.a implements i.a.a.b.i.b.a, w {
        public ArrayAdapter<String> listAdapter;

        @Override
        public boolean a(TabSwitcher tabSwitcher, Tab tab) {
            throw null;
        }

        /**
         * Approves every request, whatever the loader, tag or parameters.
         */
        @Override
        public boolean g(i.a.a.b.i.b loader, Object tag, Object[] params) {
            return true;
        }

        @Override
        public void r(i.a.a.b.i.b loader, Object tag, Object adapter, Object view, Object[] params) {
            throw null;
        }
    }


    /**
     * Online with a loaded interstitial: resets the retry count, shows the blocking progress
     * dialog, starts ProgressUpdateThread and hands the ad to BrowserAdListener. Offline or
     * without a loaded ad, the thanks screen opens at once.
     */
    public void showAdThenExit() {

        if (isNetworkAvailable(this)) {
            if(interstitialAd != null && interstitialAd.isLoaded()) {


                adRetryCount = 0;
                progressDialog.show();
                new ProgressUpdateThread(this).start();

                Log.e("gggggggggggggggggg","InterstitialAd_loadgoogle....  ");

                interstitialAd.setAdListener(new BrowserAdListener(this));
            }else {
                openThanksScreen();
            }


        } else {
            openThanksScreen();
        }

    }

    public void loadInterstitialAd() {
        // Each call builds a new interstitial with the unit id from resources and keeps its
        // request in adRequest. Loading is asynchronous, so isLoaded stays false until it
        // completes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_intrestial));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
