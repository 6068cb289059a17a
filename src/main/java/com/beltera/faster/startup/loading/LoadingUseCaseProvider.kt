/*
 * Chooses between the two named LoadingUseCase bindings supplied by injection.
 */
package com.beltera.faster.startup.loading

import javax.inject.Inject
import javax.inject.Named

class LoadingUseCaseProvider @Inject constructor(
    @Named("faster") private val fasterSplashScreenUseCase: LoadingUseCase,
    @Named("online") private val onlineSplashScreenUseCase: LoadingUseCase
) {
    /**
     * True selects the "faster" binding and false the "online" one; both are injected when the
     * provider is built, whichever is chosen.
     */
    fun getLoadingUseCase(fasterLoading: Boolean): LoadingUseCase =
        if (fasterLoading) fasterSplashScreenUseCase
        else onlineSplashScreenUseCase
}
