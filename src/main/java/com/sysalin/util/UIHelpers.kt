/*
 * Holds UI helpers: rendering an HTML string into a TextView across API levels, and an item
 * decoration that spaces RecyclerView items by a fixed margin.
 */
package com.sysalin.util

import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

object UIHelpers {

    fun setHtmlText(html: String, textView: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text =
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            textView.text = Html.fromHtml(html)
        }
    }

    class MarginItemDecoration(val margin: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only the first item gets a top margin, so with margin 16 each gap between items is
            // 16, not 32, as only the bottom side adds to it.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = margin
            }
            outRect.left = margin
            outRect.right = margin
            outRect.bottom = margin
        }
    }

}
