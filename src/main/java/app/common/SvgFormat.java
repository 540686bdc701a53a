package app.common;

import java.util.Base64;

import common.ValueFormat;

/** SVG text of values: ValueFormat's numbers, transforms, colours and font styles, and base64 data. */
public class SvgFormat extends ValueFormat {
    public static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
