// Stand-in for the tab switcher's helper library, written from its callers: display and theme sizes.
package h.b.b.a.b.j;

import android.content.Context;
import android.content.res.TypedArray;

public final class j_2 {
    /** The display's width in pixels. */
    public static int c0(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A theme attribute's dimension in pixels. */
    public static int b0(Context context, int attributeId) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attributeId});
        try {
            return array.getDimensionPixelSize(0, 0);
        } finally {
            array.recycle();
        }
    }
}
