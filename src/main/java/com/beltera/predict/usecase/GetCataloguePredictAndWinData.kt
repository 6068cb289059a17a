/*
 * Loads one predict-and-win catalogue entry for a message id and TV flag. It first tries the
 * locale reported by the fallback-locale API, then DEFAULT_LOCALE if the first try gives nothing.
 * Each try reads only the first emission of the client's flow and the first element of that
 * emission. runCatching turns thrown errors into null, so the result is null only when both tries
 * come up empty.
 */
package com.beltera.predict.usecase

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CataloguePredictAndWinClientApi
import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class GetCataloguePredictAndWinData @Inject constructor(
    private val cataloguePredictAndWinClientApi: CataloguePredictAndWinClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
) : GetCataloguePredictAndWinDataUseCase {
    override suspend operator fun invoke(messageId: String, isTV: Boolean): CataloguePredictAndWin? {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        // Falls back to the default locale when the localized entry is missing or fails to load
        return runCatching {
            // An empty flow, an empty list and an exception all count as a miss here and trigger
            // the second try.
            cataloguePredictAndWinClientApi.getCataloguePredictAndWin(
                contentfulLocale,
                messageId,
                isTV,
            )
                .firstOrNull()
                ?.firstOrNull()
        }.getOrNull()
            ?: runCatching {
                cataloguePredictAndWinClientApi.getCataloguePredictAndWin(
                    DEFAULT_LOCALE,
                    messageId,
                    isTV,
                ).firstOrNull()?.firstOrNull()
            }.getOrNull()
    }

    companion object {
        /**
         * Locale used only for the second try.
         */
        private const val DEFAULT_LOCALE = "en"
    }
}
