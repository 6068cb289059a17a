/*
 * Maps content-platform competitor banners one to one into domain banner models. Each banner's
 * tags, country, stat lists and image are carried over. Stat keys are matched against fixed
 * spellings to pick a career or physiology type. Stat values are parsed as markdown into a label
 * and a value. The competitor image is picked per device from the environment API, walking forward
 * through an ordered list of image variants until one is set.
 */
package com.beltera.homeofsport.data.service

import com.contentful.java.cda.CDAAsset
import com.beltera.common.domain.CatalogueCompetitorBannerModel
import com.beltera.common.domain.CatalogueCompetitorBannerModel.StatEntry
import com.beltera.common.domain.CatalogueCompetitorBannerModel.StatType
import com.beltera.contentfulclient.models.catalogue.CatalogueCompetitorBanner
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CommonMarkdown
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import javax.inject.Inject

class ContentfulCatalogueCompetitorBannerConverter @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val markdownParserApi: MarkdownParserApi
) {
    fun convert(contentfulBanners: List<CatalogueCompetitorBanner>): List<CatalogueCompetitorBannerModel> {
        return contentfulBanners.map {
            it.toDomain()
        }
    }

    /**
     * competitorId is the first tag containing the substring "Competitor", or null; null stat
     * lists stay null rather than becoming empty.
     */
    private fun CatalogueCompetitorBanner.toDomain(): CatalogueCompetitorBannerModel {
        return CatalogueCompetitorBannerModel(
            competitorName = competitorName,
            competitorId = tags?.firstOrNull { it.contains("Competitor") },
            competitorWeightClass = weightClass,
            countryCode = country?.code,
            countryFlagImageUrl = country?.flag?.getUrlForImage(),
            careerStats = matchStats?.map { it.toCareerStat() },
            physiologyStats = personalStats?.map { it.toPhysiologyStat() },
            competitorImageUrl = competitorImage.assetForEnvironment()?.getUrlForImage()
        )
    }

    private fun CommonMarkdown.toCareerStat(): StatEntry<StatType.Career> {
        // Matching is exact and case-sensitive, so a key like "kos" still yields an entry, only
        // with a null type.
        val type = when (this.key) {
            "WIN", "Win", "win", "WINS", "Wins" -> StatType.Career.Wins
            "LOSSES", "LOSES", "Loses" -> StatType.Career.Losses
            "KO", "KOs" -> StatType.Career.KOs
            "DRAWS", "Draws" -> StatType.Career.Draws
            else -> null
        }
        return toStatEntry(type)
    }

    private fun CommonMarkdown.toPhysiologyStat(): StatEntry<StatType.Physiology> {
        // Any other key, such as "Weight", yields an entry with a null type rather than being
        // dropped.
        val type = when (this.key) {
            "Stance" -> StatType.Physiology.Stance
            "Age" -> StatType.Physiology.Age
            "Height" -> StatType.Physiology.Height
            "Reach" -> StatType.Physiology.Reach
            else -> null
        }
        return toStatEntry(type)
    }

    /**
     * Parsed element 0 becomes the label and element 1 the value, e.g. [NormalTextBlock "Wins",
     * BoldTextBlock "12"] gives label "Wins", value "12"; missing elements or a null markdown
     * value give nulls.
     */
    private fun <T : StatType> CommonMarkdown.toStatEntry(type: T?): StatEntry<T> {
        val parsed = value?.let {
            val parsedList = markdownParserApi.parse(it)
            val value = parsedList.getOrNull(0)?.asString()
            val displayValue = parsedList.getOrNull(1)?.asString()
            value to displayValue
        }
        return StatEntry(
            type = type,
            label = parsed?.first,
            value = parsed?.second
        )
    }

    private fun AdaptiveImage?.assetForEnvironment(): CDAAsset? {
        // The order is living room, tablet, mobile, default; a null receiver makes all four
        // entries null.
        val lrs = listOf(this?.livingRoom, this?.tablet, this?.mobile, this?.default,)
        // The search only moves forward from the device's slot, e.g. on a phone with mobile and
        // default both null the result is null even when tablet is set.
        return when {
            environmentApi.isTv() -> lrs.getAtIndexOrConsecutiveNotNull(0)
            environmentApi.isTablet() -> lrs.getAtIndexOrConsecutiveNotNull(1)
            else -> lrs.getAtIndexOrConsecutiveNotNull(2)
        }
    }

    /**
     * Returns the first non-null element from startingIndex to the end; listIterator throws if
     * startingIndex exceeds the size, which the callers' 0 to 2 on four entries avoid.
     */
    private fun <T> List<T>.getAtIndexOrConsecutiveNotNull(startingIndex: Int): T? {
        listIterator(startingIndex).forEach { if(it != null) return it }
        return null
    }

    private fun MarkdownElement.asString(): String {
        // EmptyLine maps to an empty string, not null, so a blank line still produces a non-null
        // label or value.
        val out = when (this) {
            is MarkdownElement.BoldTextBlock -> this.text
            is MarkdownElement.EmptyLine -> ""
            is MarkdownElement.ListElement -> this.text
            is MarkdownElement.NormalTextBlock -> this.text
        }
        return out
    }
}
