/*
 * Inflates a layout with the parent's context and layout params, attaching it to the parent only
 * when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun inflate(parent: ViewGroup, layoutRes: Int, attachToParent: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, attachToParent)
}
