/*
 * Immutable data for one onboarding page: a title, a content string and an image resource id.
 */
package onboard;

public final class OnboardItem {
    public final String content;
    public final int imageResId;
    public final String title;

    // Always throws; not meant to be called.
    public OnboardItem() {
        throw null;
    }

    /**
     * The parameter order is title, image id, then content, which differs from the order the
     * fields are declared in.
     */
    public OnboardItem(String str, int i, String str2) {
        this.imageResId = i;
        this.title = str;
        this.content = str2;
    }
}
