package com.beltera.tvapp.truedomain.daznfreemium

import javax.inject.Inject

/**
 * Thin wrapper so callers depend on a use case rather than the repository.
 */
class IsDaznFreemiumEnabledUseCase @Inject constructor(private val repository: DaznFreemiumStatusRepository) {

    /**
     * Determines if Dazn Freemium feature is enabled.
     *
     * @return True if the Dazn Freemium feature is enabled.
     */
    operator fun invoke(): Boolean = repository.isDaznFreemiumEnabled()
}
