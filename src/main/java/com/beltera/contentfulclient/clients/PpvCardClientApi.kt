/*
 * Declares a source of PPV card content for a locale, defaulting to "en".
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.ppv.PpvCardModels
import kotlinx.coroutines.flow.Flow

interface PpvCardClientApi {
    fun getPpvCardDataForLocale(locale: String = "en"): Flow<Collection<PpvCardModels>>
}
