/*
 * Implements WatchPartyApi on top of the room and user-data network APIs, the room service, RTC
 * management and preferences, all injected. Its own state is held in two relays, which give later
 * subscribers the latest room state and nickname.
 */
package com.beltera.watchparty.implementation.service

import com.beltera.core.Optional
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.watchparty.api.EngagementCloudRoomsNetworkApi
import com.beltera.watchparty.api.EngagementCloudUserDataNetworkApi
import com.beltera.watchparty.api.WatchPartyApi
import com.beltera.watchparty.api.WatchPartyErrorsAnalyticsSenderApi
import com.beltera.watchparty.api.model.WatchPartyRoomState
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.PubNubPublishMetadataCreatorApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import com.beltera.watchparty.implementation.pubnub.implementation.RtcChannelConfiguration
import com.beltera.watchparty.implementation.room.WatchPartyRoomService
import com.jakewharton.rxrelay3.BehaviorRelay

import javax.inject.Inject

/**
 * Takes the concrete WatchPartyRoomService rather than the WatchPartyRoomApi interface, so
 * anything injected here must be that class.
 */
class WatchPartyRtcService @Inject constructor(
    private val engagementCloudRoomsNetworkApi: EngagementCloudRoomsNetworkApi,
    private val engagementCloudUserDataNetworkApi: EngagementCloudUserDataNetworkApi,
    private val watchPartyRoomService: WatchPartyRoomService,
    private val watchPartyErrors: WatchPartyErrorsApi,
    private val rtcManager: RtcManagerApi,
    private val scheduler: ApplicationScheduler,
    private val rtcChannelConfiguration: RtcChannelConfiguration,
    private val pubNubPublishMetadataCreatorApi: PubNubPublishMetadataCreatorApi,
    private val watchPartyErrorsAnalyticsSenderApi: WatchPartyErrorsAnalyticsSenderApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi
) : WatchPartyApi {
    /**
     * Created with no initial value, so subscribers get nothing until a state is accepted. After
     * that, each new subscriber gets the latest state at once, and a relay never ends with an
     * error or completion.
     */
    private val watchPartyRoomState: BehaviorRelay<WatchPartyRoomState> = BehaviorRelay.create()
    /**
     * Holds the nickname wrapped in Optional because RxJava relays do not accept null. Like the
     * state relay, it replays only the latest value.
     */
    private val nicknameRelay: BehaviorRelay<Optional<String>> = BehaviorRelay.create()
}
