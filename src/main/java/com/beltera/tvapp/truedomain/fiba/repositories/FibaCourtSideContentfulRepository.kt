/*
 * Suspending source of the court-side background model, so callers must invoke it from a
 * coroutine.
 */
package com.beltera.tvapp.truedomain.fiba.repositories

import com.beltera.tvapp.truedomain.fiba.models.FibaCourtSideBackgroundModel

interface FibaCourtSideContentfulRepository {
    suspend fun getFibaCourtSideContentfulData(): FibaCourtSideBackgroundModel
}
