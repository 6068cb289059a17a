/*
 * Declares the key-moment feed contract: subscribe with event and stream identifiers, observe
 * emitted lists, then disconnect.
 */
package com.beltera.keymoments.api

import com.beltera.keymoments.api.model.KeyMoment

import io.reactivex.rxjava3.core.Flowable

interface KeyMomentsApi {
    fun subscribeToKeyMoments(eventId: String, assetId: String, cdnName: String, streamOffsetRoomId: String, competitionId: String)

    fun disconnectFromKeyMoments()

    fun observeOnKeyMoments(): Flowable<List<KeyMoment>>
}
