/*
 * Works out how many milliseconds playback may run before an interruption: a per-asset value
 * first, then a general value, then a fixed fallback.
 */
package com.beltera.usermessages.service

import com.beltera.usermessages.PlaybackTimeIntervalUseCase
import com.beltera.usermessages.UserMessagesApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fifteen minutes, which is 900,000 ms.
 */
private val DEFAULT_PLAYBACK_TIME_INTERVAL = TimeUnit.MINUTES.toMillis(1) * 15

class GetPlaybackTimeIntervalUseCase @Inject constructor(
    private val userMessagesService: UserMessagesApi,
    private val userMessageServiceForPlayback: UserMessagesApi,
) : PlaybackTimeIntervalUseCase {
    override fun invoke(assetId: String?): Long {
        return if (assetId == null) {
            getPlayBackPopupInternal()
        } else {
            userMessageServiceForPlayback
                .getPlaybackInterruptionTime(assetId)
                .takeIf { it != null && it != 0L }
                ?: getPlayBackPopupInternal()
        }
    }

    /**
     * Unlike the per-asset path, a zero from here is returned unchanged.
     */
    fun getPlayBackPopupInternal(): Long = userMessagesService
        .getPlaybackInterruptionTime() ?: DEFAULT_PLAYBACK_TIME_INTERVAL

    companion object
}
