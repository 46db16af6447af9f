// Stand-in for the AppMySite base library's "my apps" view (outside code that can't be had): a
// RecyclerView that shows the paged apps it is given as a grid or as a list.
package com.appmysite.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appmysite.baselibrary.model.AMSListItem

class AMSMyAppView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    val appsAdapter = object : PagingDataAdapter<AMSListItem, ViewHolder>(object : DiffUtil.ItemCallback<AMSListItem>() {
        override fun areItemsTheSame(a: AMSListItem, b: AMSListItem) = a.id == b.id
        override fun areContentsTheSame(a: AMSListItem, b: AMSListItem) = a == b
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position)?.title
        }
    }

    init {
        adapter = appsAdapter
    }

    suspend fun updateGridView(data: PagingData<AMSListItem>) {
        if (layoutManager !is GridLayoutManager) layoutManager = GridLayoutManager(context, 2)
        appsAdapter.submitData(data)
    }

    suspend fun updateListView(data: PagingData<AMSListItem>) {
        if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) layoutManager = LinearLayoutManager(context)
        appsAdapter.submitData(data)
    }
}
