/*
 * Refreshes the offers by delegating straight to the offers repository when the use case is
 * invoked.
 */
package com.beltera.tvapp.domain.payment.usecase

import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject

class RefreshOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) {
    suspend operator fun invoke() = offersRepository.refreshOffers()
}
