/*
 * Builds a plain-text ACTION_SEND intent that carries the given link as EXTRA_TEXT, for sharing.
 */
package com.beltera.share.implementation.intent

import android.content.Intent
import javax.inject.Inject

internal class ShareIntentBuilder @Inject constructor() : ShareIntentBuilderApi {

    override fun create(link: String): Intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, link)
}
