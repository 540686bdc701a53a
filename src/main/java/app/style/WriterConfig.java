package app.style;

/** What an {@link OpcodeWriter} is made with: a {@link Header} and the shared {@link IndexTable}. */
public class WriterConfig {
    public Object header;
    public Object context;

    public WriterConfig(Object header, Object context) {
        this.header = header;
        this.context = context;
    }
}
