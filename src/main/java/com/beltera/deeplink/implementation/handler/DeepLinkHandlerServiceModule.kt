/*
 * Builds DeepLinkService by hand from the deep-link cache, one handler per destination, the
 * multibound set of every DeepLinkParser and the link generator. The @IntoSet modules in the
 * parser package fill the parser set, so a new parser needs only a new module there. A new handler
 * needs a new parameter here and a matching constructor argument. Arguments are passed by
 * position, so their order must match DeepLinkService's constructor.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.api.DeepLinkGeneratorApi
import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.DeepLinkService
import com.beltera.deeplink.implementation.parser.DeepLinkParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object DeepLinkHandlerServiceModule {

    /**
     * The method has no scope annotation, so Dagger calls it again for each injection of
     * DeepLinkService and returns a new instance each time.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideDeepLinkService(
        deepLinkCache: DeepLinkCache,
        playbackDeepLinkHandlerApi: PlaybackDeepLinkHandlerApi,
        downloadsDeepLinkHandlerService: DownloadsDeepLinkHandlerService,
        searchDeepLinkHandlerService: SearchDeepLinkHandlerService,
        scheduleDeepLinkHandlerService: ScheduleDeepLinkHandlerService,
        homeDeepLinkHandlerService: HomeDeepLinkHandlerService,
        sportDeepLinkHandlerService: SportDeepLinkHandlerService,
        sportsDeepLinkHandlerService: SportsDeepLinkHandlerService,
        picksDeepLinkHandlerService: PicksDeepLinkHandlerService,
        merchDeepLinkHandlerService: MerchDeepLinkHandlerService,
        messagesCenterDeepLinkHandlerService: MessagesCenterDeepLinkHandlerService,
        bettingDeepLinkHandlerService: BettingDeepLinkHandlerService,
        nflPaywallDeepLinkHandlerService: NflPaywallDeepLinkHandlerService,
        momentsDeepLinkHandlerService: MomentsDeepLinkHandlerService,
        backToAppDeepLinkHandlerService: BackToAppDeepLinkHandlerService,
        userProfileDeepLinkHandlerService: UserProfileDeepLinkHandlerService,
        standingsDeepLinkHandlerApi: StandingsDeepLinkHandlerApi,
        categoryPlaybackDeepLinkHandlerApi: CategoryPlaybackDeepLinkHandlerApi,
        categoryDeepLinkHandlerApi: CategoryDeepLinkHandlerApi,
        parsers: Set<@JvmSuppressWildcards DeepLinkParser>,
        deepLinkGeneratorApi: DeepLinkGeneratorApi,
        alertsDeepLinkHandler: AlertsDeepLinkHandlerApi,
    ) = DeepLinkService(
        deepLinkCache,
        playbackDeepLinkHandlerApi,
        downloadsDeepLinkHandlerService,
        searchDeepLinkHandlerService,
        scheduleDeepLinkHandlerService,
        homeDeepLinkHandlerService,
        sportDeepLinkHandlerService as DeepLinkHandlerApi<String>,
        sportsDeepLinkHandlerService,
        picksDeepLinkHandlerService,
        merchDeepLinkHandlerService,
        messagesCenterDeepLinkHandlerService,
        bettingDeepLinkHandlerService,
        nflPaywallDeepLinkHandlerService,
        momentsDeepLinkHandlerService,
        backToAppDeepLinkHandlerService,
        userProfileDeepLinkHandlerService,
        standingsDeepLinkHandlerApi,
        categoryPlaybackDeepLinkHandlerApi,
        categoryDeepLinkHandlerApi,
        parsers,
        deepLinkGeneratorApi,
        alertsDeepLinkHandler,
    )
}
