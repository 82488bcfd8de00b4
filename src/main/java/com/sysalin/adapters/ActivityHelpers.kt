/*
 * Small AppCompatActivity extensions: open a url through an ACTION_VIEW intent, show a long toast,
 * and ask the Play review flow for a rating prompt.
 */
package com.sysalin.adapters

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory

/** Opens the url in whatever app handles it; response is the server answer it came with, if any. */
fun AppCompatActivity.showWebViewSafely(url: String, @Suppress("UNUSED_PARAMETER") response: Any?) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun AppCompatActivity.showLongToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/** Asks the store's in-app review flow for a rating prompt; without a store it shows nothing. */
fun AppCompatActivity.rateUsViaController(activity: AppCompatActivity) {
    val manager = ReviewManagerFactory.create(activity)
    // The review flow launches only after its request completes successfully; a failed request
    // ends here with nothing logged.
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) manager.launchReviewFlow(activity, request.result!!)
    }
}
