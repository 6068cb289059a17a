/*
 * A suspend function object that, when invoked, runs the view model's explore-app use case and
 * suspends until its Rx result arrives as StartupData.
 */
package com.beltera.tvapp.presentation.landing.old.viewmodel

import com.beltera.startup.api.model.StartupData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await

class LandingViewModelExploreButtonClickClosure1x1(
    private val viewModel: LandingViewModel,
) : suspend (CoroutineScope) -> StartupData {

    override suspend fun invoke(scope: CoroutineScope): StartupData {
        return viewModel.exploreAppProcessUseCase.execute().await()
    }
}
