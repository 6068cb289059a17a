/*
 * RxJava mapper that casts a Followable to Competitor; any other subtype throws ClassCastException
 * at apply.
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.Competitor
import com.beltera.follow.api.model.Followable
import io.reactivex.rxjava3.functions.Function

object FollowServiceGetCompetitorConfigInlinedGetConfigurationFromCacheOrFetchClosure : Function<Followable, Competitor> {

    override fun apply(followable: Followable): Competitor {
        return followable as Competitor
    }
}
