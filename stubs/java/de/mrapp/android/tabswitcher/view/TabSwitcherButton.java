// Stand-in for the tab switcher library, written from its callers: a button showing the number of tabs.
package de.mrapp.android.tabswitcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TabSwitcherButton extends TextView {

    public TabSwitcherButton(Context context) {
        this(context, null);
    }

    public TabSwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        setClickable(true);
    }

    public void setCount(int count) {
        setText(Integer.toString(count));
    }
}
