package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources.NotFoundException;
import android.graphics.drawable.Drawable;

import lib.common.ui.support.util.theme.ThemeUtil;

import app.core.ui.tabs.AttrRes;
import app.core.ui.tabs.DeviceType;
import app.core.ui.tabs.StyleRes;
import app.core.util.Condition;

/**
 * Allows to retrieve attributes from a device specific theme.
 */
public class ThemeResolver {

	/**
	 * The context, which is used to resolve attributes from the theme.
	 */
	public final Context context;

	/**
	 * The resource id of a general style, which is used for both phones and tablets.
	 */
	public final int defaultStyle;

	/**
	 * The resource id of the style, which is used on phones.
	 */
	public final int phoneStyle;

	/**
	 * The resource id of the style, which is used on tablets.
	 */
	public final int tabletStyle;

	/**
	 * Resolves the resource of the theme, which is used by a specific device type and returns it,
	 * if available.
	 *
	 * @param deviceType
	 * 		The type of the device
	 * @return The resource id of the style, which is used for the specified device type, as an
	 * {@link Integer} value. If no such style is specified, the tab switcher theme is returned
	 * instead
	 */
	public final int getDeviceStyle(final DeviceType deviceType) {
		// Lookup order is the device-specific style, then defaultStyle, then the tab switcher
		// theme. A style id of 0 counts as unset.
		int style;

		try {
			// Any device type other than TABLET, null included, uses phoneStyle.
			style = deviceType == DeviceType.TABLET ? tabletStyle : phoneStyle;

			if (style == 0) {
				style = defaultStyle;
			}

			if (style == 0) {
				// The handler just below catches this throw, so it only jumps to the tab switcher
				// fallback and never reaches the caller.
				throw new NotFoundException();
			}

			return style;
		} catch (final NotFoundException e1) {
			// When phone, tablet and default style are all 0, the caller gets a tab switcher theme
			// instead of a device style. -1 is the value this class passes wherever no explicit
			// style is given.
			return getTabSwitcherStyle(deviceType, -1);
		}
	}

	/**
	 * Resolves the tab switcher theme, which is used by a specific style and returns it, if
	 * available. The theme is either provided via the attributes "tabSwitcherThemePhone" (on
	 * phones) and "tabSwitcherThemeTablet" (on tablets), which are looked up from the given style,
	 * or globally via the attribute "tabSwitcherThemeGlobal" of the theme, which is currently
	 * applied to the context. If none of them is specified, the light tab switcher theme is used.
	 *
	 * @param deviceType
	 *         The type of the device
	 * @param style
	 *         The resource id of the style, which should be used, as an {@link Integer} value
	 * @return The resource id of the tab switcher theme, which is used, as an {@link Integer} value
	 */
	public final int getTabSwitcherStyle(final DeviceType deviceType, final int style) {
		// The fallback has three levels: the device attribute in the given style, then
		// tabSwitcherThemeGlobal, then TabSwitcher_Light. A result of 0 counts as missing at each
		// level.
		int attributeId = AttrRes.tabSwitcherThemePhone;

		// As in getDeviceStyle, only TABLET selects the tablet attribute.
		if (deviceType == DeviceType.TABLET) {
			attributeId = AttrRes.tabSwitcherThemeTablet;
		}

		int tabSwitcherStyle = ThemeUtil.getThemeResourceId(context, style, attributeId, 0);

		if (tabSwitcherStyle == 0) {
			// The global attribute is read with -1 rather than the given style.
			tabSwitcherStyle =
					ThemeUtil.getThemeResourceId(context, -1, AttrRes.tabSwitcherThemeGlobal, 0);

			if (tabSwitcherStyle == 0) {
				tabSwitcherStyle = StyleRes.TabSwitcher_Light;
			}
		}

		return tabSwitcherStyle;
	}

	/**
	 * Only the context is checked. Any of the three style ids may be 0, which marks it as unset.
	 * If all three are 0, every lookup falls back to the tab switcher theme.
	 */
	public ThemeResolver(final Context context, final int defaultStyle,
						 final int phoneStyle, final int tabletStyle) {
		// A null context is rejected with IllegalArgumentException before any field is assigned.
		Condition.ensureNotNull(context, "The context may not be null",
				IllegalArgumentException.class);
		this.context = context;
		this.defaultStyle = defaultStyle;
		this.phoneStyle = phoneStyle;
		this.tabletStyle = tabletStyle;
	}

	/**
	 * Retrieves the integer value, which corresponds to a specific attribute, from the theme,
	 * which is used by a specific device type.
	 *
	 * @param deviceType
	 * 		The type of the device, which is used, as an instance of the enum {@link DeviceType}
	 * @param attributeId
	 * 		The resource id of the attribute, which should be retrieved, as an {@link Integer} value
	 * @return An integer, which corresponds to the attribute, as an {@link Integer} value
	 * @throws NotFoundException
	 * 		The exception, which is thrown, if the theme does not specify the given attribute
	 */
	public int getInt(final DeviceType deviceType, final int attributeId) {
		// Sources are tried in this order: the context theme, the device style, the tab switcher
		// theme. Each NotFoundException moves on to the next source.
		try {
			// Unlike the other getters, this first lookup uses the overload without a style
			// argument.
			return ThemeUtil.getInt(context, attributeId);
		} catch (final NotFoundException e1) {
			int style = getDeviceStyle(deviceType);

			try {
				return ThemeUtil.getInt(context, style, attributeId);
			} catch (final NotFoundException e2) {
				style = getTabSwitcherStyle(deviceType, style);
				// This call is not caught. If the tab switcher theme also lacks the attribute,
				// NotFoundException reaches the caller.
				return ThemeUtil.getInt(context, style, attributeId);
			}
		}
	}

