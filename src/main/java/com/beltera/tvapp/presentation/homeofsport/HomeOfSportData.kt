/*
 * Models the sport home screen as an ordered list of sections. Each page section carries a reduced
 * state that is either loading or ready with its data.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.herosection.HeroSectionUiData
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState

data class HomeOfSportData(val sections: List<Section>) {
  sealed interface Section {
    data class HeroBanner(val data: HeroSectionUiData) : Section

    data class PageSelector(val data: PageSelectorData) : Section

    sealed interface PageContent : Section {
      data class Home(val dataState: ReducedPageDataState<PageData>) : PageContent

      data class Schedule(val dataState: ReducedPageDataState<PageData>) : PageContent

      data class Competition(val dataState: ReducedPageDataState<PageData>) : PageContent

      data class Rail(val dataState: ReducedPageDataState<PageData>) : PageContent
    }
  }
}

/**
 * Collapses four page states into two: error and idle show the same loading placeholder as
 * loading, and only ready keeps its data.
 */
fun <T> PageDataState<T>.reduced(): ReducedPageDataState<T> =
    when (this) {
        is PageDataState.Error -> ReducedPageDataState.Loading
        is PageDataState.Idle -> ReducedPageDataState.Loading
        is PageDataState.Loading -> ReducedPageDataState.Loading
        is PageDataState.Ready -> ReducedPageDataState.Ready(data)
    }
