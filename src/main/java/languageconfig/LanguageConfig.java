package languageconfig;

/**
 * Optional look of the language screen, set once by MyApplication into AppGlobals.instance and
 * read by LanguageFragment and LanguageAdapter. A null field keeps what the layout sets.
 */
public final class LanguageConfig {
    /** Replaces the title text when not empty. */
    public final String title;
    /** 1 is start|center_vertical, 2 is center; any other value keeps the layout's gravity. */
    public final int gravity;
    public final Integer titleAppearance;
    /** Colour resource that tints the Next button. */
    public final Integer iconColor;
    /** Colour resource of the screen background. */
    public final Integer backgroundColor;
    public final Integer itemBackgroundRes;
    public final Integer itemTitleAppearance;
    /** Drawable of each row's radio button. */
    public final Integer itemButtonDrawable;

    public LanguageConfig(String title, int gravity, Integer titleAppearance, Integer iconColor,
                          Integer backgroundColor, Integer itemBackgroundRes, Integer itemTitleAppearance,
                          Integer itemButtonDrawable) {
        this.title = title;
        this.gravity = gravity;
        this.titleAppearance = titleAppearance;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.itemBackgroundRes = itemBackgroundRes;
        this.itemTitleAppearance = itemTitleAppearance;
        this.itemButtonDrawable = itemButtonDrawable;
    }

    /** Collects the values before the config is built; the radio drawable is passed on its own. */
    public static final class Builder {
        public String title;
        public int textGravity;
        public Integer titleStyle;
        public Integer titleColor;
        public Integer titleBackgroundColor;
        public Integer itemBackground;
        public Integer itemStyle;
    }
}
