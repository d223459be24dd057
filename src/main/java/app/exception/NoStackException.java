package app.exception;

/**
 * One shared instance is reused for every throw instead of constructing a new exception each time.
 */
public final class NoStackException extends Exception
{
    /**
     * Shared singleton instance of {@link NoStackException}.
     */
    public static final NoStackException INSTANCE = new NoStackException();
}
