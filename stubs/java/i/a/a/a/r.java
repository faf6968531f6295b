// Stand-in for the tab switcher library, written from its callers: the decorator that inflates and binds each tab's own view, keeping a state per tab.
package i.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public abstract class r {
    private final Map<Tab, Object> states = new HashMap<>();
    private View view;

    /** Inflates the view of a tab. */
    public abstract View d(LayoutInflater inflater, ViewGroup parent, int viewType);

    /** Makes the state kept with a tab, once, before it is first bound. */
    public Object h(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, int viewType, Bundle savedInstanceState) {
        return null;
    }

    /** Binds a tab to its view; savedInstanceState is null the first time the tab is shown. */
    public abstract void j(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, int viewType, Object state, Bundle savedInstanceState);

    public int b(Tab tab, int index) {
        return 0;
    }

    public int c() {
        return 1;
    }

    /** Saves what the tab's view needs when it is shown again. */
    public void i(View view, Tab tab, int index, int viewType, Object state, Bundle outState) {
    }

    /** Called when a tab's state is dropped. */
    public void g(Object state) {
    }

    /** Finds a view in the tab view bound last. */
    public final View a(int id) {
        return view.findViewById(id);
    }

    /** Drops the state kept with a tab. */
    public void clearState(Tab tab) {
        Object state = states.remove(tab);
        if (state != null) {
            g(state);
        }
    }

    public final void show(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, Bundle savedInstanceState) {
        this.view = view;
        int viewType = b(tab, index);
        if (!states.containsKey(tab)) {
            states.put(tab, h(context, tabSwitcher, view, tab, index, viewType, savedInstanceState));
        }
        j(context, tabSwitcher, view, tab, index, viewType, states.get(tab), savedInstanceState);
    }

    public final Bundle save(View view, Tab tab, int index) {
        Bundle outState = new Bundle();
        i(view, tab, index, b(tab, index), states.get(tab), outState);
        return outState;
    }
}
