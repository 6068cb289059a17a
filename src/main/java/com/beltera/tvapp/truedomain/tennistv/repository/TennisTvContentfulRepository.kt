/*
 * Declares a suspending source for the tennis background model, so callers must invoke it from a
 * coroutine.
 */
package com.beltera.tvapp.truedomain.tennistv.repository

import com.beltera.tvapp.truedomain.tennistv.model.TennisTvBackgroundModel

interface TennisTvContentfulRepository {
    suspend fun getTennisTvContentfulData(): TennisTvBackgroundModel
}
