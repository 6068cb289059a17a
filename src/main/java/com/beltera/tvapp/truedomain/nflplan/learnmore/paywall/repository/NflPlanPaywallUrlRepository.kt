/*
 * Declares the suspending lookup the paywall use case delegates to for its image URLs.
 */
package com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.repository

import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.model.NflPlanPaywallUrlDataModel

interface NflPlanPaywallUrlRepository {
    suspend fun getNflPlanPaywallModel(): NflPlanPaywallUrlDataModel
}
