package reading;

import app.style.DocumentReader;
import app.style.ParseOptions;

/** Reads a run-properties element into options. */
public interface RunPropertiesReader {
    void read(DocumentReader reader, ParseOptions options);
}
