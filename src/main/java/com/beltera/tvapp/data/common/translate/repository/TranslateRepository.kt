/*
 * Lists the translated texts that TV screens request, either as single strings or as DTO bundles.
 * The suspend methods must be called from a coroutine, while the others can be called directly.
 */
package com.beltera.tvapp.data.common.translate.repository

import com.beltera.translatedstrings.api.model.TranslatedStringKey

interface TranslateRepository {

    fun getLiveBadgeText(): String

    suspend fun getInfoTabString(): String

    suspend fun getPreviewButtonText(): String

    suspend fun getBackButtonText(): String

    fun  getLinearChannelLabelNext(): String

    fun  getLinearChannelLabelLive(): String

    fun getWatchFreeText(): String

    fun getAddOnDto(): AddOnDto

    suspend fun getTermsDto(): TermsDto

    suspend fun getPolicyDto(): PolicyDto

    suspend fun getSignInDto(): SignInDto

    suspend fun getDualSignInDto(): DualSignInDto

    suspend fun getMenuLabelText(first: TranslatedStringKey): String

    fun getAdsConsentDto(): AdsConsentDto
}
