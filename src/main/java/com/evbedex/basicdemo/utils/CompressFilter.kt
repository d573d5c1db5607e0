package com.evbedex.basicdemo.utils

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

// Skips empty paths and GIF files so they are not compressed
internal object CompressFilter : CompressionPredicate {
    /**
     * Returning true lets Luban compress the path. The suffix check ignores case.
     */
    override fun apply(s: String): Boolean {
        return !(TextUtils.isEmpty(s) || s.lowercase().endsWith(".gif"))
    }
}
