// Stand-in for the tab switcher library, written from its callers: the switcher's layouts.
package i.a.a.a;

public enum e {
    PHONE, TABLET
}
