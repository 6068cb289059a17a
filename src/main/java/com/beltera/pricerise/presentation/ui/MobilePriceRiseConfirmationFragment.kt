/*
 * Builds MobilePriceRiseConfirmationFragment instances whose arguments carry the UI data under the
 * key that PriceRiseBottomSheetFragment reads back in onViewCreated.
 */
package com.beltera.pricerise.presentation.ui

import android.os.Bundle

import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

class MobilePriceRiseConfirmationFragment : PriceRiseBottomSheetFragment() {
    companion object {
        /**
         * Stores the data as a Parcelable under the shared constant, so the writer and reader stay
         * in step.
         */
        fun getArgumentsBundle(
            uiData: ContentfulPriceRiseUiData
        ): Bundle =
            Bundle().apply {
                putParcelable(
                    PRICE_RISE_CONFIRMATION_DATA_ARGUMENT_KEY,
                    uiData
                )
            }

        /**
         * Use this instead of the bare constructor, because the base class calls requireArguments
         * and throws when no bundle is set.
         */
        fun newInstance(
            uiData: ContentfulPriceRiseUiData
        ): MobilePriceRiseConfirmationFragment =
            MobilePriceRiseConfirmationFragment().apply {
                arguments = getArgumentsBundle(
                    uiData = uiData
                )
            }
    }
}
