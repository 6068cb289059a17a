/*
 * Converts Contentful dynamic-rail entries into the app's catalogue rail models and filters out
 * rails the user should not see, based on feature availability and tag values from feature
 * variables. convertToDynamicRailsAndReBreather is the entry point. For each incoming group it
 * builds position details, then converts each rail according to its concrete type: merchandise
 * rail, re-breather or re-breather V2. It keeps a rail only if the matching shouldShow check
 * allows it. Device form factor comes from boolean resources and selects tablet or mobile asset
 * variants, falling back to the default variant. Asset URLs are requested over HTTPS, button
 * metadata is serialised to JSON with Gson, and V2 backgrounds may be fetched as bitmaps, which is
 * why that path suspends.
 */
package com.beltera.contentfulcataloguebreather.data.service

import android.content.res.Resources
import android.graphics.Color
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulcataloguebreather.data.R
import com.beltera.contentfulcataloguebreather.data.api.DynamicRailsConverterApi
import com.beltera.contentfulcataloguebreather.data.api.GetBitmapImageApi
import com.beltera.contentfulcataloguebreather.domain.model.CatalogueBreatherButtonModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueBetButtonModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRailModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueMerchandiseRails
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CataloguePictorialDisclaimerModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueReBreatherItemModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueReBreatherV2ItemModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.ContentfulDynamicRailsBreather
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.ContentfulDynamicRailsBreatherV2
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.DynamicRailTileModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.DynamicRailsPositionDetails
import com.beltera.contentfulclient.models.common.CatalogueBetButton
import com.beltera.contentfulclient.models.common.CataloguePictorialDisclaimer
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import com.beltera.contentfulclient.models.dynamicrails.MerchandiseRail
import com.beltera.contentfulclient.models.dynamicrails.MerchandiseRailTile
import com.beltera.contentfulclient.models.dynamicrails.ReBreather
import com.beltera.contentfulclient.models.dynamicrails.ReBreatherTile
import com.beltera.contentfulclient.models.dynamicrails.ReBreatherV2
import com.beltera.contentfulclient.models.dynamicrails.ReBreatherV2Tile
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.rails.api.model.RailType
import com.beltera.variables.DaimaniTicketRailsFeatureVariables
import com.beltera.variables.FanaticsRailsFeatureVariables
import com.beltera.variables.ReBreatherFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@Instrumented
class DynamicRailsConverter @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val commonVariableApi: CommonVariableApi,
    private val resources: Resources,
    private val gson: Gson,
    private val getBitmapImageApi: GetBitmapImageApi,
) : DynamicRailsConverterApi {

    /**
     * Each input group yields at most one CatalogueDynamicRails. A group is dropped when its rails
     * are null or empty, or when every rail was filtered out, so the output can be shorter than
     * the input. The order of groups and of rails within a group is preserved.
     */
    override suspend fun convertToDynamicRailsAndReBreather(
        dynamicRailsReBreather: List<DynamicCatalogueRails>
    ): MutableList<CatalogueDynamicRails> {
        val catalogueDynamicRails = mutableListOf<CatalogueDynamicRails>()
        dynamicRailsReBreather.forEach { dynamicRails ->
            val dynamicRailsPositionDetails = convertToPositionDetails(
                dynamicRails.excludeIds,
                dynamicRails.includeIds,
                dynamicRails.orderIds,
                dynamicRails.platform)

            val convertRails = mutableListOf<CatalogueDynamicRailModel>()
            // The when is used as a statement, so rail types other than the three handled here
            // match no branch and are silently skipped.
            dynamicRails.rails?.forEach { item ->
                when(item) {
                    is MerchandiseRail -> {
                        // A null tag becomes an empty string. That empty string is then stored in
                        // the model and used for the visibility check.
                        val catalogueMerchandiseRails = CatalogueMerchandiseRails(item.railTitle.orEmpty(), convertToCatalogueRail(item), item.tag.orEmpty())
                        if(shouldShowRails(item.tag.orEmpty())) {
                            convertRails.add(catalogueMerchandiseRails)
                        }
                    }

                    is ReBreather -> {
                        val catalogueDynamicRailsBreather = ContentfulDynamicRailsBreather(item.railTitle.orEmpty(), convertToCatalogueReBreather(item), item.tag.orEmpty())
                        // The re-breather check matches by containment rather than equality,
                        // unlike the merchandise rail checks.
                        if(shouldShowReBreather(item.tag.orEmpty())) {
                            convertRails.add(catalogueDynamicRailsBreather)
                        }
                    }
                    is ReBreatherV2 -> {
                        val contentfulDynamicRailsReBreatherV2 = ContentfulDynamicRailsBreatherV2(item.railTitle.orEmpty(), convertToCatalogueReBreatherV2(item), item.tag.orEmpty())
                        // V2 visibility depends only on the availability flag; the rail's tag is
                        // not consulted.
                        if(shouldShowReBreatherV2()) {
                            convertRails.add(contentfulDynamicRailsReBreatherV2)
                        }
                    }
                }

            }
            if(convertRails.isNotEmpty()) {
                // Group-level fields are fixed values ("", "", RailType.UNKNOWN, 0). Only the
                // position details and the converted rails come from the Contentful entry.
                catalogueDynamicRails.add(
                    CatalogueDynamicRails("",
                    "", RailType.UNKNOWN, 0,
                    dynamicRailsPositionDetails,
                    convertRails)
                )
            }
        }
        return catalogueDynamicRails
    }

    /**
     * Lowercasing with Locale.ROOT keeps the comparison independent of the device locale. For
     * example, "FANATICS" goes to the Fanatics check. Any other tag, including an empty one, goes
     * to the Daimani ticket check, so a tag like "tickets" is judged there.
     */
    fun shouldShowRails(tag: String) = if (tag.lowercase(Locale.ROOT) == ANALYTICS_FANATICS_RAILS) {
        shouldShowFanaticsRailsTag(tag)
    } else {
        shouldShowDaimaniTicketRailsTag(tag)
    }

    /**
     * Visible only when the Fanatics availability flag is on and the configured tag equals the
     * rail tag, ignoring case. Once the flag is on, the configured value alone decides which tag
     * shows.
     */
    fun shouldShowFanaticsRailsTag(tag: String): Boolean {
        if (!featureAvailabilityApi.fanaticsRailsAvailability.isFeatureVisible()) return false
        return commonVariableApi
            .getString(FeaturevisorToggle.FANATICS_RAILS, FanaticsRailsFeatureVariables.FANATICS_RAILS_TAG)
            .equals(tag, ignoreCase = true)
    }


    /**
     * Matching is case-insensitive containment. A configured value "promo,summer" matches the rail
     * tag "Summer". An empty rail tag is contained in any non-null configured string, so an
     * untagged rail shows whenever the flag is on. A null configured value yields false through
     * the == true comparison.
     */
    fun shouldShowReBreather(tag: String): Boolean {
        if (!featureAvailabilityApi.reBreatherAvailability.isFeatureVisible()) return false
        return commonVariableApi.getString(FeaturevisorToggle.REBREATHER, ReBreatherFeatureVariables.REBREATHER_TAG)
            ?.contains(tag, true) == true
    }

    fun shouldShowReBreatherV2() = featureAvailabilityApi.reBreatherV2Availability.isFeatureVisible()

    /**
     * Same shape as the Fanatics check: the availability flag first, then case-insensitive
     * equality with the configured Daimani tag.
     */
    fun shouldShowDaimaniTicketRailsTag(tag: String): Boolean {
        if (!featureAvailabilityApi.daimaniRailsAvailability.isFeatureVisible()) return false
        return commonVariableApi.getString(FeaturevisorToggle.DAIMANI_TICKET_RAILS, DaimaniTicketRailsFeatureVariables.DAIMANI_TICKET_RAILS_TAG)
            .equals(tag, ignoreCase = true)
    }

    fun convertToCatalogueReBreather(item: ReBreather): CatalogueReBreatherItemModel {
        return convertToBreatherItem(item.tile)
    }

    suspend fun convertToCatalogueReBreatherV2(item: ReBreatherV2): CatalogueReBreatherV2ItemModel {
        return convertToBreatherV2Item(item.tile)
    }

    /**
     * Like the two re-breather wrappers above, this only unwraps the rail and delegates to the
     * tile converter.
     */
    fun convertToCatalogueRail(item: MerchandiseRail): MutableList<DynamicRailTileModel> {
        return convertToRailTileItem(item.tiles)
    }

    /**
     * Parameters arrive as exclude, include, order, platform but are passed to the constructor as
     * platform, include, exclude, order. Keep that mapping in mind when changing either side.
     */
    fun convertToPositionDetails(excludeIds: ArrayList<String>?,
                                 includeIds: ArrayList<String>?,
                                 orderIds: ArrayList<String>?,
                                 platform: ArrayList<String>?): DynamicRailsPositionDetails {
        return DynamicRailsPositionDetails(platform, includeIds, excludeIds, orderIds)
    }

    /**
     * R.bool.isTablet selects the tablet or the mobile background variant, and a null variant
     * falls back to default. For example, on a phone with mobile unset and default set, default is
     * used. A null tile still yields a model: empty URL strings, null text, showFullScreen true
     * and showNavBar false.
     */
    fun convertToBreatherItem(reBreatherTile: ReBreatherTile?): CatalogueReBreatherItemModel {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val tileBackgroundImage  = if (isTablet) {
            reBreatherTile?.backgroundImageForWeb?.tablet
        } else {
            reBreatherTile?.backgroundImageForWeb?.mobile
        } ?: reBreatherTile?.backgroundImageForWeb?.default
        val title = reBreatherTile?.title
        val description = reBreatherTile?.description
        // The logo and QR code are requested with the HTTPS option only, while the background
        // below also asks for WebP format.
        val logo = reBreatherTile?.logo?.urlForImageWith(ImageOption.https()).orEmpty()
        val qrCode = reBreatherTile?.qrCode?.urlForImageWith(ImageOption.https()).orEmpty()
        val backGroundImage = tileBackgroundImage?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
            .orEmpty()

        // Button metadata is serialised by Gson into a JSON string; null metadata stays null.
        return CatalogueReBreatherItemModel(
            title = title,
            description = description,
            urlTarget = reBreatherTile?.urlTarget.orEmpty(),
            buttonAction = reBreatherTile?.buttonAction,
            buttonMetaData = reBreatherTile?.buttonMetaData?.let { buttonMetaData ->
                gson.toJson(buttonMetaData)
            },
            logo = logo,
            qrCode = qrCode,
            backgroundImage = backGroundImage,
            buttonDetails = convertToBreatherButtonItem(reBreatherTile?.buttonLabel, reBreatherTile?.buttonHref),
            legalDescription = reBreatherTile?.legalDescription,
            showFullScreen = reBreatherTile?.showFullScreen ?: true,
            showNavBar = reBreatherTile?.showNavBar ?: false
        )
    }

    /**
     * Variant choice reads only isPhone, so every non-phone device gets tablet variants, falling
     * back to default. The bitmap fetch checks isPhone and isTablet separately. If neither
     * resource flag is true, or the relevant alignment is missing, no bitmap is fetched and
     * backgroundImage is null.
     */
    suspend fun convertToBreatherV2Item(tileV2: ReBreatherV2Tile): CatalogueReBreatherV2ItemModel {
        val isPhone = resources.getBoolean(R.bool.isPhone)
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val backgroundImage: CDAAsset?
        val catalogueLogo: CDAAsset?

        if (isPhone) {
            backgroundImage = tileV2.backgroundImage?.mobile ?: tileV2.backgroundImage?.default
            catalogueLogo = tileV2.adaptiveLogo?.mobile ?: tileV2.adaptiveLogo?.default
        } else {
            backgroundImage = tileV2.backgroundImage?.tablet ?: tileV2.backgroundImage?.default
            catalogueLogo = tileV2.adaptiveLogo?.tablet ?: tileV2.adaptiveLogo?.default
        }
        // A phone uses the vertical alignment and a tablet the horizontal one, both scaled. The
        // null check in the same condition is what each !! relies on. The URL passed can itself be
        // null when no background asset exists.
        val bitmap = if (isPhone && tileV2.backgroundVerticalalign != null) {
            getBitmapImageApi.getImage(
                backgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.webp)
                ), tileV2.backgroundVerticalalign!!, needToScale = true
            )
        } else if (isTablet && tileV2.backgroundHorizantalalign != null) {
            getBitmapImageApi.getImage(
                backgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.webp)
                ), tileV2.backgroundHorizantalalign!!, needToScale = true
            )
        } else null
        // tvBackgroundUrl carries the background URL whether or not a bitmap was fetched. isTablet
        // is derived from !isPhone, not from the isTablet resource.
        return CatalogueReBreatherV2ItemModel(
            displayTitle = tileV2.displayTitle,
            colorTheme = tileV2.colorTheme,
            template = tileV2.template,
            backgroundImage = bitmap,
            tvBackgroundUrl = backgroundImage?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.webp)
            ).orEmpty(),
            backgroundHorizantalalign = tileV2.backgroundHorizantalalign,
            backgroundVerticalalign = tileV2.backgroundVerticalalign,
            logo = tileV2.logo?.urlForImageWith(ImageOption.https()).orEmpty(),
            adaptiveLogo = catalogueLogo?.urlForImageWith(ImageOption.https()).orEmpty(),
            logoPosition = tileV2.logoPosition,
            mobileLogoPosition = tileV2.mobileLogoPosition,
            headLine = tileV2.headLine,
            description = tileV2.description,
            buttonCta = convertCatalogueBetButton(tileV2.buttonCta),
            Navigation = tileV2.navigation,
            qrCode = tileV2.qrCode?.urlForImageWith(ImageOption.https()),
            pictorialDisclaimer = convertPictorialDesc(tileV2.pictorialDisclaimer),
            textDisclaimer = tileV2.textDisclaimer,
            campaignAnalyticsId = tileV2.campaignAnalyticsId,
            subCampaignAnalyticsId = tileV2.subCampaignAnalyticsId,
            buttonAnalyticsId = tileV2.buttonAnalyticsId,
            showNavBar = tileV2.showNavBar,
            isTablet = !isPhone
        )
    }

    /**
     * A null cta still produces a model: every field is null except image, which becomes an empty
     * string. Metadata is serialised with Gson as in the other converters.
     */
    fun convertCatalogueBetButton(cta: CatalogueBetButton?): CatalogueBetButtonModel {
        return CatalogueBetButtonModel(
            color = cta?.color,
            isSSOEnabled = cta?.isSSOEnabled,
            openInSameScreenInMobile = cta?.openInSameScreenInMobile,
            link = cta?.link,
            image = cta?.image?.urlForImageWith(ImageOption.https()).orEmpty(),
            preLoggedInLink = cta?.preLoggedInLink,
            postLoggedInLink = cta?.postLoggedInLink,
            betButtonLabel = cta?.betButtonLabel,
            utmParams = cta?.utmParams,
            buttonMetaData = cta?.buttonMetaData?.let { buttonMetaData ->
                gson.toJson(buttonMetaData)
            }
        )
    }

    /**
     * A null disclaimer gives a model with a null name, a null colour and null logos.
     */
    fun convertPictorialDesc(disclaimer: CataloguePictorialDisclaimer?):
            CataloguePictorialDisclaimerModel {

        val streamingPartnerLogos = convertToListOfUrl(disclaimer?.logos)
        val pictorialBackgroundColor = parseBackgroundColor(disclaimer?.backgroundColor)

        return CataloguePictorialDisclaimerModel(
            disclaimer?.displayName,
            pictorialBackgroundColor,
            streamingPartnerLogos
        )
    }

    /**
     * Colours are accepted with or without a leading '#'. "FF0000" becomes "#FF0000" before
     * parsing, and "#FF0000" is parsed as is. A null input becomes the string "#null", which
     * parseColor rejects, and any rejected value is caught and returned as null.
     */
    fun parseBackgroundColor(backgroundColor: String?): Int? {
        return try {
            if (backgroundColor != null && backgroundColor.startsWith("#")) Color.parseColor(backgroundColor)
            else Color.parseColor("#$backgroundColor") } catch (e: Exception) { null }
    }

    /**
     * A null list stays null and an empty list maps to an empty list; each asset becomes an HTTPS
     * URL.
     */
    fun convertToListOfUrl(logos: List<CDAAsset>?): List<String>? {
        return logos?.map {
            it.urlForImageWith(ImageOption.https())
        }
    }

    /**
     * A null tile list yields an empty mutable list. Each tile maps one-to-one, with missing text
     * defaulting to "", showFullScreen to true and showNavBar to false.
     */
    fun convertToRailTileItem(merchandiseRailTiles: ArrayList<MerchandiseRailTile>?): MutableList<DynamicRailTileModel> {
        val dynamicRailTileModel  = mutableListOf<DynamicRailTileModel>()
        merchandiseRailTiles?.forEach { tile ->
            dynamicRailTileModel.add(DynamicRailTileModel(tile.title.orEmpty(),
                tile.url.orEmpty(),
                tile.urlTarget.orEmpty(),
                tile.image?.urlForImageWith(ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.webp)).orEmpty(),
                tile.buttonAction,
                tile.buttonMetaData?.let { buttonMetaData -> gson.toJson(buttonMetaData) },
                tile.showFullScreen ?: true,
                tile.showNavBar ?: false
            ))
        }
        return dynamicRailTileModel
    }

    fun convertToBreatherButtonItem(buttonLabel: String?, buttonHref: String?) = CatalogueBreatherButtonModel(
        buttonText = buttonLabel,
        buttonReference = buttonHref)

    /**
     * This value is compared against the lowercased tag, so it must stay lowercase to ever match.
     */
    companion object {
        private const val ANALYTICS_FANATICS_RAILS = "fanatics"
    }
}
