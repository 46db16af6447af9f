// Stand-in for the AppMySite base library's CommonUtils (outside code that can't be had): logging only.
package com.appmysite.baselibrary.utils

import android.util.Log

object CommonUtils {
    fun showLogs(message: String) {
        Log.d("AMS", message)
    }
}
