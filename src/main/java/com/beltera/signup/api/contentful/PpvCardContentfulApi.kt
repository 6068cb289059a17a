/*
 * Suspending contract that maps addons to PPV card display data.
 */
package com.beltera.signup.api.contentful

import com.beltera.payments.api.model.Addon

interface PpvCardContentfulApi {
    suspend fun getPpvCardContentfulModel(addons: List<Addon>): List<PpvCardUiData>
}
