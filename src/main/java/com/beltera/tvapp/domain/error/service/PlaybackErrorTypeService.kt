/*
 * Sorts a playback error message into a player error type, telling tiered-pricing limit errors
 * apart from generic failures. The tiering handler first maps the message to a status. Each limit
 * status has its own details-factory call. The resulting screen details are wrapped in an upgrade
 * opening context, and the upgrade API turns that into a dialog message view. A status the handler
 * reports as unknown falls back to the plain player error, which carries no view.
 */
package com.beltera.tvapp.domain.error.service

import com.beltera.error.api.model.ErrorMessage
import com.beltera.messages.ui.MessageViewType
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorHandlerApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tvapp.truedomain.error.model.PlayerErrorType
import com.beltera.tvapp.truedomain.error.repository.PlaybackErrorTypeServiceApi

import javax.inject.Inject

class PlaybackErrorTypeService @Inject constructor(
    private val tieredPricingPlaybackErrorHandler: TieredPricingPlaybackErrorHandlerApi,
    private val tieredPricingUpgradeApi: TieredPricingUpgradeApi,
    private val tieredPricingPlaybackErrorDetailsFactory: TieredPricingPlaybackErrorDetailsFactoryApi
) : PlaybackErrorTypeServiceApi {

    override fun getPlaybackErrorType(errorMessage: ErrorMessage): PlayerErrorType {
        // The when is used as an expression and has no else branch, so it must cover every status
        // subtype. Any new subtype added to the sealed status type needs its own branch here
        // before the code compiles.
        return when (val errorStatus = tieredPricingPlaybackErrorHandler.getTieringErrorStatus(errorMessage)) {
            is TieredPricingPlaybackErrorStatus.Concurrency -> createTieringLimitError(
                errorDetails = tieredPricingPlaybackErrorDetailsFactory.createConcurrencyErrorDetails(status = errorStatus)
            )
            is TieredPricingPlaybackErrorStatus.IPLimitReached -> createTieringLimitError(
                errorDetails = tieredPricingPlaybackErrorDetailsFactory.createIpLimitErrorDetails(status = errorStatus)
            )
            is TieredPricingPlaybackErrorStatus.RegisteredDeviceLimit -> createTieringLimitError(
                errorDetails = tieredPricingPlaybackErrorDetailsFactory.createRegisteredDeviceLimitErrorDetails(status = errorStatus)
            )
            is TieredPricingPlaybackErrorStatus.Tivusat -> createTieringLimitError(
                errorDetails = tieredPricingPlaybackErrorDetailsFactory.createTivusatApiErrorDetails(status = errorStatus)
            )
            is TieredPricingPlaybackErrorStatus.UnknownError -> PlayerErrorType.PlayerError
        }
    }

    /**
     * All four limit statuses share this path and differ only in their details. The error it
     * returns carries the dialog view to show.
     */
    private fun createTieringLimitError(errorDetails: TieredPricingPlaybackErrorScreenDetails): PlayerErrorType.TieringLimitError {
        return PlayerErrorType.TieringLimitError(messageViewType = getMessageViewType(errorDetails = errorDetails))
    }

    /**
     * The details go to the upgrade API inside a playback-error opening context. The dialog that
     * comes back is that API's upgrade message for this particular error.
     */
    private fun getMessageViewType(errorDetails: TieredPricingPlaybackErrorScreenDetails): MessageViewType.DialogFragment {
        return tieredPricingUpgradeApi.getUpgradeMessageView(
            openingContext = TieredPricingUpgradeOpeningContext.TieredPricingPlaybackError(
                errorDetails = errorDetails
            )
        )
    }
}
