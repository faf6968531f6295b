// Stand-in for the tab switcher library, written from its callers: the peek animation: a tab added with it is not selected.
package i.a.a.a;

import android.view.animation.Interpolator;

public class g_2 extends c {
    public final float x;
    public final float y;

    public g_2(long duration, Interpolator interpolator, float x, float y, Object unused) {
        super(duration, interpolator);
        this.x = x;
        this.y = y;
    }
}
