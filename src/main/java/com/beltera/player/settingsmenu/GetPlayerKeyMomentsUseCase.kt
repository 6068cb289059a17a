/*
 * Turns the subscriber's Reactive Streams publisher of key moments into a Kotlin Flow, which
 * subscribes when a caller collects it after invoking the use case.
 */
package com.beltera.player.settingsmenu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

class GetPlayerKeyMomentsUseCase @Inject constructor(private val playerKeyMomentsUpdateSubscriber: PlayerKeyMomentsUpdateSubscriber) {
    operator fun invoke(): Flow<KeyMoments> {
        return playerKeyMomentsUpdateSubscriber.observeKeyMoments().asFlow()
    }
}
