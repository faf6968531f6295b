// Stand-in for the tab switcher library, written from its callers: holds the tabs in order with a
// selection, shows the selected tab's own view, and an overview listing the tabs under a toolbar.
// Animations and drag gestures are stored, not run.
package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.view.TabSwitcherButton;
import i.a.a.a.b;
import i.a.a.a.c;
import i.a.a.a.e;
import i.a.a.a.h0;
import i.a.a.a.m0.g_2;
import i.a.a.a.q;
import i.a.a.a.r;
import i.a.a.a.w;

public class TabSwitcher extends FrameLayout {
    public final g_2 e_3 = new g_2(this);
    private final List<Tab> tabs = new ArrayList<>();
    private final List<h0> listeners = new ArrayList<>();
    private final List<Object> dragGestures = new ArrayList<>();
    /** Each tab's own view and the state saved when it was last put away. */
    private final Map<Tab, View> views = new HashMap<>();
    private final Map<Tab, Bundle> savedStates = new HashMap<>();
    private final FrameLayout content;
    private final LinearLayout overview;
    private final LinearLayout list;
    private final Toolbar toolbar;
    private r decorator;
    private b emptyCallback;
    private Tab selected;
    private Tab boundTab;
    private boolean shown;

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(-1, -1));
        overview = new LinearLayout(context);
        overview.setOrientation(LinearLayout.VERTICAL);
        overview.setBackgroundColor(Color.WHITE);
        overview.setClickable(true);
        overview.setVisibility(GONE);
        toolbar = new Toolbar(context);
        toolbar.setVisibility(GONE);
        overview.addView(toolbar, new LinearLayout.LayoutParams(-1, -2));
        ScrollView scrollView = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        overview.addView(scrollView, new LinearLayout.LayoutParams(-1, -1));
        addView(overview, new LayoutParams(-1, -1));
    }

    /** Carries out an action (add, remove, clear, show, hide). */
    public final void n(Runnable action) {
        action.run();
    }

    public final void setDecorator(r decorator) {
        this.decorator = decorator;
    }

    public final void i(h0 listener) {
        listeners.add(listener);
    }

    /** Sets the add-tab button's listener; that button belongs to the tablet layout, not drawn here. */
    public final void E(b callback) {
        emptyCallback = callback;
    }

    /** Shows the toolbar in the overview. */
    public final void F(boolean show) {
        toolbar.setVisibility(show ? VISIBLE : GONE);
    }

    public final void h(Object dragGesture) {
        dragGestures.add(dragGesture);
    }

    /** Removes a preview listener; previews are not drawn here, so none is ever kept. */
    public final void A(w listener) {
    }

    public final int getCount() {
        return tabs.size();
    }

    public final Tab q(int index) {
        return tabs.get(index);
    }

    public final Tab getSelectedTab() {
        return selected;
    }

    public final int getSelectedTabIndex() {
        return tabs.indexOf(selected);
    }

    /** Whether the overview is showing. */
    public final boolean x() {
        return shown;
    }

    public final Toolbar[] getToolbars() {
        return new Toolbar[]{toolbar};
    }

    /** Only the phone layout is drawn here. */
    public final e getLayout() {
        return e.PHONE;
    }

    public final void u(int menuId, Toolbar.OnMenuItemClickListener listener) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuId);
        toolbar.setOnMenuItemClickListener(listener);
        updateButtons();
    }

    /** Sets the click listener of the toolbar menu's TabSwitcherButton, which shows the count. */
    public static void D(TabSwitcher tabSwitcher, View.OnClickListener listener) {
        Menu menu = tabSwitcher.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            View view = menu.getItem(i).getActionView();
            if (view instanceof TabSwitcherButton) {
                view.setOnClickListener(listener);
            }
        }
        tabSwitcher.updateButtons();
    }

    /** The toolbar menu's TabSwitcherButton follows the number of tabs. */
    private void updateButtons() {
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            View view = menu.getItem(i).getActionView();
            if (view instanceof TabSwitcherButton) {
                ((TabSwitcherButton) view).setCount(getCount());
            }
        }
    }

    public final void j(Tab tab, int index, c animation) {
        addAll(new Tab[]{tab}, index, animation);
    }

    /** Drops the view and saved state of a removed tab. */
    public final void k(Tab tab) {
        views.remove(tab);
        savedStates.remove(tab);
    }

    /** Adds tabs at an index; a reveal animation selects the first one and shows it. */
    public final void addAll(Tab[] added, int index, c animation) {
        tabs.addAll(index, Arrays.asList(added));
        for (int i = 0; i < added.length; i++) {
            for (h0 listener : listeners) {
                listener.o(this, index + i, added[i], animation);
            }
        }
        if (selected == null || animation instanceof q) {
            setSelected(added[0]);
        }
        if (animation instanceof q) {
            setShown(false);
        }
        updateOverview();
    }

    /** Removes a tab; if it was selected, the one before it (or the first) is selected. */
    public final void remove(Tab tab, c animation) {
        int index = tabs.indexOf(tab);
        tabs.remove(index);
        if (tab == selected) {
            setSelected(tabs.isEmpty() ? null : tabs.get(Math.max(index - 1, 0)));
        }
        if (e_3.M) {
            k(tab);
        }
        for (h0 listener : listeners) {
            listener.y(this, index, tab, animation);
        }
        updateOverview();
    }

    public final void clear(c animation) {
        Tab[] removed = tabs.toArray(new Tab[0]);
        tabs.clear();
        setSelected(null);
        if (e_3.M) {
            for (Tab tab : removed) {
                k(tab);
            }
        }
        for (h0 listener : listeners) {
            listener.j(this, removed, animation);
        }
        updateOverview();
    }

    /** Shows or hides the overview; hiding it shows the selected tab again. */
    public final void setShown(boolean show) {
        if (show == shown) {
            return;
        }
        shown = show;
        overview.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            updateOverview();
        } else {
            bind();
        }
        for (h0 listener : listeners) {
            if (show) {
                listener.z(this);
            } else {
                listener.A(this);
            }
        }
    }

    private void setSelected(Tab tab) {
        selected = tab;
        if (!shown) {
            bind();
        }
        for (h0 listener : listeners) {
            listener.e(this, tabs.indexOf(tab), tab);
        }
    }

    /** Puts the selected tab's own view in place of the one bound before, saving that one's state. */
    private void bind() {
        if (boundTab != null) {
            savedStates.put(boundTab, decorator.save(views.get(boundTab), boundTab, tabs.indexOf(boundTab)));
            content.removeAllViews();
        }
        boundTab = selected;
        if (selected != null) {
            int index = tabs.indexOf(selected);
            View view = views.get(selected);
            if (view == null) {
                view = decorator.d(LayoutInflater.from(getContext()), content, decorator.b(selected, index));
                views.put(selected, view);
            }
            content.addView(view);
            decorator.show(getContext(), this, view, selected, index, savedStates.get(selected));
        }
    }

    /** Lists the tabs by title; a tap selects a tab and closes the overview, the cross closes the tab. */
    private void updateOverview() {
        // Each tab is a plain text row here; the library draws each tab as a card with its
        // preview.
        updateButtons();
        list.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (final Tab tab : tabs) {
            LinearLayout row = new LinearLayout(getContext());
            if (tab == selected) {
                row.setBackgroundColor(0x22000000);
            }
            TextView title = new TextView(getContext());
            title.setText(tab.c);
            title.setTextColor(Color.BLACK);
            title.setPadding(padding, padding, padding, padding);
            title.setOnClickListener(v -> {
                setSelected(tab);
                setShown(false);
            });
            row.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            TextView close = new TextView(getContext());
            close.setText("\u2715");
            close.setTextColor(Color.BLACK);
            close.setContentDescription("Close tab");
            close.setPadding(padding, padding, padding, padding);
            close.setOnClickListener(v -> n(new a(this, tab)));
            row.addView(close);
            list.addView(row);
        }
    }

    /** The action that adds a tab at an index. */
    public static class d implements Runnable {
        public final TabSwitcher tabSwitcher;
        public final Tab tab;
        public final int index;
        public final c animation;

        public d(TabSwitcher tabSwitcher, Tab tab, int index, c animation) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
            this.index = index;
            this.animation = animation;
        }

        @Override
        public void run() {
            tabSwitcher.j(tab, index, animation);
        }
    }

    /** The action that removes a tab. */
    public static class a implements Runnable {
        public final TabSwitcher tabSwitcher;
        public final Tab tab;

        public a(TabSwitcher tabSwitcher, Tab tab) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
        }

        @Override
        public void run() {
            tabSwitcher.remove(tab, null);
        }
    }
}
