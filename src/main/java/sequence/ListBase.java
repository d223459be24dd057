/*
 * Empty subclass of an ads-library class; it adds no members and serves as the base of
 * IterableToList.
 */
package sequence;

import com.google.android.gms.internal.ads.tk;

public class ListBase extends tk {
    public ListBase() {
    }
}
