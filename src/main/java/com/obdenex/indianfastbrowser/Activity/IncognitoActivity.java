/*
 * Runs private browsing in a tab switcher. onCreate sets up the switcher with a TabDecorator, one
 * starting tab and the listeners. The decorator inflates frg_browser for each tab page and binds
 * its views and listeners. Every bind points the static webView and the page fields at the newly
 * bound page, so SearchEditorActionListener and the listener classes act on the last bound page.
 * Removing or clearing tabs shows an undo snackbar, which is kept in a field so it can be
 * dismissed later.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.obdenex.indianfastbrowser.R;

import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.view.TabSwitcherButton;

import app.browser.listeners.AmazonClickListener;
import app.browser.listeners.DownloadStartListener;
import app.browser.listeners.FacebookButtonListener;
import app.browser.listeners.IncognitoMenuClickListener;
import app.browser.listeners.IncognitoFindNextClickListener;
import app.browser.listeners.IncognitoFindPreviousClickListener;
import app.browser.listeners.GmailShortcutListener;
import app.browser.listeners.GoogleButtonListener;
import app.browser.listeners.HomeNavClickListener;
import app.browser.listeners.IncognitoBackListener;
import app.browser.listeners.IncognitoChromeClient;
import app.browser.listeners.IncognitoForwardListener;
import app.browser.listeners.IncognitoInsetsListener;
import app.browser.listeners.IncognitoNativeAdListener;
import app.browser.listeners.IncognitoTabSwitcherListener;
import app.browser.listeners.IncognitoToolbarMenuListener;
import app.browser.listeners.IncognitoWebViewClient;
import app.browser.listeners.InstagramShortcutListener;
import app.browser.listeners.LinkedInShortcutListener;
import app.browser.listeners.IncognitoSearchTextClickListener;
import app.browser.listeners.IncognitoNewTabButtonListener;
import app.browser.listeners.IncognitoAddressBarClickListener;
import app.browser.listeners.IncognitoReloadClickListener;
import app.browser.listeners.SearchClearClickListener;
import app.browser.listeners.TabRemovalSnackbarCallback;
import app.browser.listeners.TwitterShortcutListener;
import app.browser.listeners.YoutubeButtonListener;
import app.tabs.AddTabsAction;
import app.tabs.Tab;

import i.a.a.a.a0;
import i.a.a.a.e0;
import i.a.a.a.g_2;
import i.a.a.a.h0;
import i.a.a.a.q;
import i.a.a.a.r;

/**
 * Private browsing: the browser's tab switcher and tab page without history.
 */
public class IncognitoActivity extends AppCompatActivity implements h0 {

    /**
     * Static, and overwritten on every bind by TabDecorator.j. Code outside this class, such as
     * SearchEditorActionListener, loads incognito pages through it.
     */
    public static WebView webView;

    /**
     * These page views are set by TabDecorator.j on each bind, each time to that page's view.
     */
    public ProgressBar progressBar;
    public LinearLayout homeView;
    public LinearLayout searchLayout;
    public LinearLayout normalLayout;
    public TextView searchKeywordText;
    public TextView addressText;

    public boolean searchActive = false;
    public boolean waitingForIcon = false;

