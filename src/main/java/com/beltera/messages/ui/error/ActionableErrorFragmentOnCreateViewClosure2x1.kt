/*
 * Sends the primary interaction to the presenter with the fragment's error code argument, or an
 * empty one if absent, then dismisses the fragment.
 */
package com.beltera.messages.ui.error

class ActionableErrorFragmentOnCreateViewClosure2x1(private val fragment: ActionableErrorFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.presenter.onPrimaryInteraction(
            fragment.arguments?.getString("actionable.error.code") ?: ""
        )
        fragment.dismiss()
    }
}
