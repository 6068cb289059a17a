/*
 * Contract producing a priced PPV description from a landing-page model and addon, or null.
 */
package com.beltera.ppv.promotion

import com.beltera.contentfulclient.models.ppv.PpvLandingPagesModel
import com.beltera.payments.api.model.Addon

interface ExtractPpvDescriptionFromContentfulModelUseCase {
    operator fun invoke(model: PpvLandingPagesModel, addon: Addon): String?
}
