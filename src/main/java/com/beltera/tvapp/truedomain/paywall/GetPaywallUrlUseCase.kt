/*
 * Fetches the paywall URL model for a type from the repository and turns a null result into an
 * IllegalStateException naming the type's value, so callers always get a model or an exception.
 */
package com.beltera.tvapp.truedomain.paywall

import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import com.beltera.tvapp.truedomain.paywall.model.PaywallUrlDataModel
import com.beltera.tvapp.truedomain.paywall.repository.PaywallUrlRepository
import javax.inject.Inject

class GetPaywallUrlUseCase @Inject constructor(
    private val paywallUrlRepository: PaywallUrlRepository
) {
    suspend operator fun invoke(type: PaywallType): PaywallUrlDataModel =
        paywallUrlRepository.getPaywallModel(type) ?: throw IllegalStateException("No paywall urls for ${type.value}")
}
