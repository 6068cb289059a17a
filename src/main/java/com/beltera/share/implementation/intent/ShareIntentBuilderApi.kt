/*
 * Contract for building the share Intent that carries a link.
 */
package com.beltera.share.implementation.intent

import android.content.Intent

internal interface ShareIntentBuilderApi {

    fun create(link: String): Intent
}
