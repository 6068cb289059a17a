/*
 * Holds the latest ExoPlayer, or none, in a BehaviorProcessor that starts empty, and ignores
 * offers whose player equals the one already held.
 */
package com.beltera.playback.implementation

import com.beltera.core.Optional
import com.beltera.playback.api.PlayerInstanceProviderApi
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class PlayerInstanceProvider @Inject constructor(): PlayerInstanceProviderApi {

    private val processor: BehaviorProcessor<Optional<ExoPlayer>> = BehaviorProcessor.createDefault(Optional.Empty())

    override fun offer(exoPlayer: ExoPlayer?) {
        // The value is never null here because the processor is created with a default.
        if(Optional.extract(processor.value!!) == exoPlayer) return
        processor.offer(Optional.of(exoPlayer))
    }
}
