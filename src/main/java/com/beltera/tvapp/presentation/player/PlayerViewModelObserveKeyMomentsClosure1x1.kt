/*
 * Stores each KeyMoments emission and refreshes the sub-menu, skipping both steps when the value
 * equals the one already held, so repeated equal emissions cause no sub-menu update.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.player.settingsmenu.KeyMoments

internal class PlayerViewModelObserveKeyMomentsClosure1x1(
    private val model: PlayerViewModel
) : suspend (KeyMoments) -> Unit {

    override suspend fun invoke(keyMoments: KeyMoments) {
        if (model._keyMoments.value != keyMoments) {
            model._keyMoments.value = keyMoments
            model.updateSubMenuIfFightsExist(keyMoments)
        }
    }
}
