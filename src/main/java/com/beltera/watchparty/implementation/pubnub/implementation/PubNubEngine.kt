/*
 * Implements RtcEngineApi on top of PubNub. It holds the injected provider, response converter,
 * local preferences, token parser, error service and publish-metadata creator.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.PubNubPublishMetadataCreatorApi
import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import com.beltera.watchparty.implementation.pubnub.callback.SubscribeListenerFactory
import com.beltera.watchparty.implementation.pubnub.model.PubNubResponseConverter
import javax.inject.Inject

class PubNubEngine @Inject constructor(
    private val pubNubProvider: PubNubProvider,
    subscribeListenerFactory: SubscribeListenerFactory,
    private val pubNubResponseConverter: PubNubResponseConverter,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi,
    private val watchPartyErrorsApi: WatchPartyErrorsApi,
    private val pubNubPublishMetadataCreatorApi: PubNubPublishMetadataCreatorApi
) : RtcEngineApi {

    /**
     * Because the listener comes from the factory, this engine shares one listener, and its
     * channel maps, with every other user of the same factory instance.
     */
    private val subscribeListener = subscribeListenerFactory.get()

    companion object
}
