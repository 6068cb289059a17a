/*
 * Declares a source of TV special-event paywall content for a locale and tag.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.SpecialEventPaywall
import kotlinx.coroutines.flow.Flow

interface FibaCourtSideClientApi {

    fun getTVFibaPaywall(locale: String = "en", tag: String): Flow<Collection<SpecialEventPaywall>>

}
