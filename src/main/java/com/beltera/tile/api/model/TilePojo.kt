/*
 * Holds one tile decoded from JSON by Gson, which matches each property to the key in its
 * SerializedName annotation and sets it by reflection, so the private setters only stop other
 * Kotlin code from changing a tile after decoding. Every property is nullable and stays null when
 * its key is absent from the payload. equals, hashCode and toString each walk the same full set of
 * properties, so two tiles decoded from identical values compare equal, hash alike and print
 * alike.
 */
package com.beltera.tile.api.model

import com.google.gson.annotations.SerializedName

/**
 * Has no constructor parameters, so all state comes from deserialization. Any property added here
 * must also be added to equals, hashCode and toString, or tiles that differ only in it would
 * compare equal.
 */
class TilePojo {

    @SerializedName("TournamentCalendar")
    var calendar: TournamentCalendar? = null
        private set

    @SerializedName("Competition")
    var competition: RailCompetition? = null
        private set

    @SerializedName("Image")
    var image: TileImage? = null
        private set

    /**
     * An absent key leaves null, while an empty JSON array gives an empty list, and equals treats
     * those two as different.
     */
    @SerializedName("Videos")
    var videos: List<TileVideo>? = null
        private set

    /**
     * Kept as raw text, like expirationDate. Nothing here parses or checks the format, so
     * comparing or ordering dates needs parsing first.
     */
    @SerializedName("Start")
    var startDate: String? = null
        private set

    /**
     * The property name differs from its JSON key, so searching a payload for this value means
     * looking for NavigateTo.
     */
    @SerializedName("NavigateTo")
    var groupId: String? = null
        private set

    @SerializedName("Id")
    var id: String? = null
        private set

    /**
     * Raw text with no parsing here; any structure inside it is left to whoever reads the
     * property.
     */
    @SerializedName("NavParams")
    var params: String? = null
        private set

    @SerializedName("ExpirationDate")
    var expirationDate: String? = null
        private set

    @SerializedName("Title")
    var title: String? = null
        private set

    @SerializedName("Description")
    var description: String? = null
        private set

    /**
     * TileType.fromString can map this text, ignoring case. It throws NoSuchElementException when
     * no tag matches, and also when this value is null.
     */
    @SerializedName("Type")
    var type: String? = null
        private set

    @SerializedName("AssetId")
    var assetId: String? = null
        private set

    @SerializedName("EventId")
    var eventId: String? = null
        private set

    @SerializedName("Label")
    var label: String? = null
        private set

    @SerializedName("Sport")
    var sport: SportPojo? = null
        private set

    @SerializedName("VideoType")
    var videoType: String? = null
        private set

    /**
     * Flags like this one are Boolean? rather than Boolean, so null (key absent) is distinct from
     * false, and callers must choose their own default.
     */
    @SerializedName("IsGeoRestricted")
    var isGeoRestricted: Boolean? = null
        private set

    @SerializedName("IsLinear")
    var isLinear: Boolean? = null
        private set

    @SerializedName("Contestant")
    var contestant: List<Contestant>? = null
        private set

    @SerializedName("ProductValue")
    var productValue: ProductValue? = null
        private set

    /**
     * Nested tiles of this same class, so equals, hashCode and toString recurse through them and
     * through their own related lists.
     */
    @SerializedName("Related")
    var related: List<TilePojo>? = null
        private set

    /**
     * TileStatus.fromString maps this text by exact, case-sensitive match and returns DEFAULT for
     * null or unrecognised values.
     */
    @SerializedName("Status")
    var status: String? = null
        private set

    @SerializedName("PromoImage")
    var promoImage: TileImage? = null
        private set

    @SerializedName("IsDownloadable")
    var isDownloadable: Boolean? = null
        private set

    @SerializedName("IsFreeToView")
    var isFreeToView: Boolean? = null
        private set

    @SerializedName("VerifyAge")
    var verifyAge: Boolean? = null
        private set

    @SerializedName("NewLabel")
    var newLabel: Boolean? = null
        private set

    @SerializedName("PinProtect")
    var pinProtect: Boolean? = null
        private set

    @SerializedName("AgeRating")
    var ageRating: String? = null
        private set

    @SerializedName("ArticleNavigateTo")
    var articleNavigateTo: String? = null
        private set

    @SerializedName("ArticleNavParams")
    var articleNavParams: String? = null
        private set

    @SerializedName("EntitlementIds")
    var entitlementIds: List<String>? = null
        private set

    @SerializedName("BackgroundImage")
    var backgroundImage: TileImage? = null
        private set

    @SerializedName("LogoImage")
    var logoImage: TileImage? = null
        private set

    @SerializedName("PortraitImage")
    var portraitImage: TileImage? = null
        private set

    @SerializedName("LinearSchedule")
    var linearSchedule: LinearSchedulePojo? = null
        private set

