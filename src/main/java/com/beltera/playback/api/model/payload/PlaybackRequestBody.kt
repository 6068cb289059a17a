/*
 * Describes the body sent to the playback endpoint, with defaults for the stream format, secure
 * flag, bad-manifest list and capabilities. Six constructor parameters are plain parameters rather
 * than properties, so the init block copies them into matching vals. equals, hashCode and toString
 * are written by hand over all sixteen values, giving the body value semantics like a data class.
 */
package com.beltera.playback.api.model.payload

/**
 * Playback endpoint body definition class.
 */
class PlaybackRequestBody(
    val assetId: String,
    val eventId: String,
    val format: String = "MPEG-DASH",
    val playerId: String,
    val badManifests: List<String> = emptyList(),
    val languageCode: String,
    val playReadyInitiator: Boolean = false,
    val secure: Boolean = true,
    val latitude: String? = null,
    val longitude: String? = null,
    platform: String?,
    manufacturer: String,
    model: String,
    appVersion: String,
    drmType: DrmType,
    capabilities: String = "mta"
) {

    /**
     * Each constant carries its wire string in value, but toString below prints the constant name,
     * for example DRM_WIDEVINE rather than widevine.
     */
    enum class DrmType(val value: String) {
        DRM_WIDEVINE("widevine"),
        DRM_PLAYREADY("playready");
    }

    /**
     * These six vals have no initializer, so the init block must assign each one exactly once or
     * the class will not compile.
     */
    val platform: String?
    val model: String
    val manufacturer: String
    val appVersion: String
    val capabilities: String
    val drmType: DrmType

    /**
     * Returns false at the first differing value and true only if all sixteen match; badManifests
     * uses list equality, so it needs the same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackRequestBody) return false
        if (assetId != other.assetId) return false
        if (eventId != other.eventId) return false
        if (format != other.format) return false
        if (playerId != other.playerId) return false
        if (badManifests != other.badManifests) return false
        if (languageCode != other.languageCode) return false
        if (playReadyInitiator != other.playReadyInitiator) return false
        if (secure != other.secure) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (platform != other.platform) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (appVersion != other.appVersion) return false
        if (drmType != other.drmType) return false
        return if (capabilities != other.capabilities) false else true
    }

    /**
     * Folds the same sixteen values in the same order as equals, multiplying by 31 at each step,
     * so equal bodies get equal hashes. A field added to equals needs adding here too. Booleans
     * count as 1 or 0 and null latitude, longitude or platform as 0.
     */
    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + badManifests.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + if (playReadyInitiator) 1 else 0
        result = 31 * result + if (secure) 1 else 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + drmType.hashCode()
        result = 31 * result + capabilities.hashCode()
        return result
    }

    /**
     * Lists every value in declaration order, with badManifests printed through the list's own
     * toString.
     */
    override fun toString(): String {
        return "PlaybackRequestBody(assetId=$assetId, eventId=$eventId, format=$format, " +
                "playerId=$playerId, badManifests=$badManifests, languageCode=$languageCode, " +
                "playReadyInitiator=$playReadyInitiator, secure=$secure, latitude=$latitude, " +
                "longitude=$longitude, platform=$platform, manufacturer=$manufacturer, model=$model, " +
                "appVersion=$appVersion, drmType=$drmType, capabilities=$capabilities)"
    }

    /**
     * In each assignment this.x is the property and the bare name is the constructor parameter it
     * copies.
     */
    init {
        this.platform = platform
        this.manufacturer = manufacturer
        this.model = model
        this.appVersion = appVersion
        this.drmType = drmType
        this.capabilities = capabilities
    }
}
