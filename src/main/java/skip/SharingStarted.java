/*
 * Strategy turning a subscription-count flow into SharingCommand values; Companion holds the
 * shared Eagerly and Lazily instances.
 */
package skip;

import skip.a0_2;

public interface SharingStarted {

    public static final class Companion {
        public static final EagerlyStarted Eagerly = new EagerlyStarted();
        public static final a0_2 Lazily = new a0_2();
    }

    FlowSource<SharingCommand> start(EmittableFlow<Integer> emittableFlow);
}
