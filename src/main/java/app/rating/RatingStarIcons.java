/*
 * Holds five nullable Integer values, one per star, all null after construction.
 */
package app.rating;

public final class RatingStarIcons {
    public Integer firstStar;
    public Integer secondStar;
    public Integer thirdStar;
    public Integer fourthStar;
    public Integer fifthStar;

    public RatingStarIcons() {
    }
}
