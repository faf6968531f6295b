/*
 * Checks how ThemeResolver picks a style for each device type and how its getters read attributes
 * from that style. The constructor takes a context, a fallback style, then phone and tablet
 * styles, where 0 means none. The order shown is device style, then fallback style, then
 * TabSwitcher_Light. Getters that take a default return it when the style lacks the attribute;
 * getInt has no default and throws Resources.NotFoundException instead.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ui.tabs.DeviceType;
import app.theme.ThemeResolver;

@RunWith(RobolectricTestRunner.class)
public class ThemeResolverTest {
    // A context whose own theme is the platform default, so app attributes come from the styles.
    private static Context bareContext() {
        // An empty Configuration overrides nothing, so the app's resources still resolve.
        return RuntimeEnvironment.getApplication().createConfigurationContext(new Configuration());
    }

    @Test
    public void resolvesThePhoneOrTabletStyleAndFallsBackToTheTabSwitcherTheme() {
        Context context = bareContext();
        ThemeResolver resolver = new ThemeResolver(context, 0, R.style.SiteIcon, R.style.SiteLabel);
        assertEquals(R.style.SiteIcon, resolver.getDeviceStyle(DeviceType.PHONE));
        assertEquals(R.style.SiteLabel, resolver.getDeviceStyle(DeviceType.TABLET));
        // SiteIcon sets textStyle to bold and SiteLabel does not, so the tablet lookup returns the
        // default of -1.
        assertEquals(Typeface.BOLD, resolver.getThemeInt(DeviceType.PHONE, android.R.attr.textStyle, -1));
        assertEquals(-1, resolver.getThemeInt(DeviceType.TABLET, android.R.attr.textStyle, -1));
        // getThemeAttr gives the resource id that the attribute points to, bg_site, while
        // getDrawable loads the drawable it names.
        assertEquals(R.drawable.bg_site, resolver.getThemeAttr(DeviceType.PHONE, android.R.attr.background, 0));
        assertNotNull(resolver.getDrawable(DeviceType.PHONE, android.R.attr.background));
        assertEquals(context.getColor(R.color.primary_material_light),
                resolver.getColorStateList(DeviceType.TABLET, R.attr.colorPrimary).getDefaultColor());
        // With no default to fall back on, the missing textStyle throws.
        assertThrows(Resources.NotFoundException.class, () -> resolver.getInt(DeviceType.TABLET, android.R.attr.textStyle));
    }

    @Test
    public void missingDeviceStylesFallBackToTheDefaultStyleThenTheLightTabSwitcherTheme() {
        // With no tablet style given, the fallback style BarIcon is used.
        assertEquals(R.style.BarIcon, new ThemeResolver(bareContext(), R.style.BarIcon, 0, 0).getDeviceStyle(DeviceType.TABLET));
        ThemeResolver none = new ThemeResolver(bareContext(), 0, 0, 0);
        assertEquals(R.style.TabSwitcher_Light, none.getDeviceStyle(DeviceType.PHONE));
        assertEquals(R.style.TabSwitcher_Light, none.getDeviceStyle(DeviceType.TABLET));
        // TabSwitcher_Light has no textStyle, so the default of 7 comes back.
        assertEquals(7, none.getThemeInt(DeviceType.PHONE, android.R.attr.textStyle, 7));
    }
}
