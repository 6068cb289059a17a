/*
 * Item content for a lazy rounds list that draws a RoundItem for items[index] and marks it focused
 * when index equals focusIndex. It passes the seek and dismiss callbacks through unchanged.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beltera.player.settingsmenu.PlayerKeyMoments

class TvFightCardScreenRoundsListInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<PlayerKeyMoments>,
    private val focusIndex: Int,
    private val playerSeekTo: (Long) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        RoundItem(
            roundKeyMoment = item,
            isFocused = index == focusIndex,
            playerSeekTo = playerSeekTo,
            onDismiss = onDismiss,
        )
    }
}
