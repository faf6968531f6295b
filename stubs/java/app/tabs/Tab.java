// Stand-in for the tab switcher library, written from its callers: a tab with its title and parameters.
package app.tabs;

import android.os.Bundle;

public class Tab {
    /** The title shown in the switcher's overview. */
    public CharSequence c;
    /** Parameters the app keeps with the tab. */
    public Bundle r;

    public Tab(CharSequence title) {
        this.c = title;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        this.c = title;
    }
}
