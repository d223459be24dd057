package enums;

/**
 * Helpers for enum values kept as ints (1 for the first constant, 0 for none), as QuestionAnswer
 * keeps its id and type.
 */
public final class EnumUtils {
    /** The ordinal of the constant held as value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The non-null check of such a value: 0 stands for null. */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