    public TabSwitcher tabSwitcher;
    public TabDecorator decorator;
    /**
     * The latest undo snackbar, which A dismisses.
     */
    public Snackbar snackbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activitybrowser);
        decorator = new TabDecorator();
        tabSwitcher = findViewById(R.id.tab_switcher);
        // Removed tabs keep their page until the undo snackbar is gone.
        tabSwitcher.e_3.M = false;
        // IncognitoInsetsListener receives the window insets applied to the switcher.
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new IncognitoInsetsListener(this));
        tabSwitcher.setDecorator(decorator);
        tabSwitcher.i(this);
        tabSwitcher.F(true);
        // The first tab, like every tab from createTab, is created from the tab_title string.
        tabSwitcher.n(new e0(tabSwitcher, createTab(0)));
        tabSwitcher.E(new IncognitoTabSwitcherListener(this));
        i.a.a.a.m0.g_2 layout = tabSwitcher.e_3;
        // The plus icon and the new-tab listener are assigned on the switcher's layout before the
        // call that takes both.
        layout.D = AppCompatResources.getDrawable(layout.getContext(), R.drawable.ic_plus_24dp);
        layout.G = new IncognitoNewTabButtonListener(this);
        layout.x(layout.D, layout.G);
        // The tab_switcher toolbar menu is handled by IncognitoToolbarMenuListener.
        tabSwitcher.u(R.menu.tab_switcher, new IncognitoToolbarMenuListener(this));
    }

    public Tab createTab(int index) {
        return new Tab(getString(R.string.tab_title));
    }

    // Reveals from the center of the first image button on the switcher's toolbar
    public i.a.a.a.c createRevealAnimation() {
        // The point stays (0, 0) when there are no toolbars or the chosen toolbar has no
        // ImageButton.
        float x = 0.0f;
        float y = 0.0f;
        View view = null;
        androidx.appcompat.widget.Toolbar[] toolbars = tabSwitcher.getToolbars();
        if (toolbars != null) {
            // With more than one toolbar the second is searched, otherwise the first.
            ViewGroup toolbar = toolbars.length > 1 ? toolbars[1] : toolbars[0];
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                    view = toolbar.getChildAt(i);
                    break;
                }
            }
        }
        if (view != null) {
            int[] coordinates = new int[2];
            view.getLocationInWindow(coordinates);
            // A button at window position (980, 60) that is 96 by 96 pixels gives x = 1028 and y =
            // 108. Dividing by 2.0f keeps the half pixel of odd sizes.
            x = coordinates[0] + (view.getWidth() / 2.0f);
            y = coordinates[1] + (view.getHeight() / 2.0f);
        }
        return new q(-1L, null, x, y, null);
    }

    public i.a.a.a.c createPeekAnimation() {
        // The point is the top edge at the switcher's horizontal center, so a width of 1080 gives
        // (540, 0).
        return new g_2(-1L, null, tabSwitcher.getWidth() / 2.0f, 0.0f, null);
    }

    public void openFragment(Fragment fragment) {
        // Replaces whatever is in fragment_load and adds the change to the back stack. Back, or a
        // popBackStack call, then removes the fragment and restores the previous content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_load, fragment).addToBackStack("frag").commit();
    }

    /**
     * removedIndex is where the tabs go back on undo. Every call replaces the stored snackbar.
     */
    public final void showUndoSnackbar(CharSequence message, final int removedIndex, final Tab... tabs) {
        snackbar = Snackbar.make(tabSwitcher, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.undo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When tabSwitcher.x() is true, all removed tabs are added back from removedIndex.
                // Otherwise only a single removed tab is restored, at index 0 with the peek
                // animation, and a batch of several is not.
                if (tabSwitcher.x()) {
                    tabSwitcher.n(new AddTabsAction(tabSwitcher, tabs, removedIndex));
                } else if (tabs.length == 1) {
                    tabSwitcher.j(tabs[0], 0, createPeekAnimation());
                }
            }
        });
        // TabRemovalSnackbarCallback is given the removed tabs along with the snackbar's
        // callbacks.
        snackbar.addCallback(new TabRemovalSnackbarCallback(this, tabs));
        snackbar.show();
    }

    @Override
    public void A(TabSwitcher tabSwitcher) {
        // Null until the first snackbar has been shown.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void j(TabSwitcher tabSwitcher, Tab[] tabs, i.a.a.a.c animation) {
        // All given tabs share one snackbar, with 0 as their undo index.
        showUndoSnackbar(getString(R.string.cleared_tabs_snackbar), 0, tabs);
    }

    @Override
    public void y(TabSwitcher tabSwitcher, int index, Tab tab, i.a.a.a.c animation) {
        // For one tab, its own index is kept for undo and its c value fills the
        // removed_tab_snackbar format.
        showUndoSnackbar(getString(R.string.removed_tab_snackbar, tab.c), index, tab);
    }

    @Override
    public void o(TabSwitcher tabSwitcher, int index, Tab tab, i.a.a.a.c animation) {
    }

    @Override
    public void e(TabSwitcher tabSwitcher, int index, Tab tab) {
    }

    @Override
    public void z(TabSwitcher tabSwitcher) {
    }

    public class TabDecorator extends r {
        /**
         * Exposes the outer IncognitoActivity to code that is handed only the decorator.
         */
        public IncognitoActivity activity = IncognitoActivity.this;
        public FrameLayout loadingView;
        public NativeAdLayout nativeAdContainer;
        public LinearLayout nativeAdLayout;
        public NativeAd nativeAd;

        @Override
        public View d(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Every view type gets the same frg_browser layout. attachToRoot is false, so the
            // parent supplies only layout parameters.
            return inflater.inflate(R.layout.frg_browser, parent, false);
        }

        @Override
        public void j(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, int selectionState, Object tag, Bundle savedInstanceState) {
            // The native ad is requested on every bind.
            loadingView = (FrameLayout) a(R.id.lytTempBig);
            nativeAdContainer = (NativeAdLayout) a(R.id.native_ad_container);
            // The ad placement id comes from the fb_native string. The listener is created after
            // loadingView and nativeAdContainer are set, so both fields already hold this page's
            // views when it is given the decorator.
            nativeAd = new NativeAd(activity, getString(R.string.fb_native));
            nativeAd.setAdListener(new IncognitoNativeAdListener(this));
            nativeAd.loadAd();

            // These fields are overwritten on each bind, so after another tab is bound they refer
            // to that tab's page.
            webView = (WebView) a(R.id.web_view);
            progressBar = (ProgressBar) a(R.id.progress);
            homeView = (LinearLayout) a(R.id.custom_web);
            searchLayout = (LinearLayout) a(R.id.search_lay);
            normalLayout = (LinearLayout) a(R.id.bottom_button);
            searchKeywordText = (TextView) a(R.id.search_keyword);
            addressText = (TextView) a(R.id.search_link);

            // A fresh page opens on the start page with the find bar closed; a page shown again
            // keeps its own state.
            if (savedInstanceState == null) {
                homeView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
            }
            // JavaScript is switched on at every bind, whatever savedInstanceState holds.
            webView.getSettings().setJavaScriptEnabled(true);

            // The shortcut and toolbar listeners all receive this decorator, and they are set
            // again on every bind.
            a(R.id.google).setOnClickListener(new GoogleButtonListener(this));
            a(R.id.facebook).setOnClickListener(new FacebookButtonListener(this));
            a(R.id.youtube).setOnClickListener(new YoutubeButtonListener(this));
            a(R.id.instagram).setOnClickListener(new InstagramShortcutListener(this));
            a(R.id.linkedin).setOnClickListener(new LinkedInShortcutListener(this));
            a(R.id.twitter).setOnClickListener(new TwitterShortcutListener(this));
            a(R.id.gmail).setOnClickListener(new GmailShortcutListener(this));
            a(R.id.amazon).setOnClickListener(new AmazonClickListener(this));

            a(R.id.web_previous).setOnClickListener(new IncognitoBackListener(this));
            a(R.id.web_next).setOnClickListener(new IncognitoForwardListener(this));
            a(R.id.web_home).setOnClickListener(new HomeNavClickListener(this));
            a(R.id.refresh).setOnClickListener(new IncognitoReloadClickListener(this));
            a(R.id.search_text).setOnClickListener(new IncognitoSearchTextClickListener(this));
            addressText.setOnClickListener(new IncognitoAddressBarClickListener(this));
            a(R.id.search_up).setOnClickListener(new IncognitoFindPreviousClickListener(this));
            a(R.id.search_down).setOnClickListener(new IncognitoFindNextClickListener(this));
            a(R.id.search_close).setOnClickListener(new SearchClearClickListener(this));
            a(R.id.web_menu).setOnClickListener(new IncognitoMenuClickListener(this));

            // The web clients are attached after webView points at this page's view.
            webView.setWebViewClient(new IncognitoWebViewClient(this));
            webView.setDownloadListener(new DownloadStartListener(this));
            webView.setWebChromeClient(new IncognitoChromeClient(this));

            TabSwitcherButton tabSwitcherButton = (TabSwitcherButton) a(R.id.tab_switcher_button);
            // The count is read once, at bind time.
            tabSwitcherButton.setCount(tabSwitcher.getCount());
            tabSwitcherButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IncognitoActivity.this.tabSwitcher.n(new a0(IncognitoActivity.this.tabSwitcher));
                }
            });
        }
    }
}
