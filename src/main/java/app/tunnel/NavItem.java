/*
 * An immutable pair of page id and label; the id, not the tab's position, links it to its page.
 */
package app.tunnel;

/** A tab of the bottom bar: the id of the page it opens (the tab host's selected value) and its label. */
public final class NavItem {
    public final int id;
    public final String label;

    public NavItem(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
