/*
 * Holds one PublishProcessor of active-grace actions and returns it, so the same object is both
 * publisher and subscriber.
 */
package com.beltera.event.actions.activegrace

import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionPublisher
import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionSubscriber
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class ActiveGraceEventActionProcessor @Inject constructor() : ActiveGraceEventActionPublisher, ActiveGraceEventActionSubscriber {

    /**
     * Keeps no history: subscribers receive only actions emitted after they subscribe.
     */
    private val activeGraceEventActionProcessor = PublishProcessor.create<ActiveGraceEventActions>()

    override fun observeActiveGraceAction(): PublishProcessor<ActiveGraceEventActions> = activeGraceEventActionProcessor
}