    /**
     * Identity short-circuits to true, and any object that is not a TilePojo, including null, is
     * unequal. Each property is then compared with ==, which is null-safe and delegates to the
     * value's equals, so lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TilePojo) {
            return false
        }

        // The checks stop at the first differing property. Their order affects only how soon that
        // happens, not the result.
        if (competition != other.competition) return false
        if (calendar != other.calendar) return false
        if (image != other.image) return false
        if (videos != other.videos) return false
        if (startDate != other.startDate) return false
        if (groupId != other.groupId) return false
        if (id != other.id) return false
        if (params != other.params) return false
        if (expirationDate != other.expirationDate) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (assetId != other.assetId) return false
        if (eventId != other.eventId) return false
        if (label != other.label) return false
        if (sport != other.sport) return false
        if (videoType != other.videoType) return false
        if (isGeoRestricted != other.isGeoRestricted) return false
        if (isLinear != other.isLinear) return false
        if (contestant != other.contestant) return false
        if (productValue != other.productValue) return false
        if (related != other.related) return false
        if (status != other.status) return false
        if (promoImage != other.promoImage) return false
        if (isDownloadable != other.isDownloadable) return false
        if (isFreeToView != other.isFreeToView) return false
        if (verifyAge != other.verifyAge) return false
        if (newLabel != other.newLabel) return false
        if (pinProtect != other.pinProtect) return false
        if (ageRating != other.ageRating) return false
        if (articleNavigateTo != other.articleNavigateTo) return false
        if (articleNavParams != other.articleNavParams) return false
        if (entitlementIds != other.entitlementIds) return false
        if (backgroundImage != other.backgroundImage) return false
        if (logoImage != other.logoImage) return false
        if (portraitImage != other.portraitImage) return false
        if (linearSchedule != other.linearSchedule) return false

        return true
    }

    /**
     * Uses exactly the properties that equals compares, so equal tiles always hash equal, and each
     * null property contributes 0. Example: with competition hashing to 2 and calendar to 3, the
     * second step gives 31*2+3 = 65. Every later step multiplies by 31 again and wraps silently on
     * Int overflow. A tile with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result: Int = competition?.hashCode() ?: 0
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (sport?.hashCode() ?: 0)
        result = 31 * result + (videoType?.hashCode() ?: 0)
        result = 31 * result + (isGeoRestricted?.hashCode() ?: 0)
        result = 31 * result + (isLinear?.hashCode() ?: 0)
        result = 31 * result + (contestant?.hashCode() ?: 0)
        result = 31 * result + (productValue?.hashCode() ?: 0)
        result = 31 * result + (related?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (promoImage?.hashCode() ?: 0)
        result = 31 * result + (isDownloadable?.hashCode() ?: 0)
        result = 31 * result + (isFreeToView?.hashCode() ?: 0)
        result = 31 * result + (verifyAge?.hashCode() ?: 0)
        result = 31 * result + (newLabel?.hashCode() ?: 0)
        result = 31 * result + (pinProtect?.hashCode() ?: 0)
        result = 31 * result + (ageRating?.hashCode() ?: 0)
        result = 31 * result + (articleNavigateTo?.hashCode() ?: 0)
        result = 31 * result + (articleNavParams?.hashCode() ?: 0)
        result = 31 * result + (entitlementIds?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (portraitImage?.hashCode() ?: 0)
        result = 31 * result + (linearSchedule?.hashCode() ?: 0)
        return result
    }

    /**
     * Interpolates every property, so nested related tiles and lists are expanded in full, and
     * null properties print as the text null.
     */
    override fun toString(): String {
        return "TilePojo(" +
                "competition=$competition, " +
                "calendar=$calendar, " +
                "image=$image, " +
                "videos=$videos, " +
                "startDate=$startDate, " +
                "groupId=$groupId, " +
                "id=$id, " +
                "params=$params, " +
                "expirationDate=$expirationDate, " +
                "title=$title, " +
                "description=$description, " +
                "type=$type, " +
                "assetId=$assetId, " +
                "eventId=$eventId, " +
                "label=$label, " +
                "sport=$sport, " +
                "videoType=$videoType, " +
                "isGeoRestricted=$isGeoRestricted, " +
                "isLinear=$isLinear, " +
                "contestant=$contestant, " +
                "productValue=$productValue, " +
                "related=$related, " +
                "status=$status, " +
                "promoImage=$promoImage, " +
                "isDownloadable=$isDownloadable, " +
                "isFreeToView=$isFreeToView, " +
                "verifyAge=$verifyAge, " +
                "newLabel=$newLabel, " +
                "pinProtect=$pinProtect, " +
                "ageRating=$ageRating, " +
                "articleNavigateTo=$articleNavigateTo, " +
                "articleNavParams=$articleNavParams, " +
                "entitlementIds=$entitlementIds, " +
                "backgroundImage=$backgroundImage, " +
                "logoImage=$logoImage, " +
                "portraitImage=$portraitImage, " +
                "linearSchedule=$linearSchedule" +
                ")"
    }
}
