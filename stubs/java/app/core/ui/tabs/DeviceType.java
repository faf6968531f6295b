// Stand-in for the tab switcher library, written from its callers: the device types a theme is chosen for.
package app.core.ui.tabs;

public enum DeviceType {
    PHONE, TABLET
}
