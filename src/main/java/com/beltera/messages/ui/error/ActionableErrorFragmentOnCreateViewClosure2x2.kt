/*
 * Sends the secondary interaction to the presenter with the fragment's error code argument, or an
 * empty one if absent, then dismisses the fragment.
 */
package com.beltera.messages.ui.error

class ActionableErrorFragmentOnCreateViewClosure2x2(private val fragment: ActionableErrorFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.presenter.onSecondaryInteraction(
            fragment.arguments?.getString("actionable.error.code") ?: ""
        )
        fragment.dismiss()
    }
}
