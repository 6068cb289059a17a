/*
 * Declares a source of rally paywall content, as special-event paywalls, for a locale and tag.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.SpecialEventPaywall
import kotlinx.coroutines.flow.Flow

interface RallyTvClientApi {

    fun getRallyTvPaywall(locale: String = "en", tag: String): Flow<Collection<SpecialEventPaywall>>

}
