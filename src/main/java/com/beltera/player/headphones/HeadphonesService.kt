/*
 * Backs the headphone stream with a PublishProcessor, so subscribers get only the states emitted
 * after they subscribe, with no replay.
 */
package com.beltera.player.headphones

import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class HeadphonesService @Inject constructor() : HeadphonesApi {

    private val headphonesProcessor = PublishProcessor.create<HeadphonesState>()

    override fun observeHeadphonesState() = headphonesProcessor

}
