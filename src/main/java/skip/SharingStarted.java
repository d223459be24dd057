package skip;


/**
 * Strategy that turns a stream of subscriber counts into sharing commands.
 */
public interface SharingStarted {

    public static final class Companion {
        /**
         * Eagerly starts at once, whatever the subscriber count.
         */
        public static final EagerlyStarted Eagerly = new EagerlyStarted();
        public static final kotlinx.coroutines.flow.SharingStarted Lazily = kotlinx.coroutines.flow.SharingStarted.Companion.getLazily();
    }

    FlowSource<SharingCommand> start(EmittableFlow<Integer> emittableFlow);
}
