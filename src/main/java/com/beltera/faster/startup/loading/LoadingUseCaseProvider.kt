package com.beltera.faster.startup.loading

import javax.inject.Inject

/**
 * Both fields share one type, so injection must supply the two variants separately.
 */
class LoadingUseCaseProvider @Inject constructor(
    private val fasterSplashScreenUseCase: LoadingUseCase,
    private val onlineSplashScreenUseCase: LoadingUseCase
) {
    fun getLoadingUseCase(fasterLoading: Boolean): LoadingUseCase =
        if (fasterLoading) fasterSplashScreenUseCase
        else onlineSplashScreenUseCase
}
