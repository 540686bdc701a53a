package bean;

/**
 * A filter entry: its name, its thumbnail and whether it is the selected one.
 */
public class FilterBean {
    public String name;
    public int iconRes;
    public boolean selected;

    public FilterBean(String name, int iconRes, boolean selected) {
        this.name = name;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
