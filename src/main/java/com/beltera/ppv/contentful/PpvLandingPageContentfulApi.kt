/*
 * Declares one suspending lookup that turns an addon into landing page UI data.
 */
package com.beltera.ppv.contentful

import com.beltera.payments.api.model.Addon
import com.beltera.ppv.ui.PpvLandingPageUiData

interface PpvLandingPageContentfulApi {
    suspend fun getTvPpvLandingPageModel(addon: Addon): PpvLandingPageUiData
}
