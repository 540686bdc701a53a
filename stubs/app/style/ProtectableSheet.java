package app.style;

import java.util.HashSet;

/** Stand-in for the document model's sheet scope, whose options hold numbered flags (440 is protection). */
public class ProtectableSheet extends ContainerNode {
    private final Options options = new Options();

    public ProtectableSheet() {
        super(30);
    }

    public Options options() {
        return options;
    }

    public static final class Options {
        private final HashSet<Integer> flags = new HashSet<>();

        public void setFlag(int flag, boolean on) {
            if (on)
                flags.add(flag);
            else
                flags.remove(flag);
        }

        public boolean hasFlag(int flag) {
            return flags.contains(flag);
        }
    }
}
