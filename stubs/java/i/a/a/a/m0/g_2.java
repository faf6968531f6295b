// Stand-in for the tab switcher library, written from its callers: the switcher's settings, with the toolbar's navigation icon.
package i.a.a.a.m0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class g_2 {
    public final TabSwitcher tabSwitcher;
    /** Whether a removed tab's saved state is dropped at once (else k(tab) drops it). */
    public boolean M = true;
    public Drawable D;
    public View.OnClickListener G;

    public g_2(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    public Context getContext() {
        return tabSwitcher.getContext();
    }

    /** Sets the navigation icon of the switcher's toolbar and its click listener. */
    public void x(Drawable icon, View.OnClickListener listener) {
        Toolbar toolbar = tabSwitcher.getToolbars()[0];
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(listener);
    }
}
