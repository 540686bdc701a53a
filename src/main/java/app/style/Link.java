package app.style;

import java.util.Date;

/** A linked property set: its id in the writer's context, its date and its own properties. */
public class Link {
    public Object id;
    public Date data;
    public OpSource source;

    public Link(Object id, Date data, OpSource source) {
        this.id = id;
        this.data = data;
        this.source = source;
    }
}