	/**
	 * Retrieves a color state list, which corresponds to a specific attribute, from the theme,
	 * which is used by a specific device type.
	 *
	 * @param deviceType
	 * 		The type of the device, which is used, as an instance of the enum {@link DeviceType}
	 * @param attributeId
	 * 		The resource id of the attribute, which should be retrieved, as an {@link Integer} value
	 * @return A {@link ColorStateList}, which has been retrieved from the theme
	 * @throws NotFoundException
	 * 		The exception, which is thrown, if the theme does not specify the given attribute
	 */
	public ColorStateList getColorStateList(final DeviceType deviceType,
											final int attributeId) {
		try {
			// Passing -1 means no specific style. The fallback chain is the same as in getInt.
			return ThemeUtil.getColorStateList(context, -1, attributeId);
		} catch (final NotFoundException e1) {
			int style = getDeviceStyle(deviceType);

			try {
				return ThemeUtil.getColorStateList(context, style, attributeId);
			} catch (final NotFoundException e2) {
				style = getTabSwitcherStyle(deviceType, style);
				// This call is not caught, as in getInt, so a miss here propagates
				// NotFoundException.
				return ThemeUtil.getColorStateList(context, style, attributeId);
			}
		}
	}

	/**
	 * Retrieves the drawable, which corresponds to a specific attribute, from the theme, which is
	 * used by a specific device type.
	 *
	 * @param deviceType
	 * 		The type of the device, which is used, as an instance of the enum {@link DeviceType}
	 * @param attributeId
	 * 		The resource id of the attribute, which should be retrieved, as an {@link Integer} value
	 * @return A {@link Drawable}, which has been retrieved from the theme
	 * @throws NotFoundException
	 * 		The exception, which is thrown, if the theme does not specify the given attribute
	 */
	public Drawable getDrawable(final DeviceType deviceType,
								final int attributeId) {
		try {
			// Passing -1 means no specific style. The fallback chain is the same as in getInt.
			return ThemeUtil.getDrawable(context, -1, attributeId);
		} catch (final NotFoundException e1) {
			int style = getDeviceStyle(deviceType);

			try {
				return ThemeUtil.getDrawable(context, style, attributeId);
			} catch (final NotFoundException e2) {
				style = getTabSwitcherStyle(deviceType, style);
				// This call is not caught, so a miss here propagates NotFoundException.
				return ThemeUtil.getDrawable(context, style, attributeId);
			}
		}
	}

	/**
	 * Retrieves the integer value of a specific attribute. The theme of the context is inspected
	 * first, then the style of the given device type and finally the tab switcher theme. If none
	 * of them specifies a value, the default value is returned.
	 *
	 * @param deviceType
	 *         The type of the device, which is used, as an instance of the enum {@link DeviceType}
	 * @param attributeId
	 *         The resource id of the attribute, which should be retrieved, as an {@link Integer}
	 *         value
	 * @param defaultValue
	 *         The default value, which should be returned, if the value is not available, as an
	 *         {@link Integer} value
	 * @return The value, which has been retrieved, as an {@link Integer} value
	 */
	public int getThemeInt(final DeviceType deviceType, final int attributeId,
						   final int defaultValue) {
		// 0 is the in-between default, so an attribute whose value really is 0 is treated as
		// missing and the next source is tried. Example: if the context theme gives 0 and the
		// device style gives 8, the result is 8.
		int themeInt = ThemeUtil.getThemeInt(context, -1, attributeId, 0);

		if (themeInt == 0) {
			int style = getDeviceStyle(deviceType);
			themeInt = ThemeUtil.getThemeInt(context, style, attributeId, 0);

			if (themeInt == 0) {
				style = getTabSwitcherStyle(deviceType, style);
				// Only at this last step does defaultValue take effect.
				themeInt = ThemeUtil.getThemeInt(context, style, attributeId, defaultValue);
			}
		}

		return themeInt;
	}

	/**
	 * Retrieves the resource id of a specific attribute. The theme of the context is inspected
	 * first, then the style of the given device type and finally the tab switcher theme. If none
	 * of them specifies a resource id, the default value is returned.
	 *
	 * @param deviceType
	 *         The type of the device, which is used, as an instance of the enum {@link DeviceType}
	 * @param attributeId
	 *         The resource id of the attribute, which should be retrieved, as an {@link Integer}
	 *         value
	 * @param defaultValue
	 *         The default value, which should be returned, if the resource id is not available, as
	 *         an {@link Integer} value
	 * @return The resource id, which has been retrieved, as an {@link Integer} value
	 */
	public int getThemeAttr(final DeviceType deviceType, final int attributeId,
							final int defaultValue) {
		// This is the same chain as getThemeInt. 0, which is never a valid resource id, marks a
		// miss, and defaultValue applies only at the final step.
		int themeAttr = ThemeUtil.getThemeResourceId(context, -1, attributeId, 0);

		if (themeAttr == 0) {
			int style = getDeviceStyle(deviceType);
			themeAttr = ThemeUtil.getThemeResourceId(context, style, attributeId, 0);

			if (themeAttr == 0) {
				style = getTabSwitcherStyle(deviceType, style);
				themeAttr = ThemeUtil.getThemeResourceId(context, style, attributeId, defaultValue);
			}
		}

		return themeAttr;
	}

}
