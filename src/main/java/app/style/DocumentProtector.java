/*
 * Walks every scope reachable from a layout and sets option flag 440 on each one that is a
 * ProtectableSheet, skipping all other scope types. The shared instance holds no state.
 */
package app.style;

import java.util.Objects;

public final class DocumentProtector implements ProtectionHook {
    public static DocumentProtector instance = new DocumentProtector();

    @Override
    public final void protect(ColorReference layout) {
        Objects.requireNonNull(layout);
        ScopeIterator scopeIterator = new ScopeIterator(layout);
        while (scopeIterator.hasNext()) {
            ScopeKey next = scopeIterator.nextNode();
            ProtectableSheet sheet = next instanceof ProtectableSheet ? (ProtectableSheet)next : null;
            if (sheet != null) {
                // The flag is only ever set to true here, so repeated calls give the same result.
                sheet.options().setFlag(440, true);
            }
        }
    }
}
