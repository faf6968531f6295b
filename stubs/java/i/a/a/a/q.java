// Stand-in for the tab switcher library, written from its callers: the reveal animation: a tab added with it is selected and shown.
package i.a.a.a;

import android.view.animation.Interpolator;

public class q extends c {
    public final float x;
    public final float y;

    public q(long duration, Interpolator interpolator, float x, float y, Object unused) {
        super(duration, interpolator);
        this.x = x;
        this.y = y;
    }
}
