package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;

import de.mrapp.android.tabswitcher.TabSwitcher;
import g.h.l.k_2;
import g.h.l.w;
import h.b.b.a.b.j.j_2;
import i.a.a.a.e;
import i.a.a.a.h_2;
import i.a.a.a.t;
import i.a.b.b;

/**
 * Applies window insets to the tab switcher and sets the toolbar area it uses in both callbacks
 * registered below.
 */
public class InsetsListener implements k_2 {
    public final BrowserActivity activity;

    public InsetsListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public w a ( final View v,w insets){
        int left = insets.b();
        int top = insets.d();
        int right = insets.c();
        int bottom = insets.a();

        activity.tabSwitcher.setPadding(left, top, right, bottom);

        // On the tablet layout the toolbar sits below the tab container, so its height is added to
        // the top inset.
        float tabAreaTop = top;

        if (activity.tabSwitcher.getLayout() == e.TABLET) {
            tabAreaTop += activity.getResources()
                    .getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // For example, a 1080 px wide screen with insets 0/63/0 and a 147 px action bar gives the
        // rectangle (0, 63, 1080, 210).
        RectF toolbarArea =
                new RectF(left, tabAreaTop, j_2.c0(activity) - right, tabAreaTop + j_2.b0(activity, R.attr.actionBarSize));
        TabSwitcher tabSwitcher = activity.tabSwitcher;
        // ensures the threshold is at least -1
        b.a(-1, -1, "The threshold must be at least -1");
        tabSwitcher.h(new t(-1, toolbarArea, -1L, null));
        TabSwitcher tabSwitcher1 = activity.tabSwitcher;
        b.a(-1, -1, "The threshold must be at least -1");
        tabSwitcher1.h(new h_2(-1, toolbarArea, null));

        // Returns the insets unconsumed so other views still receive them.
        return insets;
    }
}
