/*
 * Runs TivuSat channel requests on the backend, each wrapped in an authorization-header lookup,
 * the unauthorized-token retry and shared error handling, and maps the returned pojos to models.
 * handleTivusatChannel sends an action through updateTivuSatChannel on the application scheduler.
 * On success it either reloads the video or shows the tile's fragment, and it disposes the
 * subscription, keyed on this service, after either result.
 */
package com.beltera.tieredpricing.implementation.tivusat.service

import com.beltera.core.getOrNull
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.messages.ui.MessagesView
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelApi
import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelBackendApi
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelModel
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelStatusModel
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelRequestPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelStatusPojo
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class TivuSatChannelService @Inject constructor(
    private val tivuSatChannelBackendApi: TivuSatChannelBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase,
    private val scheduler: ApplicationScheduler
) : TivuSatChannelApi {

    override fun getTivuSatChannelStatus(): Single<TivuSatChannelStatusModel> {
        return unauthorizedTokenRenewalUseCase.retryWhenBadTokenSingle {
            // The chain is built inside the lambda passed to retryWhenBadTokenSingle, so the
            // header is fetched again each time that lambda runs. withErrorHandling covers both
            // the header lookup and the backend call, and tags them as MyAccountWebBff.
            authorizationHeaderApi.getAuthorizationHeader()
                .flatMap {
                // If getOrNull yields null, an empty string is sent as the header and the request
                // still goes out.
                tivuSatChannelBackendApi.getTivusatChannelStatus(
                    endpointProviderApi.get(Endpoints.TIVUSAT_CHANNEL),
                    it.getOrNull() ?: ""
                ).map { response -> mapTivuSatChannelStatusResponse(response) }
                }
                .withErrorHandling(errorHandlerApi, BackendService.MyAccountWebBff)
        }
    }

    /**
     * Follows the same header, retry and error-handling flow as the status call, but sends the
     * request pojo. It is not part of TivuSatChannelApi and is called from handleTivusatChannel.
     */
    fun updateTivuSatChannel(tivusatChannelRequestPojo: TivusatChannelRequestPojo): Single<TivuSatChannelModel> {
        return unauthorizedTokenRenewalUseCase.retryWhenBadTokenSingle {
            authorizationHeaderApi.getAuthorizationHeader()
                .flatMap {
                tivuSatChannelBackendApi.updateTivuChannelStatus(
                    endpointProviderApi.get(Endpoints.TIVUSAT_CHANNEL),
                    it.getOrNull() ?: "",
                    tivusatChannelRequestPojo
                ).map { response -> mapTivuSatChannelResponse(response) }
                }
                .withErrorHandling(errorHandlerApi, BackendService.MyAccountWebBff)
        }
    }

    /**
     * The status is compared to "success" ignoring case, so "SUCCESS" also reloads the video. Any
     * other status, or an error, calls showFragment with the tile, and nothing is shown when tile
     * is null.
     */
    override fun handleTivusatChannel(
        action: String,
        messagesView: MessagesView,
        tile: Tile?,
        reloadVideo: () -> Unit,
        showFragment: (Tile) -> Unit
    ) {
        val request = TivusatChannelRequestPojo(action)
        // The service itself is passed as the subscriber, so disposeFor(this) in each callback
        // releases this subscription once its single result arrives.
        scheduler.schedule(
            updateTivuSatChannel(request),
            onNextAction = { model ->
                if (model.status.equals("success", true)) {
                    reloadVideo.invoke()
                } else {
                    tile?.let(showFragment)
                }
                scheduler.disposeFor(this)
            },
            onErrorAction = {
                tile?.let(showFragment)
                scheduler.disposeFor(this)
            },
            subscriber = this
        )
    }

    /**
     * Copies statusCode, channelStatus and remaningCoolingOff over without changing them.
     */
    private fun mapTivuSatChannelStatusResponse(response: TivusatChannelStatusPojo): TivuSatChannelStatusModel {
        return TivuSatChannelStatusModel(
            statusCode = response.statusCode,
            channelStatus = response.channelStatus,
            remaningCoolingOff = response.remaningCoolingOff
        )
    }

    /**
     * Only status is carried over, and handleTivusatChannel reads it to pick between reload and
     * fragment.
     */
    private fun mapTivuSatChannelResponse(response: TivuSatChannelPojo): TivuSatChannelModel {
        return TivuSatChannelModel(
            status = response.status
        )
    }
}
