/*
 * Shows the full-screen price-rise dialog for a PriceRaise user message and hosts its terms and
 * conditions in a Compose view. The companion stores the message and its application area in the
 * arguments. createTermsAndConditionsDialog puts scrollable terms into tacView and makes the back
 * key swap back to the main content.
 */
package com.beltera.presentation.pricerise.view

import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible

import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding
import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.usermessages.UserMessages
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import dagger.hilt.android.AndroidEntryPoint

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class PriceRiseDialogFullScreenFragment : DaznDialogFullScreenFragment<FragmentPriceRiseBinding>()

@AndroidEntryPoint(PriceRiseDialogFullScreenFragment::class)
class TvPriceRiseFragment : Hilt_TvPriceRiseFragment() {

    companion object {

        fun newInstance(priceRiseMessages: UserMessages.PriceRaise): TvPriceRiseFragment {
            return TvPriceRiseFragment().apply {
                arguments = getArgumentsBundle(priceRiseMessages)
            }
        }

        /**
         * Stores only the inner userMessage parcelable and the area's string value, not the
         * PriceRaise wrapper itself.
         */
        fun getArgumentsBundle(priceRaiseUserMessage: UserMessages.PriceRaise) = Bundle().apply {
            putParcelable(USER_MESSAGE, priceRaiseUserMessage.userMessage)
            putString(APPLICATION_AREA, priceRaiseUserMessage.applicationArea.value)
        }
    }

    override fun createTermsAndConditionsDialog(data: PriceRiseUmsData) {
        binding.tacView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // remember keeps one FocusRequester across recompositions.
                val focusRequester = remember { FocusRequester() }

                ScrollableContent(
                    title = data.termsConditionTitle,
                    body = data.termsConditionContent,
                    externalFocusRequester = focusRequester,
                )

                // Back closes the terms view and returns focus to the main content
                BackHandler {
                    // The visibility check stops the swap when the terms view is already hidden.
                    // Focus then lands on the terms call-to-action.
                    if (binding.tacView?.isVisible == true) {
                        binding.tacView?.makeGone()
                        binding.contentParent?.makeVisible()
                        binding.termsAndConditionsCta?.requestFocus()
                    }
                }
            }
        }
    }
}

/**
 * These argument keys are private to this file, so any reader of the bundle must use the same
 * strings.
 */
private const val USER_MESSAGE = "userMessage"
private const val APPLICATION_AREA = "userMessageApplicationArea"
