/*
 * Suspend block that loads fighter-profile data for one fixed competitor id. Its CoroutineScope
 * argument is accepted but not used.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.fighterprofile.FighterProfileViewModel
import kotlinx.coroutines.CoroutineScope

internal class MenuContentSectionClosure1x1x7x2(private val viewModel: FighterProfileViewModel, private val competitorId: String): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything that fetchData throws propagates to the calling coroutine.
        viewModel.fetchData(competitorId)
    }
}
