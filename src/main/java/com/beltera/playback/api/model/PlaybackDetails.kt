/*
 * Gson model of playback details that also acts as a NamedSource. No constructor parameter has a
 * default value, so every argument must be passed.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

/**
 * Three properties are private and are read only through reflection or data-class members.
 */
data class PlaybackDetails(
    @SerializedName("ManifestUrl")
    val manifestUrl: String?,
    @SerializedName("LaUrl")
    val drmUrl: String?,
    @SerializedName("PlayReadyInitiatorUrl")
    private val playReadyInitiatorUrl: String?,
    @SerializedName("CdnName")
    val cdnName: String?,
    @SerializedName("ManifestId")
    private val manifestId: String?,
    @SerializedName("ReleasePid")
    private val releasePid: String?,
    @SerializedName("DaiLive")
    val daiLive: DaiLive?,
    @SerializedName("DaiVod")
    val daiVod: DaiVod?,
    @SerializedName("CdnToken")
    val cdnToken: CdnTokenPojo?,
    @SerializedName("LowLatency")
    val lowLatency: Boolean?
) : NamedSource {

    /**
     * sourceName forwards cdnName, so it is null when CdnName is absent. daiObject narrows
     * Boolean? to a non-null Boolean, so it is never null. For example, a response with daiLive
     * present and daiVod null gives true.
     */
    override val sourceName: String?
        get() = cdnName

    // True when either live or VOD dynamic ad insertion data is present
    override val daiObject: Boolean
        get() = daiLive != null || daiVod != null
}
