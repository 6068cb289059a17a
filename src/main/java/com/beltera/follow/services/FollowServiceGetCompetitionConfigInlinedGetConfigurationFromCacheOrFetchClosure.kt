/*
 * RxJava mapper that casts a Followable to Competition; any other subtype throws
 * ClassCastException at apply.
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.Competition
import com.beltera.follow.api.model.Followable
import io.reactivex.rxjava3.functions.Function

object FollowServiceGetCompetitionConfigInlinedGetConfigurationFromCacheOrFetchClosure : Function<Followable, Competition> {

    override fun apply(followable: Followable): Competition {
        return followable as Competition
    }
}
