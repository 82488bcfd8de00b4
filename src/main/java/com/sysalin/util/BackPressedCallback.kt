/*
 * Wraps a lambda as a back-press callback, enabled from creation.
 */
package com.sysalin.util

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(val callback: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        callback()
    }
}
