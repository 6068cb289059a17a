/*
 * Builds a plain chooser with no callback, so the picked share target is never reported back.
 */
package com.beltera.share.implementation.intent

import android.content.Intent
import javax.inject.Inject

internal class PreLollipopChooserIntentBuilder @Inject constructor(
        private val shareIntentBuilder: ShareIntentBuilderApi
) : CreateChooserIntentApi {

    override fun create(link: String): Intent {
        return Intent.createChooser(shareIntentBuilder.create(link), null)
    }
}
