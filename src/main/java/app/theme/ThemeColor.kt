/*
 * Turns a theme attribute into a color int through the resource id it points to.
 */
package app.theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun Context.resolveThemeColor(color: Int): Int = TypedValue().let {
    theme.resolveAttribute(color, it, true)
    ContextCompat.getColor(this, it.resourceId)
}
