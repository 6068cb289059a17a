/*
 * Forwards a feed state to RailsRepository.checkActualCacheState and adds no logic of its own.
 * Nothing is returned, so any outcome stays inside the repository.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.faster.startup.cached.StateSwitcherApi
import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import javax.inject.Inject

class CheckActualCacheStateUseCase @Inject constructor(private val railsRepository: RailsRepository) {

    operator fun invoke(state: StateSwitcherApi.FeedState) {
        railsRepository.checkActualCacheState(state)
    }
}
