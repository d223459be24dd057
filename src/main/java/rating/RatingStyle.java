package rating;

/**
 * Looks of the star rating dialog (text appearances and the dialog background); null leaves the
 * layout's own look.
 */
public final class RatingStyle {
    public Integer titleStyle;
    public Integer bodyStyle;
    public Integer recommendStyle;
    public Integer rateButtonStyle;
    public Integer dialogBackground;
}
