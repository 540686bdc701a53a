package app.style;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A property that takes one of its keywords, in any case; other values are dropped. */
public class KeywordProperty extends TypedStyleProperty {
    public final List<String> keywords;

    public KeywordProperty(String name, String... keywords) {
        super(name);
        this.keywords = Arrays.asList(keywords);
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        String keyword = style.text.trim().toLowerCase(Locale.ROOT);
        if (keywords.contains(keyword)) {
            converter.properties.put(name, keyword);
        }
    }
}
