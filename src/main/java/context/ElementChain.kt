/*
 * Stores a context as a chain where each node holds one element plus everything to its left,
 * ending in a context that is not a chain. Lookups walk from the newest element leftward, folding
 * visits the oldest element first, and removal rebuilds only the nodes it has to while sharing the
 * unchanged tail.
 */
package context

import java.io.Serializable

internal class ElementChain(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    // Equal when both chains have the same length and hold the same elements
    override fun equals(other: Any?) = this === other ||
            other is ElementChain && other.size() == size() && other.containsAll(this)

    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    private fun containsAll(context: ElementChain): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is ElementChain) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    /**
     * Counts nodes without recursion; it starts at 2 because the last node's left is counted as
     * one element, so a single node holding B with left A gives 2.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? ElementChain ?: return size
            size++
        }
    }


    /**
     * Checks each node's own element and then the final left context, so the match nearest the
     * right end wins.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var element: ElementChain = this
        while (true) {
            val e = element.element.get(key)
            if (e != null) return e
            val left = element.left
            if (left is ElementChain) {
                element = left
            } else {
                return left.get(key)
            }
        }
    }

    /**
     * Folds the left part first, so for a chain built as A then B the operation sees A before B.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation.invoke(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        CoroutineContext.CombineHelpers.plusElements(this, context)

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element has the key, removing it leaves just the left part.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left means the key was absent, so the same chain is returned.
            newLeft === left -> this
            // When only this element remains, it stands alone instead of wrapping an empty
            // context.
            newLeft === EmptyCoroutineContext.INSTANCE -> element
            else -> ElementChain(element, newLeft)
        }
    }
}
