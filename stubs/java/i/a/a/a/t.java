// Stand-in for the tab switcher library, written from its callers: the swipe drag gesture; stored, not run.
package i.a.a.a;

import android.graphics.RectF;

public class t {
    public final int threshold;
    public final RectF touchableArea;
    public final long animationDuration;

    public t(int threshold, RectF touchableArea, long animationDuration, Object unused) {
        this.threshold = threshold;
        this.touchableArea = touchableArea;
        this.animationDuration = animationDuration;
    }
}
