/*
 * Holds one Contentful entry of content type "CataloguePredictAndWin" as a Kotlin data class,
 * using the Contentful Java SDK's TransformQuery annotations. Each property is bound to the entry
 * field whose ID appears in its ContentfulField annotation. Text fields stay plain strings, logos
 * are raw CDAAsset values and fixtureOptions is a list of key-value entries.
 */
package com.beltera.contentfulclient.models.catalogue

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.ContentfulCommonKeyValue

/**
 * Every parameter has a default, so the class can be built with no arguments. All defaults are
 * null except backgroundImage, which starts as a fresh AdaptiveImage(). Event start and end times
 * are kept as unparsed strings.
 */
@ContentfulEntryModel("CataloguePredictAndWin")
data class CataloguePredictAndWin(
        @ContentfulField("title") val title: String? = null,
        @ContentfulField("fixtureId") val fixtureId: String? = null,
        @ContentfulField("backgroundImage") val backgroundImage: AdaptiveImage? = AdaptiveImage(),
        @ContentfulField("logo") val logo: CDAAsset? = null,
        @ContentfulField("titleText") val titleText: String? = null,
        @ContentfulField("mainTitleText") val mainTitleText: String? = null,
        @ContentfulField("description") val description: String? = null,
        @ContentfulField("fixtureTitle") val fixtureTitle: String? = null,
        @ContentfulField("eventStartTime") val eventStartTime: String? = null,
        @ContentfulField("eventEndTime") val eventEndTime: String? = null,
        @ContentfulField("team1Logo") val team1Logo: CDAAsset? = null,
        @ContentfulField("team1Name") val team1Name: String? = null,
        @ContentfulField("team2Logo") val team2Logo: CDAAsset? = null,
        @ContentfulField("team2Name") val team2Name: String? = null,
        @ContentfulField("versus") val versus: String? = null,
        @ContentfulField("fixtureOptions") val fixtureOptions: ArrayList<ContentfulCommonKeyValue>? = null,
        @ContentfulField("buttonText") val buttonText: String? = null,
        @ContentfulField("footerText") val footerText: String? = null,
        @ContentfulField("closeLabel") val closeLabel: String? = null
)
