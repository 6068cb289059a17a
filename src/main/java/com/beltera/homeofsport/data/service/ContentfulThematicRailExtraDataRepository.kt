/*
 * Builds thematic rail header data, made of one image URL and three texts, from the first common
 * group Contentful returns for the given tags. The request uses the fallback-locale API's locale
 * first. If that flow is empty, it is repeated without a locale. A thrown error or no group yields
 * null. Within a found group, a missing image, list or markdown key becomes an empty string. The
 * image variant depends on the device type reported by `EnvironmentApi`, and it is turned into a
 * WebP URL.
 */
package com.beltera.homeofsport.data.service

import com.contentful.java.cda.CDAAsset
import com.beltera.common.domain.ThematicRailExtraData
import com.beltera.common.domain.ThematicRailExtraDataRepository
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CommonGroupClientApi
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.models.common.CommonMarkdown
import com.beltera.contentfulclient.models.utils.ContentfulImageFormat
import com.beltera.contentfulclient.models.utils.getUrlForImageWithFormat
import com.beltera.environment.api.EnvironmentApi
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class ContentfulThematicRailExtraDataRepository @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val contentfulClient: CommonGroupClientApi
) : ThematicRailExtraDataRepository {

    override suspend fun getData(tag: Array<String>): ThematicRailExtraData? {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        return runCatching {
            // The tag array is spread into the client's vararg, so each element is a separate tag.
            contentfulClient.getCommonGroup(contentfulLocale, *tag)
                .onEmpty { emitAll(contentfulClient.getCommonGroup(tag = *tag)) }
                .firstOrNull()
        }
            .getOrNull()
            ?.firstOrNull()
            ?.let { commonGroupData: CommonGroupData ->
                ThematicRailExtraData(
                    commonGroupData.images?.firstOrNull()?.getImageUrl() ?: EMPTY_STRING,
                    commonGroupData.markDowns?.getTextFor("title") ?: EMPTY_STRING,
                    commonGroupData.markDowns?.getTextFor("pretitle") ?: EMPTY_STRING,
                    commonGroupData.markDowns?.getTextFor("subtitle") ?: EMPTY_STRING
                )
            }
    }

    /**
     * Returns an empty string when no markdown has this key.
     */
    private fun List<CommonMarkdown>.getTextFor(textType: String): String = firstOrNull { it.key?.lowercase(Locale.ROOT) == textType }?.value ?: EMPTY_STRING

    /**
     * The TV check runs before the tablet check. Each device variant falls back to `default` when
     * it is null, for example a tablet with no tablet image uses `default`. If `default` is also
     * null, the result is an empty string.
     */
    private fun AdaptiveImage.getImageUrl(): String = when {
        environmentApi.isTv() -> livingRoom ?: default
        environmentApi.isTablet() -> tablet ?: default
        else -> mobile ?: default
    }?.toUrl() ?: EMPTY_STRING

    /**
     * A null URL from the format helper becomes an empty string.
     */
    private fun CDAAsset.toUrl(): String = getUrlForImageWithFormat(ContentfulImageFormat.WEBP) ?: EMPTY_STRING

    companion object {
        private const val EMPTY_STRING = ""
    }
}
