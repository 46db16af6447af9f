// Stand-in for the AppMySite base library's font utilities (outside code that can't be had): it picks
// the paragraph and review-screen font families for a font name, off the main thread, then reports back.
package com.appmysite.baselibrary.utils

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.text.font.FontFamily

object AMSFontUtils {
    /** The paragraph font once loaded; null means the platform default. */
    var currentParagraphFont: FontFamily? = null
    var reviewScreenFont: FontFamily = FontFamily.Default

    /** Loads the named family ("serif", "sans-serif", "monospace", "cursive"); onLoaded runs on the main thread. An unknown name never loads. */
    fun loadFonts(fontName: String, onLoaded: () -> Unit) {
        Thread {
            val family = when (fontName) {
                "serif" -> FontFamily.Serif
                "sans-serif" -> FontFamily.SansSerif
                "monospace" -> FontFamily.Monospace
                "cursive" -> FontFamily.Cursive
                else -> null
            }
            if (family != null) {
                Handler(Looper.getMainLooper()).post {
                    currentParagraphFont = family
                    reviewScreenFont = family
                    onLoaded()
                }
            } else {
                CommonUtils.showLogs("[AMSFontUtils] font '$fontName' not available")
            }
        }.start()
    }
}
