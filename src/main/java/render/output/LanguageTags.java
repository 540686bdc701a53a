package render.output;

import java.util.Locale;

/** Windows language ids (LCIDs) as BCP-47 tags; id 0 falls back to the context's language. */
public final class LanguageTags {
    private static final int[] IDS = {1033, 2057, 1031, 1036, 1040, 1034, 1041, 1042, 2052, 1028, 1049};
    private static final String[] TAGS = {"en-US", "en-GB", "de-DE", "fr-FR", "it-IT", "es-ES", "ja-JP", "ko-KR", "zh-CN", "zh-TW", "ru-RU"};

    private LanguageTags() {
    }

    public static String format(int language, int fallback) {
        int id = language != 0 ? language : fallback;
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == id) {
                return TAGS[i];
            }
        }
        return String.format(Locale.ROOT, "x-lcid-%04x", id);
    }
}
