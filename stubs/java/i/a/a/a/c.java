// Stand-in for the tab switcher library, written from its callers: an animation; stored, not run.
package i.a.a.a;

import android.view.animation.Interpolator;

public abstract class c {
    public final long duration;
    public final Interpolator interpolator;

    public c(long duration, Interpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
