/*
 * Lets callers fetch the NFL plan paywall image URLs by invoking this injected use case, which
 * passes the call straight to the repository.
 */
package com.beltera.tvapp.truedomain.nflplan.learnmore.paywall

import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.model.NflPlanPaywallUrlDataModel
import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.repository.NflPlanPaywallUrlRepository

import javax.inject.Inject

class GetNflPlanPaywallUrlUseCase @Inject constructor(
    private val nflPlanPaywallUrlRepository: NflPlanPaywallUrlRepository
) {
    suspend operator fun invoke(): NflPlanPaywallUrlDataModel = nflPlanPaywallUrlRepository.getNflPlanPaywallModel()
}
