package com.beltera.player.controls

// Supplies a Runnable that hides the given controls.
class AbstractDaznPlayerControlsHideActionClosure2(private val controls: AbstractDaznPlayerControls) : () -> Runnable {
    /**
     * Each call returns a new Runnable bound to the same controls.
     */
    override fun invoke(): Runnable {
        return Runnable { controls.hide() }
    }
}
