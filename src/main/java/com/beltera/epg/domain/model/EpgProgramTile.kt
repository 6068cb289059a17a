/*
 * Models one entry of an EPG content collection, filled by Gson from the JSON key named in each
 * field's SerializedName annotation; a key missing from the JSON leaves its field null. Every
 * field except contestant, displayDate and endTime has a public getter and a private setter, so
 * after parsing other code can read the values but not change them. A tile can hold more tiles in
 * related, and equals, hashCode and toString all descend into that list, so comparing, hashing or
 * printing one tile also visits every nested tile. equals and hashCode each use all 39 fields, and
 * a new field must be added to both.
 */
package com.beltera.epg.domain.model

import com.beltera.tile.api.model.Contestant
import com.beltera.tile.api.model.ProductValue
import com.beltera.tile.api.model.RailCompetition
import com.beltera.tile.api.model.SportPojo
import com.beltera.tile.api.model.TileImage
import com.beltera.tile.api.model.TileVideo
import com.beltera.tile.api.model.TournamentCalendar
import com.google.gson.annotations.SerializedName

/**
 * Epg Content collection POJO mapped to JSON by GSON
 */
class EpgProgramTile {

    /**
     * With private setters, Gson writing by reflection is the only writer in this class; callers
     * get read access only.
     */
    @SerializedName("AgeRating")
    var ageRating: String? = null
        private set

    @SerializedName("ArticleNavigateTo")
    var articleNavigateTo: String? = null
        private set

    @SerializedName("ArticleNavParams")
    var articleNavParams: String? = null
        private set

    @SerializedName("Image")
    var image: TileImage? = null
        private set

    @SerializedName("TournamentCalendar")
    var calendar: TournamentCalendar? = null
        private set

    @SerializedName("Competition")
    var competition: RailCompetition? = null
        private set

    /**
     * Private with no getter, so the contestant list only affects equals, hashCode and toString.
     */
    @SerializedName("Contestant")
    private var contestant: List<Contestant>? = null

    @SerializedName("Videos")
    var videos: List<TileVideo>? = null
        private set

    /**
     * Kept as the raw JSON string with no date parsing, so the same instant written in two text
     * forms makes two tiles unequal.
     */
    @SerializedName("Start")
    var startDate: String? = null
        private set

    /**
     * Bound to the JSON key NavigateTo, so renaming the property leaves parsing unchanged but
     * editing the annotation does not.
     */
    @SerializedName("NavigateTo")
    var groupId: String? = null
        private set

    /**
     * Only one of the 39 fields in equals; two tiles with the same id but any other differing
     * field are unequal.
     */
    @SerializedName("Id")
    var id: String? = null
        private set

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
     * Boolean? keeps three states, true, false and null for a missing key, so isGeoRestricted ==
     * true is false both for an explicit false and for a missing key.
     */
    @SerializedName("IsGeoRestricted")
    var isGeoRestricted: Boolean? = null
        private set

    @SerializedName("IsLinear")
    var isLinear: Boolean? = null
        private set

    @SerializedName("ProductValue")
    var productValue: ProductValue? = null
        private set

    /**
     * Has the enclosing class's own type, so Gson parses nested tiles recursively, and equality,
     * hashing and printing descend into them.
     */
    @SerializedName("Related")
    var related: List<EpgProgramTile>? = null
        private set

    @SerializedName("Status")
    var status: String? = null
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

    /**
     * Null when the key is missing but empty when the JSON holds an empty array; equals tells
     * these apart, since null differs from an empty list.
     */
    @SerializedName("EntitlementIds")
    var entitlementIds: List<String>? = null
        private set

    @SerializedName("BackgroundImage")
    var backgroundImage: TileImage? = null
        private set

    @SerializedName("PortraitImage")
    var portraitImage: TileImage? = null
        private set

    @SerializedName("LogoImage")
    var logoImage: TileImage? = null
        private set

    @SerializedName("PromoImage")
    var promoImage: TileImage? = null
        private set

    @SerializedName("LinearSchedule")
    var linearSchedule: EpgLinearSchedule? = null
        private set

    /**
     * Like endTime below, private and without a getter, so it only changes equality, hashing and
     * toString output.
     */
    @SerializedName("DisplayDate")
    private var displayDate: String? = null

    @SerializedName("End")
    private var endTime: String? = null

    /**
     * Returns false at the first differing field, so the order of checks affects only speed, not
     * the result; strings and booleans compare by value, nested objects through whatever equals
     * their types define.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgProgramTile) return false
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
        // Contestant lists compare element by element in order, so the same contestants in another
        // order make the tiles unequal.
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
        if (displayDate != other.displayDate) return false
        if (endTime != other.endTime) return false

        return true
    }

    /**
     * Mixes the same 39 fields as equals, in its own order, so equal tiles always hash alike; each
     * step is result = 31 * result + field hash, with null as 0.
     */
    override fun hashCode(): Int {
        // With competition null the seed is 0, and a null calendar keeps it at 31*0+0 = 0, so the
        // hash stays 0 until the first non-null field.
        var result = competition?.hashCode() ?: 0
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        // If all earlier fields are null, id "a" gives 31*0+97 = 97, and a null params next gives
        // 31*97 = 3007.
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
        // Hashing related calls hashCode on every nested tile, so the cost grows with the whole
        // nested tree.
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
        result = 31 * result + (displayDate?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all 39 fields and, through the related list, every nested tile, so the string can be
     * long for deep trees.
     */
    override fun toString(): String {
        return "EpgProgramTile(competition=$competition, calendar=$calendar, image=$image, videos=$videos, startDate=$startDate, groupId=$groupId, id=$id, params=$params, expirationDate=$expirationDate, title=$title, description=$description, type=$type, assetId=$assetId, eventId=$eventId, label=$label, sport=$sport, videoType=$videoType, isGeoRestricted=$isGeoRestricted, isLinear=$isLinear, contestant=$contestant, productValue=$productValue, related=$related, status=$status, promoImage=$promoImage, isDownloadable=$isDownloadable, isFreeToView=$isFreeToView, verifyAge=$verifyAge, newLabel=$newLabel, pinProtect=$pinProtect, ageRating=$ageRating, articleNavigateTo=$articleNavigateTo, articleNavParams=$articleNavParams, entitlementIds=$entitlementIds, backgroundImage=$backgroundImage, logoImage=$logoImage, portraitImage=$portraitImage, linearSchedule=$linearSchedule, displayDate=$displayDate, endTime=$endTime)"
    }
}
