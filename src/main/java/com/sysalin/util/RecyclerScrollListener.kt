/*
 * On each scroll, calls the subclass's loadMore when the list's end is visible and neither a load
 * nor a refresh is running.
 */
package com.sysalin.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    abstract fun loadMore()
    abstract fun isRefreshing(): Boolean
    abstract fun isLoading(): Boolean

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Example: 30 items, 10 attached and first visible 20 give 30 >= 30, so it loads; position
        // -1 means nothing is laid out yet.
        if (!isLoading() && !isRefreshing() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMore()
        }
    }
}
