/*
 * Exposes active grace event actions as a Flowable stream that callers can subscribe to.
 */
package com.beltera.event.actions.api.activegrace

import com.beltera.event.actions.activegrace.ActiveGraceEventActions
import io.reactivex.rxjava3.core.Flowable

interface ActiveGraceEventActionSubscriber {
    fun observeActiveGraceAction(): Flowable<ActiveGraceEventActions>
}
