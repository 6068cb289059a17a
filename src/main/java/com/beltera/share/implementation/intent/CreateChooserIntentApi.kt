/*
 * Contract for turning a share link into a chooser Intent.
 */
package com.beltera.share.implementation.intent

import android.content.Intent

internal interface CreateChooserIntentApi {

    fun create(link: String): Intent
}
