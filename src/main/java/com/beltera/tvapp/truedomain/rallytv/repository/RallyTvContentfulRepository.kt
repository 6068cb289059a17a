/*
 * Loads the RallyTv background and logo URLs; callers need a coroutine.
 */
package com.beltera.tvapp.truedomain.rallytv.repository

import com.beltera.tvapp.truedomain.rallytv.model.RallyTvBackgroundModel

interface RallyTvContentfulRepository {
    suspend fun getRallyTvContentfulData(): RallyTvBackgroundModel
}
