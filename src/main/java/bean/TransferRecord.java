package bean;

/**
 * One sent or received item: a picture (type 1) or video (2) with its path, or a contact (3) with
 * its name and phone; time is the day as text.
 */
public class TransferRecord {
    public int type;
    public String path;
    public String name;
    public String phone;
    public String time;

    public TransferRecord(int type, String path, String time) {
        this.type = type;
        this.path = path;
        this.time = time;
    }

    public TransferRecord(int type, String name, String phone, String time) {
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.time = time;
    }
}
