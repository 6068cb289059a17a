/*
 * Reads player buffer size settings from Featurevisor feature variables, but only when the buffer
 * size availability logic is enabled. It turns the minimum and maximum JSON objects into typed
 * values for each playback type.
 */
package com.beltera.player.configurator

import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.PlayerBufferSizeVariables
import javax.inject.Inject

class PlayerBufferVariantsProvider @Inject constructor(
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) {
    fun getPlayerBufferVariants(): PlayerBufferVariants? =
        if (playbackAvailabilityApi.playerBufferSizeAvailability.isLogicEnabled()) {
            // Either JSON object may be null, in which case every field of the matching variants
            // is null while the overall result is still returned.
            val jsonMinVariant = featurevisorFeatureVariablesApi.getJsonObject(
                feature = FeaturevisorToggle.PLAYER_BUFFER_SIZE,
                variable = PlayerBufferSizeVariables.MIN_BUFFER_MS,
            )
            val jsonMaxVariant = featurevisorFeatureVariablesApi.getJsonObject(
                feature = FeaturevisorToggle.PLAYER_BUFFER_SIZE,
                variable = PlayerBufferSizeVariables.MAX_BUFFER_MS,
            )
            // Each value is looked up by key and parsed as an integer, so "30000" gives 30000,
            // while a missing key or text such as "abc" gives null.
            val minVariants = MinBufferVariants(
                linear = jsonMinVariant?.getOrDefault(JSON_KEY_LINEAR, null)?.toIntOrNull(),
                live = jsonMinVariant?.getOrDefault(JSON_KEY_LIVE, null)?.toIntOrNull(),
                vod = jsonMinVariant?.getOrDefault(JSON_KEY_VOD, null)?.toIntOrNull(),
            )
            val maxVariants = MaxBufferVariants(
                linear = jsonMaxVariant?.getOrDefault(JSON_KEY_LINEAR, null)?.toIntOrNull(),
                live = jsonMaxVariant?.getOrDefault(JSON_KEY_LIVE, null)?.toIntOrNull(),
                vod = jsonMaxVariant?.getOrDefault(JSON_KEY_VOD, null)?.toIntOrNull(),
            )
            PlayerBufferVariants(minVariants, maxVariants)
        } else {
            // Null means the buffer logic is disabled, which is distinct from a result whose
            // fields are all null.
            null
        }

    companion object {
        private const val JSON_KEY_LINEAR = "linear"
        private const val JSON_KEY_LIVE = "live"
        private const val JSON_KEY_VOD = "vod"
    }
}
