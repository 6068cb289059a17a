package com.beltera.tvapp.truedomain.daznfreemium

/**
 * Source of the Freemium on/off flag behind IsDaznFreemiumEnabledUseCase.
 */
interface DaznFreemiumStatusRepository {

    /**
     * Determines if Dazn Freemium feature is enabled.
     *
     * @return True if the Dazn Freemium feature is enabled.
     */
    fun isDaznFreemiumEnabled(): Boolean
}
