package m.tech.period_tracker.util

import android.view.View
import androidx.fragment.app.Fragment

// Kotlin forms of ViewUtilsKt's helpers, for the Kotlin screens that call them without the class name.

fun View.setDebouncedClickListener(action: Function0<*>) = ViewUtilsKt.setDebouncedClickListener(this, action)

fun showView(view: View) = ViewUtilsKt.showView(view)

fun hideView(view: View) = ViewUtilsKt.hideView(view)

fun Fragment.showToast(message: String) = ViewUtilsKt.showToast(this, message)
