// Stand-in for the AppMySite base library's page list view (outside code that can't be had): it shows
// the titles of the paged items it is given, one row each, and reports a tapped row to its listener.
package com.appmysite.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.compose.LazyPagingItems
import com.appmysite.baselibrary.model.AMSListItem

fun interface AMSPageListListener {
    fun onPageClick(item: AMSListItem)
}

class AMSPageListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    private var listener: AMSPageListListener? = null

    /** Refreshes the rows; they keep the listener last given. */
    fun createPagePagingList(items: LazyPagingItems<AMSListItem>) = createPagePagingList(items, listener)

    fun createPagePagingList(items: LazyPagingItems<AMSListItem>, listener: AMSPageListListener?) {
        this.listener = listener
        removeAllViews()
        for (index in 0 until items.itemCount) {
            val item = items[index] ?: continue
            addView(TextView(context).apply {
                text = item.title
                textSize = 18f
                setPadding(24, 24, 24, 24)
                if (listener != null) setOnClickListener { listener.onPageClick(item) }
            })
        }
    }
}
