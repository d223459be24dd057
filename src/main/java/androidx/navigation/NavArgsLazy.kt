@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Retrieve a [NavArgs] subclass from the given [Bundle]. The [NavArgs] subclass is
 * determined by [navArgsClass].
 *
 * @param navArgsClass The class of the [NavArgs] subclass to retrieve the
 *   arguments from. This will be an instance of [Args].
 * @param bundleProducer Producer for the Bundle containing the arguments
 *   to pass into the [NavArgs] subclass via its static `fromBundle` method.
 */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val bundleProducer: () -> Bundle
) : Lazy<Args> {

    private var args: Args? = null

    override val value: Args get() {
        val argsValue = args

        if (argsValue != null) {
            return argsValue
        }

        // Until a value is cached, the producer runs on every read, so the bundle must already
        // hold the arguments.
        val bundle = bundleProducer.invoke()
        // The reflected fromBundle method is cached per args class
        val navArgsMethod = methodMap.getOrPut(navArgsClass) {
            val navElemClass = navArgsClass.java
            navElemClass.getMethod("fromBundle", *methodSignature)
        }

        @Suppress("UNCHECKED_CAST")
        val newArgs = navArgsMethod.invoke(null, bundle) as Args
        args = newArgs
        return newArgs
    }

    /**
     * True only after a successful read.
     */
    override fun isInitialized(): Boolean = args != null
}
