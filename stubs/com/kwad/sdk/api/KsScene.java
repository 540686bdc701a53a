// Stand-in for the Kuaishou ad SDK's KsScene: a request for an ad slot. The stand-in SDK fills no slot, so
// the slot id is not kept.
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
