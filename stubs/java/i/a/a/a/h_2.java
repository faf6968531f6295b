// Stand-in for the tab switcher library, written from its callers: the pull-down drag gesture; stored, not run.
package i.a.a.a;

import android.graphics.RectF;

public class h_2 {
    public final int threshold;
    public final RectF touchableArea;

    public h_2(int threshold, RectF touchableArea, Object unused) {
        this.threshold = threshold;
        this.touchableArea = touchableArea;
    }
}
