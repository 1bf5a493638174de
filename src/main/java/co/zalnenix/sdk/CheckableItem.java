package co.zalnenix.sdk;

/**
 * An entry of the SDK's menus and filter lists, written from its callers: its id (a menu item id
 * or a filter state), its text, its icon (-1 for none), and whether it is checked (null when the
 * entry has no check box).
 */
public class CheckableItem {
    public int id;
    public String text;
    public int iconRes = -1;
    public Boolean checked;
}
