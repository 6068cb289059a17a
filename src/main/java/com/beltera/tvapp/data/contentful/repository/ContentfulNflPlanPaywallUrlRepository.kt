/*
 * Resolves the NFL plan paywall's logo and background image URLs from Contentful. It queries with
 * the locale from the fallback locale API first, then repeats the query without a locale. From the
 * first paywall entry it takes the first background set. If no set is found, the call fails with
 * an IllegalStateException. Both URLs come from the client's image helper extensions, and the
 * background is requested as PNG.
 */
package com.beltera.tvapp.data.contentful.repository

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.TvNflPlanPaywallClientApi
import com.beltera.contentfulclient.models.utils.ContentfulImageFormat
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.contentfulclient.models.utils.getUrlForImageWithFormat
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.model.NflPlanPaywallUrlDataModel
import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.repository.NflPlanPaywallUrlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class ContentfulNflPlanPaywallUrlRepository @Inject constructor(
    private val contentfulClientApi: TvNflPlanPaywallClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi
) : NflPlanPaywallUrlRepository {

    override suspend fun getNflPlanPaywallModel(): NflPlanPaywallUrlDataModel {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        val nflPlans = contentfulClientApi.getTVNflPlanPaywall(contentfulLocale)
            .onEmpty {
                log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getTVNflPlanPaywall().firstOrNull()
            }
            .firstOrNull()

        // This branch runs when the first query emitted nothing or emitted an empty list.
        // Whichever entry is chosen, a null entry, null background sets or an empty set list all
        // leave nflDataModel null.
        val nflDataModel = if (nflPlans == null || nflPlans.isEmpty()) {
            log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
            contentfulClientApi.getTVNflPlanPaywall().firstOrNull()?.firstOrNull()
        } else {
            nflPlans.firstOrNull()
        }?.backgroundSets?.firstOrNull()

        // error() throws an IllegalStateException after the message is logged, so nothing after
        // this point runs without a background set.
        nflDataModel ?: run {
            log("No matching paywall found in Contentful.")
            error("No matching paywall found in Contentful")
        }

        // A missing logo or background asset yields an empty string, so the returned model can
        // hold blank URLs instead of failing.
        val logoImageUrl = nflDataModel.logoImage?.getUrlForImage().orEmpty()
        val backgroundImageUrl = nflDataModel.backgroundImage?.getUrlForImageWithFormat(ContentfulImageFormat.PNG).orEmpty()
        return NflPlanPaywallUrlDataModel(logoImageUrl, backgroundImageUrl)
    }
}
