/*
 * Declares a source of TV PPV landing pages for an entitlement set id, with locale defaulting to
 * "en" and isPartner to false.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.ppv.PpvLandingPagesModel
import kotlinx.coroutines.flow.Flow

interface PpvLandingPagesClientApi {

    fun getTvPpvLandingPageDataForLocale(
        entitlementSetId: String,
        locale: String = "en",
        isPartner: Boolean = false
    ): Flow<Collection<PpvLandingPagesModel>>

}
