// Stand-in for the tab switcher library, written from its callers: the base of a tab's state.
package i.a.a.a;

public abstract class a {
}
