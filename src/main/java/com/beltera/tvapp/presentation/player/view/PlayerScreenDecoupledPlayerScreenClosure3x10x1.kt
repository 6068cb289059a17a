/*
 * Error callback that passes each Throwable to viewModel.silentLogError and returns without
 * rethrowing it.
 */
package com.beltera.tvapp.presentation.player.view

import com.beltera.tvapp.presentation.player.PlayerViewModel

class PlayerScreenDecoupledPlayerScreenClosure3x10x1(
    private val viewModel: PlayerViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.silentLogError(throwable)
    }
}
