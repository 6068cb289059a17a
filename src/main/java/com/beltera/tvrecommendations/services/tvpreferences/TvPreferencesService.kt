/*
 * Keeps the values of TvPreferencesApi in SharedPreferences. The id sets are stored as string sets
 * and converted back to Long on read. The channel id is stored as a long. The flag is a boolean,
 * and only whether its key exists is ever tested. Every write uses apply, so the change is visible
 * in memory at once and is written to disk asynchronously.
 */
package com.beltera.tvrecommendations.services.tvpreferences

import android.content.SharedPreferences

const val KEY_RECOMMENDATIONS_HAS_AMAZON_CHANNEL = "key_recommendations_has_amazon_channel"

class TvPreferencesService(
    private val sharedPreferences: SharedPreferences
) : TvPreferencesApi {

    /**
     * A missing key reads as an empty set. A stored string that is not a number makes toLong throw
     * NumberFormatException.
     */
    override val currentProgramIds: Set<Long>
        get() = sharedPreferences
            .getStringSet(RECOMMENDATIONS_CHANNEL_PROGRAMS_IDS, emptySet())
            .orEmpty()
            .map { id -> id.toLong() }
            .toSet()

    /**
     * Replaces the whole stored set. Passing an empty set stores an empty set; it does not remove
     * the key.
     */
    override fun setCurrentProgramIds(programIds: Set<Long>) =
        sharedPreferences
            .edit()
            .putStringSet(RECOMMENDATIONS_CHANNEL_PROGRAMS_IDS, programIds.map { it.toString() }.toSet())
            .apply()

    override fun hasDefaultChannelId(): Boolean = sharedPreferences.contains(DEFAULT_RECOMMENDATIONS_CHANNEL_ID)

    /**
     * Returns -1 when no id is stored, so a caller that must tell absence apart has to call
     * hasDefaultChannelId first.
     */
    override fun getDefaultChannelId(): Long = sharedPreferences.getLong(DEFAULT_RECOMMENDATIONS_CHANNEL_ID, -1)

    override fun setDefaultChannelId(defaultChannelId: Long) =
        sharedPreferences
            .edit()
            .putLong(DEFAULT_RECOMMENDATIONS_CHANNEL_ID, defaultChannelId)
            .apply()

    override fun clearDefaultChannelId() = sharedPreferences
        .edit()
        .remove(DEFAULT_RECOMMENDATIONS_CHANNEL_ID)
        .apply()

    override val currentPlayNextProgramIds: Set<Long>
        get() = sharedPreferences
            .getStringSet(PLAY_NEXT_CHANNEL_PROGRAMS_IDS, emptySet())
            .orEmpty()
            .map { id -> id.toLong() }
            .toSet()

    override fun setCurrentPlayNextProgramIds(playNextProgramIds: Set<Long>) = sharedPreferences
        .edit()
        .putStringSet(PLAY_NEXT_CHANNEL_PROGRAMS_IDS, playNextProgramIds.map { it.toString() }.toSet())
        .apply()

    /**
     * Only the presence of the key is checked, so the stored true value is never read, and nothing
     * in this class removes it.
     */
    override fun hasAmazonPreviewChannel(): Boolean = sharedPreferences.contains(KEY_RECOMMENDATIONS_HAS_AMAZON_CHANNEL)

    override fun setHasAmazonPreviewChannel() = sharedPreferences
        .edit()
        .putBoolean(KEY_RECOMMENDATIONS_HAS_AMAZON_CHANNEL, true)
        .apply()

    companion object {
        private const val RECOMMENDATIONS_CHANNEL_PROGRAMS_IDS = "recommendationsChannelProgramsIds"
        private const val DEFAULT_RECOMMENDATIONS_CHANNEL_ID = "recommendationsChannelId"
        private const val PLAY_NEXT_CHANNEL_PROGRAMS_IDS = "playNextChannelProgramsIds"
    }
}
