/*
 * Holds a content value with a handled flag that starts false, and toString reports both. The only
 * constructor takes a Unit and casts it to T.
 */
package result;


import kotlin.Unit;

public final class Event<T> {
    public final T content;
    public boolean handled;

    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(content=");
        sb.append(this.content);
        sb.append(", hasBeenHandled=");
        sb.append(this.handled);
        sb.append(')');
        return sb.toString();
    }

    public Event(Unit content) {
        this.content = (T) content;
    }
}
