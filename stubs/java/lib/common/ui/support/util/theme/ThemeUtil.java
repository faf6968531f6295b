// Stand-in for the tab switcher's helper library, written from its callers: reads attributes from a theme. A style of -1 means the context's own theme.
package lib.common.ui.support.util.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources.NotFoundException;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeUtil {
    private static TypedArray obtain(Context context, int style, int attributeId) {
        int[] attrs = {attributeId};
        return style == -1 ? context.getTheme().obtainStyledAttributes(attrs)
                : context.getTheme().obtainStyledAttributes(style, attrs);
    }

    /** Throws NotFoundException when the theme gives the attribute no value. */
    private static TypedArray obtainPresent(Context context, int style, int attributeId) {
        TypedArray array = obtain(context, style, attributeId);
        if (!array.hasValue(0)) {
            array.recycle();
            throw new NotFoundException("Resource ID #0x" + Integer.toHexString(attributeId) + " is not valid");
        }
        return array;
    }

    public static int getInt(Context context, int attributeId) {
        return getInt(context, -1, attributeId);
    }

    public static int getInt(Context context, int style, int attributeId) {
        TypedArray array = obtainPresent(context, style, attributeId);
        try {
            return array.getInt(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int style, int attributeId) {
        TypedArray array = obtainPresent(context, style, attributeId);
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }

    public static Drawable getDrawable(Context context, int style, int attributeId) {
        TypedArray array = obtainPresent(context, style, attributeId);
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeInt(Context context, int style, int attributeId, int defaultValue) {
        TypedArray array = obtain(context, style, attributeId);
        try {
            return array.getInt(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeResourceId(Context context, int style, int attributeId, int defaultValue) {
        TypedArray array = obtain(context, style, attributeId);
        try {
            return array.getResourceId(0, defaultValue);
        } finally {
            array.recycle();
        }
    }
}
