// Stand-in for the AppMySite base library's list item model (outside code that can't be had).
package com.appmysite.baselibrary.model

data class AMSListItem(val id: String, val title: String)
