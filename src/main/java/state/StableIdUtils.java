package state;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide app state: the premium flag (copied from the billing manager at the splash), the
 * switch that skips the edit-period success screen, and stable RecyclerView ids for string keys.
 */
public final class StableIdUtils {
    public static boolean isPremium;
    public static boolean skipEditSuccessScreen;
    private static final Map<String, Long> ids = new HashMap<>();

    /**
     * The same key always gets the same id; a new key gets the next free one.
     */
    public static synchronized long toStableId(String key) {
        Long id = ids.get(key);
        if (id == null) {
            id = (long) ids.size();
            ids.put(key, id);
        }
        return id;
    }
}
