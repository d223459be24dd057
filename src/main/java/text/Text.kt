package text

import androidx.fragment.app.Fragment

/**
 * The text of a string resource id; 0 (no text, e.g. an answer without description) gives "".
 */
fun Int.asText(context: Fragment): CharSequence = if (this == 0) "" else context.getText(this)
