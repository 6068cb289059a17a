/*
 * RxJava mapper that casts a Followable to Event; other subtypes throw ClassCastException.
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.Event
import com.beltera.follow.api.model.Followable
import io.reactivex.rxjava3.functions.Function

object FollowServiceGetEventConfigInlinedGetConfigurationFromCacheOrFetchClosure : Function<Followable, Event> {
    override fun apply(followable: Followable): Event {
        return followable as Event
    }
}
