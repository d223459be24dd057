package rating;

/**
 * The receiver the feedback dialog is built on (the rating dialogs' holder object); it has no state.
 */
public final class RatingDialogs {
    public static final RatingDialogs INSTANCE = new RatingDialogs();

    private RatingDialogs() {
    }
}
