package app.style;

/** Table row groups: thead a header group, tfoot a footer group, tbody a row group. */
public class RowGroupHandler extends TagHandler {
    public RowGroupHandler() {
        super("table-row-group");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        if ("thead".equalsIgnoreCase(element.getName())) {
            output.display = "table-header-group";
        } else if ("tfoot".equalsIgnoreCase(element.getName())) {
            output.display = "table-footer-group";
        }
    }
}
