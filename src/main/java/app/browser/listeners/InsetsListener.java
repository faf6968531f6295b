/*
 * Applies system window insets to the BrowserActivity tab switcher. It pads the switcher by the
 * insets and builds a toolbar rectangle below the top inset, lowered further on the TABLET layout.
 * Objects built from that rectangle go to tabSwitcher.h.
 */
package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import h.b.b.a.b.j.j_2;
import i.a.a.a.e;
import i.a.a.a.h_2;
import i.a.a.a.t;
import app.core.util.Condition;

public class InsetsListener implements OnApplyWindowInsetsListener {
    public final BrowserActivity activity;

    public InsetsListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets ( final View v,WindowInsetsCompat insets){
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        int bottom = insets.getSystemWindowInsetBottom();

        // Padding keeps the switcher's content clear of the system bars on every side.
        activity.tabSwitcher.setPadding(left, top, right, bottom);

        float tabAreaTop = top;

        // On the TABLET layout the toolbar sits below the tab container, so the container height
        // is added to the top.
        if (activity.tabSwitcher.getLayout() == e.TABLET) {
            tabAreaTop += activity.getResources()
                    .getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // The rectangle spans from the left inset to j_2.c0(activity) minus the right inset, and
        // is as tall as j_2.b0 gives for actionBarSize.
        RectF toolbarArea =
                new RectF(left, tabAreaTop, j_2.c0(activity) - right, tabAreaTop + j_2.b0(activity, R.attr.actionBarSize));
        // ensures the threshold is at least -1
        Condition.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.h(new t(-1, toolbarArea, -1L, null));
        Condition.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.h(new h_2(-1, toolbarArea, null));

        // The same insets are returned, so they are passed on unconsumed.
        return insets;
    }
}
