/*
 * Declares persisted storage for the program ids published to the recommendations and play-next
 * rows, the default channel id, and a one-way preview-channel flag.
 */
package com.beltera.tvrecommendations.services.tvpreferences

interface TvPreferencesApi {

    val currentProgramIds: Set<Long>

    fun setCurrentProgramIds(programIds: Set<Long>)

    fun hasDefaultChannelId(): Boolean

    fun getDefaultChannelId(): Long

    fun setDefaultChannelId(defaultChannelId: Long)

    fun clearDefaultChannelId()

    val currentPlayNextProgramIds: Set<Long>

    fun setCurrentPlayNextProgramIds(playNextProgramIds: Set<Long>)

    fun hasAmazonPreviewChannel(): Boolean

    fun setHasAmazonPreviewChannel()

}
