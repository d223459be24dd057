/*
 * Holds the option texts and the style and drawable resource ids of the feedback dialog as one
 * immutable value, with a separate mutable holder for gathering values first.
 */
package feedback;

/**
 * Texts and looks of the low-rating feedback dialog. RateDialogHelper fills a Builder and passes
 * its values to the constructor; FeedbackDialogLambda reads the fields, and a null field leaves
 * the layout's own text or look.
 */
public final class FeedbackStyles {
    public final String option1Text;
    public final String option2Text;
    public final String option3Text;
    public final String option4Text;
    public final String option5Text;
    /**
     * Style and drawable values are boxed Integers so that null can mark an unset one, distinct
     * from any resource id.
     */
    public final Integer titleTextAppearance;
    public final Integer optionTextAppearance;
    public final Integer inputTextAppearance;
    public final Integer inputBackground;
    public final Integer submitTextAppearance;
    public final Integer submitBackground;
    public final Integer containerBackground;
    public final Integer radioButtonDrawable;

    /**
     * Takes the values by position: five texts, then eight style and drawable ids. Callers must
     * keep this order, because swapping two Integers still compiles yet changes the look.
     */
    public FeedbackStyles(String option1Text, String option2Text, String option3Text, String option4Text,
            String option5Text, Integer titleTextAppearance, Integer optionTextAppearance,
            Integer inputTextAppearance, Integer inputBackground, Integer submitTextAppearance,
            Integer submitBackground, Integer containerBackground, Integer radioButtonDrawable) {
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
        this.titleTextAppearance = titleTextAppearance;
        this.optionTextAppearance = optionTextAppearance;
        this.inputTextAppearance = inputTextAppearance;
        this.inputBackground = inputBackground;
        this.submitTextAppearance = submitTextAppearance;
        this.submitBackground = submitBackground;
        this.containerBackground = containerBackground;
        this.radioButtonDrawable = radioButtonDrawable;
    }

    /** Values gathered before the styles are built; all start unset. */
    public static final class Builder {
        /**
         * Public mutable fields with no build method here, so the caller copies them into the
         * FeedbackStyles constructor itself.
         */
        public String text1;
        public String text2;
        public String text3;
        public String text4;
        public String text5;
        /**
         * Boxed like the built fields, so a style that was never set stays null rather than 0.
         */
        public Integer titleStyle;
        public Integer bodyStyle;
        public Integer feedbackInputStyle;
        public Integer feedbackSubmitButtonStyle;
        public Integer dialogBackgroundDrawable;
        public Integer positiveBtnBackgroundDrawable;
        public Integer feedbackInputBackgroundDrawable;
    }
}
