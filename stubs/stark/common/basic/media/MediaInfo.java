// Stand-in for the app-template library's MediaInfo: one media file found on the device.
package stark.common.basic.media;

public class MediaInfo {
    private final String path;
    private final String name;
    private boolean selected;

    public MediaInfo(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
