package com.beltera.streamoffset

import com.beltera.streamoffset.model.StreamOffset
import io.reactivex.rxjava3.core.Flowable

/**
 * Observe stream offset messages.
 * @returns Flowable<StreamOffset> which contains a [StreamOffset] object with formatted message payload
 */
interface StreamOffsetMessageApi {
    /**
     * Values come from the subscribed room; offset and minTime are Longs.
     */
    fun observeStreamOffsetMessages(): Flowable<StreamOffset>
}
