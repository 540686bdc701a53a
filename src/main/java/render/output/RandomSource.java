package render.output;

import java.security.SecureRandom;

/** The shared source of randomness. */
public final class RandomSource {
    private RandomSource() {
    }

    public static final SecureRandom defaultRandom = new SecureRandom();
}
