package com.beltera.tvapp.presentation.docomosignin.view

// Default no-op callback used by DocomoPinPairScreenContent.
object DocomoPinPairScreenDocomoPinPairScreenContentClosure : Function0<Unit> {
    /**
     * Does nothing, so leaving the callback out has no effect.
     */
    override fun invoke() {}
}
