package sequence;


/**
 * Holds no state of its own and adds only a public no-arg constructor.
 */
public class ListBase {
    public ListBase() {
    }
}
