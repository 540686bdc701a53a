package app.style;

import java.util.Date;

/** Who made a tracked change and when. */
public class RevisionInfo {
    public String author;
    public Date dateTime;

    public RevisionInfo(String author, Date dateTime) {
        this.author = author;
        this.dateTime = dateTime;
    }
}
