package com.sysalin.adapters

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/** Opens the url in whatever app handles it; response is the server answer it came with, if any. */
fun AppCompatActivity.showWebViewSafely(url: String, @Suppress("UNUSED_PARAMETER") response: Any?) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun AppCompatActivity.showLongToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
