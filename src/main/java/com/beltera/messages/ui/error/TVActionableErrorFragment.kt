/*
 * Shows an actionable error as a TV dialog fragment. newInstance packs the description, the
 * optional analytics events and the optional action messages into the arguments bundle under fixed
 * string keys. onCreateView reads the texts back and renders an ActionableErrorPage with Compose
 * inside TvAppTheme. Button presses and back-key releases are reported to the inherited presenter,
 * which also formats the description and the error code label. The keys written in newInstance and
 * read in onCreateView must match exactly, because a mismatched key reads as null and falls back
 * to an empty string.
 */
package com.beltera.messages.ui.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import com.beltera.analytics.api.ParcelableMobileEvent
import com.beltera.messages.Message
import com.beltera.messages.ui.error.view.ActionableErrorPage
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.tvapp.presentation.common.theme.TvAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ActionableErrorFragment::class)
class TVActionableErrorFragment : Hilt_TVActionableErrorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is nullable here, so every call is guarded with ?. and is skipped when there is
        // no dialog. The title feature is requested before any content is set on the window, which
        // Android requires. Touching outside the dialog cancels it.
        with(dialog) {
            this?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            this?.setCanceledOnTouchOutside(true)
            this?.setOnKeyListener { di, i, event -> handleKeyEvent(di, i, event) }
        }
        // The code is read once and used twice: it is folded into the description text and also
        // formatted as its own label. A null or missing code becomes an empty string.
        val errorCode = arguments?.getString("actionable.error.code") ?: ""
        val fragmentView = ComposeView(requireContext()).apply {
            setContent {
                TvAppTheme {
                    // The setContent lambda reads the arguments, so every recomposition renders
                    // the bundle's current values. The primary label falls back to an empty
                    // string. The secondary label is passed through as null when it was never set.
                    // Each button tells the presenter first and only then dismisses the dialog.
                    ActionableErrorPage(
                        errorMessage = presenter.getErrorDescription(
                            description = arguments?.getString("actionable.error.description") ?: "",
                            errorCode = errorCode,
                        ),
                        errorHeader = arguments?.getString("actionable.error.header") ?: "",
                        primaryButtonText = arguments?.getString("actionable.error.primary.button") ?: "",
                        secondaryButtonText = arguments?.getString("actionable.error.secondary.button"),
                        errorCode = presenter.getErrorCodeText(errorCode),
                        primaryButtonAction = {
                            presenter.onPrimaryInteraction()
                            dismiss()
                        },
                        secondaryButtonAction = {
                            presenter.onSecondaryInteraction()
                            dismiss()
                        },
                    )
                }
            }
        }
        return fragmentView
    }

    // Back key reports the interaction on key up (or when no event is given) and is not consumed
    private fun handleKeyEvent(di: DialogInterface, i: Int, event: KeyEvent?): Boolean {
        // For a normal press, the ACTION_DOWN event is ignored and the ACTION_UP event reports the
        // interaction, so each press is reported once. With a null event, event?.action is null,
        // which is not ACTION_DOWN, so the interaction is reported.
        if (i == KeyEvent.KEYCODE_BACK && event?.action != KeyEvent.ACTION_DOWN) {
            presenter.onBackPressedInteraction()
        }
        // Returning false leaves the key to the dialog's own handling, so back still cancels the
        // dialog after being reported.
        return false
    }

    companion object {
        fun newInstance(
            actionableErrorDescription: ActionableErrorDescription,
            openedMobileEvent: MobileEvent?,
            dismissedMobileEvent: MobileEvent?,
            primaryInteractionMobileEvent: MobileEvent?,
            primaryButtonActionMessage: Message?,
            secondaryButtonActionMessage: Message?,
            onBackPressedActionMessage: Message?,
        ) =
            TVActionableErrorFragment().apply {
                // Every key written here must match the key read in onCreateView or elsewhere, or
                // the reader sees null.
                arguments = Bundle().apply {
                    putString("actionable.error.header", actionableErrorDescription.header)
                    putString("actionable.error.description", actionableErrorDescription.description)
                    // A null errorCode is stored as null, and onCreateView turns it into an empty
                    // string.
                    putString("actionable.error.code", actionableErrorDescription.errorCode)
                    putString("actionable.error.primary.button", actionableErrorDescription.primaryButtonLabel)
                    putBoolean("actionable.error.safe.mode", actionableErrorDescription.safeModeActionable)
                    // Each event is stored only when it is non-null, so an absent key means that
                    // no event was supplied.
                    openedMobileEvent?.also {
                        putParcelable("actionable.error.analytics.opened.bundle", ParcelableMobileEvent.fromMobileEvent(it))
                    }

                    dismissedMobileEvent?.also {
                        putParcelable("actionable.error.analytics.dismissed.bundle", ParcelableMobileEvent.fromMobileEvent(it))
                    }

                    primaryInteractionMobileEvent?.also {
                        putParcelable("actionable.error.analytics.primary.interaction.bundle", ParcelableMobileEvent.fromMobileEvent(it))
                    }

                    putString("actionable.error.secondary.button", actionableErrorDescription.secondaryButtonLabel)
                    // The messages are stored even when they are null, so these keys are always
                    // present in the bundle.
                    putSerializable("actionable.error.primary.action.message", primaryButtonActionMessage)
                    putSerializable("actionable.error.secondary.action.message", secondaryButtonActionMessage)
                    putSerializable("actionable.error.on.back.pressed.action.message", onBackPressedActionMessage)
                }
            }
    }
}
