/*
 * Builds a Handler for a given Looper whose messages are asynchronous where the platform allows
 * it. On API 28 and above it calls Handler.createAsync by reflection. Below that it looks up the
 * three-argument constructor and falls back to a plain Handler(looper) when that constructor is
 * absent.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
    init {
        // Null when the main looper handler cannot be created
        val mainDispatcher: HandlerWrapper? = runCatching {
            AsyncHandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // Null means no Handler.Callback, and true marks the handler's messages as
            // asynchronous.
            constructor.newInstance(looper, null, true)
        } as Handler

    @Volatile
    private var choreographer: Choreographer? = null
}
