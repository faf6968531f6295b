/*
 * Window insets listener for the incognito screen. It pads the tab switcher by the system window
 * insets and builds a rectangle from the same insets, then passes it to the tab switcher. The
 * rectangle runs horizontally from the left inset to c0's value minus the right inset. Vertically
 * it runs from the top margin down by b0's value for actionBarSize. The insets are returned
 * unchanged, so they are not consumed here.
 */
package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

public class IncognitoInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final IncognitoActivity activity;

    public IncognitoInsetsListener(IncognitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        int bottom = insets.getSystemWindowInsetBottom();
        // Padding by all four insets keeps the switcher's content out of the system bar areas.
        activity.tabSwitcher.setPadding(left, top, right, bottom);

        float topMargin = top;

        // On tablets, leave room for the tab container
        if (activity.tabSwitcher.getLayout() == i.a.a.a.e.TABLET) {
            // On the tablet layout the top edge moves down by the tab container height. For
            // example, a 48 px top inset plus a 56 px container gives a topMargin of 104.
            topMargin +=
                    activity.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        RectF handleDragRegion =
                new RectF(left, topMargin, h.b.b.a.b.j.j_2.c0(activity) - right,
                        h.b.b.a.b.j.j_2.b0(activity, R.attr.actionBarSize) + topMargin);

        app.core.util.Condition.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        // The same rectangle instance is passed to both h calls, with -1 for the leading arguments
        // in each.
        activity.tabSwitcher.h(new i.a.a.a.t(-1, handleDragRegion, -1L, null));

        app.core.util.Condition.ensureAtLeast(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.h(new i.a.a.a.h_2(-1, handleDragRegion, null));

        return insets;
    }
}
