/*
 * Events the hero section can emit, here only a request to open the schedule.
 */
package com.beltera.tvapp.presentation.herosection

sealed interface HeroSectionEvent {
    object GoToSchedule : HeroSectionEvent
}
