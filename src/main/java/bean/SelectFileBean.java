package bean;

/**
 * One picked item of the send screen: a picture (type 1), a video (2) or a contact (3, with a name
 * and phone and no uri, path or real size).
 */
public class SelectFileBean {
    public String uri;
    public String path;
    public String name;
    public String phone;
    public int type;
    public long size;
    public boolean selected;

    public SelectFileBean(String uri, String path, String name, String phone, int type, long size, boolean selected) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.phone = phone;
        this.type = type;
        this.size = size;
        this.selected = selected;
    }
}
