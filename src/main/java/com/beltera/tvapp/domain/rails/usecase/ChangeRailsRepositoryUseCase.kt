/*
 * Keeps the last feed state reported through the StateSwitcherApi callback and lets other code
 * read it back.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.faster.startup.cached.StateSwitcherApi
import javax.inject.Inject

class ChangeRailsRepositoryUseCase @Inject constructor() : StateSwitcherApi {

    /**
     * Starts as ONLINE until the first onStateChanged call, and each later call overwrites it.
     */
    private var _currentState: StateSwitcherApi.FeedState = StateSwitcherApi.FeedState.ONLINE

    val currentState: StateSwitcherApi.FeedState
        get() = _currentState

    override fun onStateChanged(state: StateSwitcherApi.FeedState) {
        this._currentState = state
    }
}
