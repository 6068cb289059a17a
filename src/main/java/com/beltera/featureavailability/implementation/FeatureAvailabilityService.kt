/*
 * Gathers many per-feature availability interfaces into one object that implements
 * FeatureAvailabilityApi, so callers can ask about every listed feature through a single injected
 * instance. The injector builds each feature's implementation and passes it to the constructor.
 * Kotlin class delegation then forwards every member of each listed interface to the argument
 * named after "by". No state lives here beyond those delegate references, which are fixed once the
 * object is built, so every answer comes entirely from the delegate. Adding a feature takes three
 * matching edits: an import, a constructor parameter and a "by" entry.
 */
package com.beltera.featureavailability.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.AboutUsAvailabilityApi
import com.beltera.featureavailability.api.features.AcquisitionOffersAvailabilityApi
import com.beltera.featureavailability.api.features.ActiveGraceDialogAvailabilityApi
import com.beltera.featureavailability.api.features.AirshipAvailabilityApi
import com.beltera.featureavailability.api.features.AnalyticsAvailabilityApi
import com.beltera.featureavailability.api.features.BetSlipAvailabilityApi
import com.beltera.featureavailability.api.features.BettingAvailabilityApi
import com.beltera.featureavailability.api.features.BottomDrawerAvailabilityApi
import com.beltera.featureavailability.api.features.CompetitionItsTabsAvailabilityApi
import com.beltera.featureavailability.api.features.CompetitorItsTabsAvailabilityApi
import com.beltera.featureavailability.api.features.ComscorePlaybackAnalyticsAvailabilityApi
import com.beltera.featureavailability.api.features.ContentfulAvailabilityApi
import com.beltera.featureavailability.api.features.ContentfulFallbackLocalAvailabilityApi
import com.beltera.featureavailability.api.features.ContentfulLandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.ContentfulPpvLandingContentAvailabilityApi
import com.beltera.featureavailability.api.features.CountryAvailabilityExtraInfoAvailabilityApi
import com.beltera.featureavailability.api.features.CountryIndicatorAvailabilityApi
import com.beltera.featureavailability.api.features.DaimaniRailsAvailabilityApi
import com.beltera.featureavailability.api.features.DaimaniTicketAvailabilityApi
import com.beltera.featureavailability.api.features.DaznBetInternalNavigationAvailabilityApi
import com.beltera.featureavailability.api.features.DaznFreemiumAvailabilityApi
import com.beltera.featureavailability.api.features.DaznPortabilityAvailabilityApi
import com.beltera.featureavailability.api.features.DeleteAccountAvailabilityApi
import com.beltera.featureavailability.api.features.DownloadsAvailabilityApi
import com.beltera.featureavailability.api.features.DrawerMenuFeaturesAvailabilityApi
import com.beltera.featureavailability.api.features.DummyAATestAvailabilityApi
import com.beltera.featureavailability.api.features.DynamicRailsAvailabilityApi
import com.beltera.featureavailability.api.features.EmailVerificationAvailabilityApi
import com.beltera.featureavailability.api.features.EngagementCloudV4AvailabilityApi
import com.beltera.featureavailability.api.features.EpgServiceAvailabilityApi
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.features.FanaticsRailsAvailabilityApi
import com.beltera.featureavailability.api.features.FasterStartupAvailabilityApi
import com.beltera.featureavailability.api.features.FavouritesAvailabilityApi
import com.beltera.featureavailability.api.features.FeEventsAvailabilityApi
import com.beltera.featureavailability.api.features.FeedAvailabilityApi
import com.beltera.featureavailability.api.features.FixturePageAvailabilityApi
import com.beltera.featureavailability.api.features.ForceWebNflSignUpAvailabilityApi
import com.beltera.featureavailability.api.features.ForceWebSignUpAvailabilityApi
import com.beltera.featureavailability.api.features.FreemiumSignUpAvailabilityApi
import com.beltera.featureavailability.api.features.FreemiumTileDistinctionAvailabilityApi
import com.beltera.featureavailability.api.features.FreemiumUpSellJourneyAvailabilityApi
import com.beltera.featureavailability.api.features.FullStoryAvailabilityApi
import com.beltera.featureavailability.api.features.GameBreatherAvailabilityApi
import com.beltera.featureavailability.api.features.GenericProfilePopupAvailabilityApi
import com.beltera.featureavailability.api.features.GetNflGamePassSignUpButtonAvailabilityApi
import com.beltera.featureavailability.api.features.GlobalPPVAvailabilityApi
import com.beltera.featureavailability.api.features.HelpMenuNavigationAvailabilityApi
import com.beltera.featureavailability.api.features.HeroBannerCarouselAvailabilityApi
import com.beltera.featureavailability.api.features.HomeOfBoxingAvailabilityApi
import com.beltera.featureavailability.api.features.HomeOfSportAvailabilityApi
import com.beltera.featureavailability.api.features.HomeOfXAvailabilityApi
import com.beltera.featureavailability.api.features.HomepageScoreboardAvailabilityApi
import com.beltera.featureavailability.api.features.ImageQualityAvailabilityApi
import com.beltera.featureavailability.api.features.JalvafenAvailabilityApi
import com.beltera.featureavailability.api.features.LandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.LeakCanaryAvailabilityApi
import com.beltera.featureavailability.api.features.LinearChannelsAvailabilityApi
import com.beltera.featureavailability.api.features.LocaleDateTimeFormatterAvailabilityApi
import com.beltera.featureavailability.api.features.MarcoPoloAvailabilityApi
import com.beltera.featureavailability.api.features.MatchesAvailabilityApi
import com.beltera.featureavailability.api.features.MyAccountLightAvailabilityApi
import com.beltera.featureavailability.api.features.MyAccountLiteAvailabilityApi
import com.beltera.featureavailability.api.features.MyOrdersMenuAvailabilityApi
import com.beltera.featureavailability.api.features.NFLGamePassBundleAvailabilityApi
import com.beltera.featureavailability.api.features.NFLSponsorAvailabilityApi
import com.beltera.featureavailability.api.features.NativePrivacyPolicyDialogAvailabilityApi
import com.beltera.featureavailability.api.features.NewContentfulLandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.NewLabelAvailabilityApi
import com.beltera.featureavailability.api.features.NewPlayerAvailabilityApi
import com.beltera.featureavailability.api.features.NewPpvLandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.NflTravelPassAvailabilityApi
import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureavailability.api.features.OneTimeOfferAvailabilityApi
import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import com.beltera.featureavailability.api.features.OpenBrowseAvailabilityApi
import com.beltera.featureavailability.api.features.PGAAvailabilityApi
import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.PayPerViewPlanPreSelectionAvailabilityApi
import com.beltera.featureavailability.api.features.PersonalisationAvailabilityApi
import com.beltera.featureavailability.api.features.PlayByPlayAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.features.PreRollAdsAvailabilityApi
import com.beltera.featureavailability.api.features.PriceRiseAvailabilityApi
import com.beltera.featureavailability.api.features.PriceRiseTierVariantApi
import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.featureavailability.api.features.ProductPopupAvailabilityApi
import com.beltera.featureavailability.api.features.ProfilePopupAvailabilityApi
import com.beltera.featureavailability.api.features.PrototypeShortFormVodRailAvailabilityApi
import com.beltera.featureavailability.api.features.RallyTvAvailabilityApi
import com.beltera.featureavailability.api.features.RateUsAvailabilityApi
import com.beltera.featureavailability.api.features.ReBreatherAvailabilityApi
import com.beltera.featureavailability.api.features.ReBreatherV2AvailabilityApi
import com.beltera.featureavailability.api.features.RealTimeSignOutAvailabilityApi
import com.beltera.featureavailability.api.features.RecentSearchAvailabilityApi
import com.beltera.featureavailability.api.features.RefreshRateMatchingAvailabilityApi
import com.beltera.featureavailability.api.features.ReminderInCalendarAvailabilityApi
import com.beltera.featureavailability.api.features.RemoteSignOutRedesignAvailabilityApi
import com.beltera.featureavailability.api.features.RetentionOffersAvailabilityApi
import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi
import com.beltera.featureavailability.api.features.SearchFilteringAvailabilityApi
import com.beltera.featureavailability.api.features.ShareAvailabilityApi
import com.beltera.featureavailability.api.features.ShowNewsToolTipAvailabilityApi
import com.beltera.featureavailability.api.features.SignInQrCodeAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpRedesignV1AvailabilityApi
import com.beltera.featureavailability.api.features.SlimBreatherAvailabilityApi
import com.beltera.featureavailability.api.features.SmartLockAvailabilityApi
import com.beltera.featureavailability.api.features.SoftCancelMessageAvailabilityApi
import com.beltera.featureavailability.api.features.SoftInputModeAdjustNothingAvailabilityApi
import com.beltera.featureavailability.api.features.SponsoredTilesAvailabilityApi
import com.beltera.featureavailability.api.features.SportsApparelAvailabilityApi
import com.beltera.featureavailability.api.features.SportsShortcutHomeAvailabilityApi
import com.beltera.featureavailability.api.features.StandingsAvailabilityApi
import com.beltera.featureavailability.api.features.StatsAndScoreAvailabilityApi
import com.beltera.featureavailability.api.features.SubscriptionTypeAvailabilityApi
import com.beltera.featureavailability.api.features.SubscriptionsStatusListAvailabilityApi
import com.beltera.featureavailability.api.features.SuggestedAppUpgradeAvailabilityApi
import com.beltera.featureavailability.api.features.TennisTvAvailabilityApi
import com.beltera.featureavailability.api.features.TheEditAvailabilityApi
import com.beltera.featureavailability.api.features.DalsalioTrackingAvailabilityApi
import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.featureavailability.api.features.TileNavigationAvailabilityApi
import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.featureavailability.api.features.TivuSatAvailabilityApi
import com.beltera.featureavailability.api.features.TppInstalmentsAvailabilityApi
import com.beltera.featureavailability.api.features.TppWeeklyPlansAvailabilityApi
import com.beltera.featureavailability.api.features.UpsellPpvAvailabilityApi
import com.beltera.featureavailability.api.features.UserEntitlementsNotifierAvailabilityApi
import com.beltera.featureavailability.api.features.UserMessagesAvailabilityApi
import com.beltera.featureavailability.api.features.UserMessagesForTileAvailabilityApi
import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.featureavailability.api.features.VipUserBadgeAvailabilityApi
import com.beltera.featureavailability.api.features.WatchFromStartAvailabilityApi
import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyAlertsAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyChatMessageOptionsAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyFansBattleAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyGamificationAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyInternalUsersAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyLeaderboardAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyPollsAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyPollsOnlyAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartyQuizzesAvailabilityApi
import com.beltera.featureavailability.api.features.WatchPartySponsorshipAvailabilityApi
import com.beltera.featureavailability.api.features.WatermarkAvailabilityApi
import com.beltera.featureavailability.api.features.XSeriesTierVariantAvailabilityApi
import com.beltera.featureavailability.api.features.YellowChatBotAvailabilityApi
import com.beltera.featureavailability.api.features.YouthProtectionAvailabilityApi
import com.beltera.featureavailability.api.features.YouthProtectionV3AvailabilityApi
import com.beltera.featureavailability.implementation.features.ContentCountrySwitcherAvailability
import com.beltera.featureavailability.implementation.features.ContentfulPpvLandingContentAvailability
import com.beltera.featureavailability.implementation.features.CountryIndicatorAvailability
import com.beltera.featureavailability.implementation.features.DaznFreemiumAvailability
import com.beltera.featureavailability.implementation.features.FibaAvailability
import com.beltera.featureavailability.implementation.features.FreemiumTileDistinctionAvailability
import com.beltera.featureavailability.implementation.features.FreemiumUpsellJourneyAvailability
import com.beltera.featureavailability.implementation.features.LigaSegundaAvailability
import com.beltera.featureavailability.implementation.features.NFLGamePassBundleAvailability
import com.beltera.featureavailability.implementation.features.PpvPurchaseBannerAvailability
import com.beltera.featureavailability.implementation.features.PriceRiseTierVariantAvailability
import com.beltera.featureavailability.implementation.features.RealTimeSignOutAvailability
import com.beltera.featureavailability.implementation.features.ScheduleWrapperAvailability
import com.beltera.featureavailability.implementation.features.SpotlightBannerAvailability
import com.beltera.featureavailability.implementation.features.StatsAndScoreAvailability
import com.beltera.featureavailability.implementation.features.TileRoundedCornerAvailability

import javax.inject.Inject

/**
 * None of the constructor parameters is a val, so each one lives on only as the delegate captured
 * for its "by" entry, and the class body adds no members of its own. FeatureAvailabilityApi has no
 * delegate here, so all of its abstract members must be covered by the delegated interfaces. If
 * two listed interfaces declare the same member, Kotlin requires an explicit override in this
 * class. Some parameters have concrete implementation types, for example
 * PriceRiseTierVariantAvailability backing PriceRiseTierVariantApi, so the injection graph must be
 * able to supply those classes themselves and not just their interfaces. Parameter order does not
 * matter, because each "by" entry refers to its parameter by name.
 */
internal class FeatureAvailabilityService @Inject constructor(
    airshipAvailabilityApi: AirshipAvailabilityApi,
    analyticsAvailabilityApi: AnalyticsAvailabilityApi,
    bettingAvailabilityApi: BettingAvailabilityApi,
    helpMenuNavigationAvailabilityApi: HelpMenuNavigationAvailabilityApi,
    bottomDrawerAvailabilityApi: BottomDrawerAvailabilityApi,
    countryAvailabilityExtraInfoAvailabilityApi: CountryAvailabilityExtraInfoAvailabilityApi,
    downloadsAvailabilityApi: DownloadsAvailabilityApi,
    dummyAATestAvailabilityApi: DummyAATestAvailabilityApi,
    favouritesAvailabilityApi: FavouritesAvailabilityApi,
    fixturePageAvailabilityApi: FixturePageAvailabilityApi,
    forceWebSignUpAvailabilityApi: ForceWebSignUpAvailabilityApi,
    forceWebNflSignUpAvailabilityApi: ForceWebNflSignUpAvailabilityApi,
    homepageScoreboardAvailabilityApi: HomepageScoreboardAvailabilityApi,
    leakCanaryAvailabilityApi: LeakCanaryAvailabilityApi,
    localeDateTimeFormatterAvailabilityApi: LocaleDateTimeFormatterAvailabilityApi,
    marcoPoloAvailabilityApi: MarcoPoloAvailabilityApi,
    matchesAvailabilityApi: MatchesAvailabilityApi,
    myAccountLightAvailabilityApi: MyAccountLightAvailabilityApi,
    newLabelAvailabilityApi: NewLabelAvailabilityApi,
    newPlayerAvailabilityApi: NewPlayerAvailabilityApi,
    openBrowseAvailabilityApi: OpenBrowseAvailabilityApi,
    payPerViewAvailabilityApi: PayPerViewAvailabilityApi,
    personalisationAvailabilityApi: PersonalisationAvailabilityApi,
    playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    playbackAvailabilityApi: PlaybackAvailabilityApi,
    preRollAdsAvailabilityApi: PreRollAdsAvailabilityApi,
    privacyConsentAvailabilityApi: PrivacyConsentAvailabilityApi,
    prototypeShortFormVodRailAvailabilityApi: PrototypeShortFormVodRailAvailabilityApi,
    rateUsAvailabilityApi: RateUsAvailabilityApi,
    recentSearchAvailabilityApi: RecentSearchAvailabilityApi,
    searchFilteringAvailabilityApi: SearchFilteringAvailabilityApi,
    reminderInCalendarAvailabilityApi: ReminderInCalendarAvailabilityApi,
    scheduleAvailabilityApi: ScheduleAvailabilityApi,
    shareAvailabilityApi: ShareAvailabilityApi,
    signUpAvailabilityApi: SignUpAvailabilityApi,
    smartLockAvailabilityApi: SmartLockAvailabilityApi,
    softCancelMessageAvailabilityApi: SoftCancelMessageAvailabilityApi,
    sponsoredTilesAvailabilityApi: SponsoredTilesAvailabilityApi,
    standingsAvailabilityApi: StandingsAvailabilityApi,
    suggestedAppUpgradeAvailabilityApi: SuggestedAppUpgradeAvailabilityApi,
    dalsalioTrackingAvailabilityApi: DalsalioTrackingAvailabilityApi,
    watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
    watchPartyAvailabilityApi: WatchPartyAvailabilityApi,
    watchPartyPollsAvailabilityApi: WatchPartyPollsAvailabilityApi,
    watchPartyPollsOnlyAvailabilityApi: WatchPartyPollsOnlyAvailabilityApi,
    watchPartyQuizzesAvailabilityApi: WatchPartyQuizzesAvailabilityApi,
    watchPartySponsorshipAvailabilityApi: WatchPartySponsorshipAvailabilityApi,
    watchPartyChatMessageOptionsAvailabilityApi: WatchPartyChatMessageOptionsAvailabilityApi,
    watchPartyInternalUsersAvailabilityApi: WatchPartyInternalUsersAvailabilityApi,
    watchPartyAlertsAvailabilityApi: WatchPartyAlertsAvailabilityApi,
    watchPartyLeaderboardAvailabilityApi: WatchPartyLeaderboardAvailabilityApi,
    watchPartyGamificationAvailabilityApi: WatchPartyGamificationAvailabilityApi,
    watchPartyFansBattleAvailabilityApi: WatchPartyFansBattleAvailabilityApi,
    engagementCloudV4AvailabilityApi: EngagementCloudV4AvailabilityApi,
    softInputModeAdjustNothingAvailabilityApi: SoftInputModeAdjustNothingAvailabilityApi,
    landingPageAvailabilityApi: LandingPageAvailabilityApi,
    signUpRedesignV1AvailabilityApi: SignUpRedesignV1AvailabilityApi,
    tieringAvailabilityApi: TieringAvailabilityApi,
    youthProtectionAvailabilityApi: YouthProtectionAvailabilityApi,
    watermarkAvailabilityApi: WatermarkAvailabilityApi,
    theEditAvailabilityApi: TheEditAvailabilityApi,
    comscorePlaybackAnalyticsAvailabilityApi: ComscorePlaybackAnalyticsAvailabilityApi,
    userEntitlementsNotifierAvailabilityApi: UserEntitlementsNotifierAvailabilityApi,
    userMessagesAvailabilityApi: UserMessagesAvailabilityApi,
    drawerMenuFeaturesAvailabilityApi: DrawerMenuFeaturesAvailabilityApi,
    signInQrCodeAvailabilityApi: SignInQrCodeAvailabilityApi,
    tppInstalmentsAvailabilityApi: TppInstalmentsAvailabilityApi,
    tppWeeklyPlansAvailabilityApi: TppWeeklyPlansAvailabilityApi,
    subscriptionTypeAvailabilityApi: SubscriptionTypeAvailabilityApi,
    contentfulLandingPageAvailabilityApi: ContentfulLandingPageAvailabilityApi,
    contentfulAvailabilityApi: ContentfulAvailabilityApi,
    freemiumSignUpAvailabilityApi: FreemiumSignUpAvailabilityApi,
    aboutUsAvailability: AboutUsAvailabilityApi,
    nielsenAvailabilityApi: NielsenAvailabilityApi,
    priceRiseTierVariantAvailability: PriceRiseTierVariantAvailability,
    retentionOffersAvailabilityApi: RetentionOffersAvailabilityApi,
    playByPlayAvailabilityApi: PlayByPlayAvailabilityApi,
    gameBreatherAvailabilityApi: GameBreatherAvailabilityApi,
    tileNavigationAvailabilityApi: TileNavigationAvailabilityApi,
    linearChannelsAvailabilityApi: LinearChannelsAvailabilityApi,
    acquisitionOffersAvailabilityApi: AcquisitionOffersAvailabilityApi,
    countryIndicatorAvailability: CountryIndicatorAvailability,
    vipUserAvailability: ContentCountrySwitcherAvailability,
    daznPortabilityAvailabilityApi: DaznPortabilityAvailabilityApi,
    getNflGamePassSignUpButtonAvailabilityApi: GetNflGamePassSignUpButtonAvailabilityApi,
    newContentfulLandingPageAvailabilityApi: NewContentfulLandingPageAvailabilityApi,
    emailVerificationAvailabilityApi: EmailVerificationAvailabilityApi,
    nativePrivacyPolicyDialogAvailabilityApi: NativePrivacyPolicyDialogAvailabilityApi,
    watchFromStartAvailabilityApi: WatchFromStartAvailabilityApi,
    nflSponsorAvailabilityApi: NFLSponsorAvailabilityApi,
    refreshRateMatchingAvailabilityApi: RefreshRateMatchingAvailabilityApi,
    oneTimeOfferAvailabilityApi: OneTimeOfferAvailabilityApi,
    contentfulFallbackLocalAvailabilityApi: ContentfulFallbackLocalAvailabilityApi,
    xSeriesTierVariantAvailabilityApi: XSeriesTierVariantAvailabilityApi,
    userProfileAvailabilityApi: UserProfileAvailabilityApi,
    sportsApparelAvailabilityApi: SportsApparelAvailabilityApi,
    daimaniTicketAvailabilityApi: DaimaniTicketAvailabilityApi,
    myOrdersMenuAvailabilityApi: MyOrdersMenuAvailabilityApi,
    fanaticsRailsAvailabilityApi: FanaticsRailsAvailabilityApi,
    daimaniRailsAvailabilityApi: DaimaniRailsAvailabilityApi,
    daznReBreatherAvailabilityApi: ReBreatherAvailabilityApi,
    dynamicRailsAvailabilityApi: DynamicRailsAvailabilityApi,
    spotlightBannerAvailability: SpotlightBannerAvailability,
    oneTrustAvailabilityApi: OneTrustAvailabilityApi,
    activeGraceDialogAvailabilityApi: ActiveGraceDialogAvailabilityApi,
    userMessagesForTileAvailabilityApi: UserMessagesForTileAvailabilityApi,
    tivusatAvailabilityApi: TivuSatAvailabilityApi,
    nflGamePassBundleAvailability: NFLGamePassBundleAvailability,
    freemiumTileDistinctionAvailability: FreemiumTileDistinctionAvailability,
    daznFreemiumAvailability: DaznFreemiumAvailability,
    ppvPurchaseBannerAvailability: PpvPurchaseBannerAvailability,
    priceRiseAvailabilityApi: PriceRiseAvailabilityApi,
    ligaSegundaAvailability: LigaSegundaAvailability,
    statsAndScoreAvailability: StatsAndScoreAvailability,
    freemiumUpsellJourneyAvailability: FreemiumUpsellJourneyAvailability,
    newPpvLandingPageAvailabilityApi: NewPpvLandingPageAvailabilityApi,
    globalPPVAvailabilityApi: GlobalPPVAvailabilityApi,
    fullStoryAvailabilityApi: FullStoryAvailabilityApi,
    payPerViewPlanPreSelectionAvailabilityApi: PayPerViewPlanPreSelectionAvailabilityApi,
    fibaAvailability: FibaAvailability,
    contentfulPpvLandingContentAvailability: ContentfulPpvLandingContentAvailability,
    youthProtectionV3AvailabilityApi: YouthProtectionV3AvailabilityApi,
    feedAvailabilityApi: FeedAvailabilityApi,
    daznBetInternalNavigationAvailabilityApi: DaznBetInternalNavigationAvailabilityApi,
    showNewsToolTipAvailabilityApi: ShowNewsToolTipAvailabilityApi,
    reBreatherV2AvailabilityApi: ReBreatherV2AvailabilityApi,
    pgaAvailabilityApi: PGAAvailabilityApi,
    jalvafenAvailabilityApi: JalvafenAvailabilityApi,
    realTimeSignOutAvailability: RealTimeSignOutAvailability,
    tileBadgeTimeAvailabilityApi: TileBadgeTimeAvailabilityApi,
    tileRoundedCornerAvailability: TileRoundedCornerAvailability,
    scheduleWrapperAvailability: ScheduleWrapperAvailability,
    homeOfBoxingAvailabilityApi: HomeOfBoxingAvailabilityApi,
    homeOfXAvailabilityApi: HomeOfXAvailabilityApi,
    epgServiceAvailabilityApi: EpgServiceAvailabilityApi,
    betSlipApi: BetSlipAvailabilityApi,
    upsellPpvAvailabilityApi: UpsellPpvAvailabilityApi,
    rallyTvAvailabilityApi: RallyTvAvailabilityApi,
    heroBannerCarouselAvailabilityApi: HeroBannerCarouselAvailabilityApi,
    productPopupAvailabilityApi: ProductPopupAvailabilityApi,
    deleteAccountAvailabilityApi: DeleteAccountAvailabilityApi,
    sportsShortcutHomeAvailabilityApi: SportsShortcutHomeAvailabilityApi,
    competitionItsTabsAvailabilityApi: CompetitionItsTabsAvailabilityApi,
    competitorItsTabsAvailabilityApi: CompetitorItsTabsAvailabilityApi,
    yellowChatBotAvailabilityApi: YellowChatBotAvailabilityApi,
    vipUserBadgeAvailabilityApi: VipUserBadgeAvailabilityApi,
    feEventsAvailabilityApi: FeEventsAvailabilityApi,
    exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    remoteSignOutRedesignAvailabilityApi: RemoteSignOutRedesignAvailabilityApi,
    fasterStartupAvailabilityApi: FasterStartupAvailabilityApi,
    profilePopupAvailabilityApi: ProfilePopupAvailabilityApi,
    subscriptionsStatusListAvailabilityApi: SubscriptionsStatusListAvailabilityApi,
    tennisTvAvailabilityApi: TennisTvAvailabilityApi,
    slimBreatherAvailabilityApi: SlimBreatherAvailabilityApi,
    genericProfilePopupAvailabilityApi: GenericProfilePopupAvailabilityApi,
    homeOfSportAvailabilityApi: HomeOfSportAvailabilityApi,
    imageQualityAvailabilityApi: ImageQualityAvailabilityApi,
    myAccountLiteAvailabilityApi: MyAccountLiteAvailabilityApi,
    nflTravelPassAvailabilityApi: NflTravelPassAvailabilityApi
) : FeatureAvailabilityApi,
    AnalyticsAvailabilityApi by analyticsAvailabilityApi,
    AirshipAvailabilityApi by airshipAvailabilityApi,
    BettingAvailabilityApi by bettingAvailabilityApi,
    HelpMenuNavigationAvailabilityApi by helpMenuNavigationAvailabilityApi,
    BottomDrawerAvailabilityApi by bottomDrawerAvailabilityApi,
    CountryAvailabilityExtraInfoAvailabilityApi by countryAvailabilityExtraInfoAvailabilityApi,
    DummyAATestAvailabilityApi by dummyAATestAvailabilityApi,
    DownloadsAvailabilityApi by downloadsAvailabilityApi,
    FavouritesAvailabilityApi by favouritesAvailabilityApi,
    FixturePageAvailabilityApi by fixturePageAvailabilityApi,
    ForceWebSignUpAvailabilityApi by forceWebSignUpAvailabilityApi,
    ForceWebNflSignUpAvailabilityApi by forceWebNflSignUpAvailabilityApi,
    HomepageScoreboardAvailabilityApi by homepageScoreboardAvailabilityApi,
    LeakCanaryAvailabilityApi by leakCanaryAvailabilityApi,
    LocaleDateTimeFormatterAvailabilityApi by localeDateTimeFormatterAvailabilityApi,
    MatchesAvailabilityApi by matchesAvailabilityApi,
    MyAccountLightAvailabilityApi by myAccountLightAvailabilityApi,
    MarcoPoloAvailabilityApi by marcoPoloAvailabilityApi,
    NewLabelAvailabilityApi by newLabelAvailabilityApi,
    NewPlayerAvailabilityApi by newPlayerAvailabilityApi,
    OpenBrowseAvailabilityApi by openBrowseAvailabilityApi,
    PayPerViewAvailabilityApi by payPerViewAvailabilityApi,
    PersonalisationAvailabilityApi by personalisationAvailabilityApi,
    PlaybackAdsAvailabilityApi by playbackAdsAvailabilityApi,
    PlaybackAvailabilityApi by playbackAvailabilityApi,
    PreRollAdsAvailabilityApi by preRollAdsAvailabilityApi,
    PrivacyConsentAvailabilityApi by privacyConsentAvailabilityApi,
    PrototypeShortFormVodRailAvailabilityApi by prototypeShortFormVodRailAvailabilityApi,
    RateUsAvailabilityApi by rateUsAvailabilityApi,
    RecentSearchAvailabilityApi by recentSearchAvailabilityApi,
    SearchFilteringAvailabilityApi by searchFilteringAvailabilityApi,
    ReminderInCalendarAvailabilityApi by reminderInCalendarAvailabilityApi,
    ScheduleAvailabilityApi by scheduleAvailabilityApi,
    ShareAvailabilityApi by shareAvailabilityApi,
    SignUpAvailabilityApi by signUpAvailabilityApi,
    SmartLockAvailabilityApi by smartLockAvailabilityApi,
    SoftCancelMessageAvailabilityApi by softCancelMessageAvailabilityApi,
    SponsoredTilesAvailabilityApi by sponsoredTilesAvailabilityApi,
    StandingsAvailabilityApi by standingsAvailabilityApi,
    SuggestedAppUpgradeAvailabilityApi by suggestedAppUpgradeAvailabilityApi,
    DalsalioTrackingAvailabilityApi by dalsalioTrackingAvailabilityApi,
    WatchLaterAvailabilityApi by watchLaterAvailabilityApi,
    WatchPartyAvailabilityApi by watchPartyAvailabilityApi,
    WatchPartyPollsAvailabilityApi by watchPartyPollsAvailabilityApi,
    WatchPartyPollsOnlyAvailabilityApi by watchPartyPollsOnlyAvailabilityApi,
    WatchPartyQuizzesAvailabilityApi by watchPartyQuizzesAvailabilityApi,
    WatchPartySponsorshipAvailabilityApi by watchPartySponsorshipAvailabilityApi,
    WatchPartyChatMessageOptionsAvailabilityApi by watchPartyChatMessageOptionsAvailabilityApi,
    WatchPartyInternalUsersAvailabilityApi by watchPartyInternalUsersAvailabilityApi,
    WatchPartyAlertsAvailabilityApi by watchPartyAlertsAvailabilityApi,
    WatchPartyLeaderboardAvailabilityApi by watchPartyLeaderboardAvailabilityApi,
    WatchPartyGamificationAvailabilityApi by watchPartyGamificationAvailabilityApi,
    WatchPartyFansBattleAvailabilityApi by watchPartyFansBattleAvailabilityApi,
    EngagementCloudV4AvailabilityApi by engagementCloudV4AvailabilityApi,
    SoftInputModeAdjustNothingAvailabilityApi by softInputModeAdjustNothingAvailabilityApi,
    LandingPageAvailabilityApi by landingPageAvailabilityApi,
    SignUpRedesignV1AvailabilityApi by signUpRedesignV1AvailabilityApi,
    TieringAvailabilityApi by tieringAvailabilityApi,
    YouthProtectionAvailabilityApi by youthProtectionAvailabilityApi,
    WatermarkAvailabilityApi by watermarkAvailabilityApi,
    TheEditAvailabilityApi by theEditAvailabilityApi,
    ComscorePlaybackAnalyticsAvailabilityApi by comscorePlaybackAnalyticsAvailabilityApi,
    UserEntitlementsNotifierAvailabilityApi by userEntitlementsNotifierAvailabilityApi,
    UserMessagesAvailabilityApi by userMessagesAvailabilityApi,
    DrawerMenuFeaturesAvailabilityApi by drawerMenuFeaturesAvailabilityApi,
    SignInQrCodeAvailabilityApi by signInQrCodeAvailabilityApi,
    TppInstalmentsAvailabilityApi by tppInstalmentsAvailabilityApi,
    TppWeeklyPlansAvailabilityApi by tppWeeklyPlansAvailabilityApi,
    SubscriptionTypeAvailabilityApi by subscriptionTypeAvailabilityApi,
    ContentfulLandingPageAvailabilityApi by contentfulLandingPageAvailabilityApi,
    ContentfulAvailabilityApi by contentfulAvailabilityApi,
    FreemiumSignUpAvailabilityApi by freemiumSignUpAvailabilityApi,
    AboutUsAvailabilityApi by aboutUsAvailability,
    NielsenAvailabilityApi by nielsenAvailabilityApi,
    PriceRiseTierVariantApi by priceRiseTierVariantAvailability,
    RetentionOffersAvailabilityApi by retentionOffersAvailabilityApi,
    PlayByPlayAvailabilityApi by playByPlayAvailabilityApi,
    GameBreatherAvailabilityApi by gameBreatherAvailabilityApi,
    TileNavigationAvailabilityApi by tileNavigationAvailabilityApi,
    LinearChannelsAvailabilityApi by linearChannelsAvailabilityApi,
    AcquisitionOffersAvailabilityApi by acquisitionOffersAvailabilityApi,
    CountryIndicatorAvailabilityApi by countryIndicatorAvailability,
    DaznPortabilityAvailabilityApi by daznPortabilityAvailabilityApi,
    GetNflGamePassSignUpButtonAvailabilityApi by getNflGamePassSignUpButtonAvailabilityApi,
    NewContentfulLandingPageAvailabilityApi by newContentfulLandingPageAvailabilityApi,
    EmailVerificationAvailabilityApi by emailVerificationAvailabilityApi,
    NativePrivacyPolicyDialogAvailabilityApi by nativePrivacyPolicyDialogAvailabilityApi,
    WatchFromStartAvailabilityApi by watchFromStartAvailabilityApi,
    NFLSponsorAvailabilityApi by nflSponsorAvailabilityApi,
    RefreshRateMatchingAvailabilityApi by refreshRateMatchingAvailabilityApi,
    OneTimeOfferAvailabilityApi by oneTimeOfferAvailabilityApi,
    ContentfulFallbackLocalAvailabilityApi by contentfulFallbackLocalAvailabilityApi,
    XSeriesTierVariantAvailabilityApi by xSeriesTierVariantAvailabilityApi,
    UserProfileAvailabilityApi by userProfileAvailabilityApi,
    SportsApparelAvailabilityApi by sportsApparelAvailabilityApi,
    DaimaniTicketAvailabilityApi by daimaniTicketAvailabilityApi,
    MyOrdersMenuAvailabilityApi by myOrdersMenuAvailabilityApi,
    FanaticsRailsAvailabilityApi by fanaticsRailsAvailabilityApi,
    DaimaniRailsAvailabilityApi by daimaniRailsAvailabilityApi,
    ReBreatherAvailabilityApi by daznReBreatherAvailabilityApi,
    DynamicRailsAvailabilityApi by dynamicRailsAvailabilityApi,
    OneTrustAvailabilityApi by oneTrustAvailabilityApi,
    ActiveGraceDialogAvailabilityApi by activeGraceDialogAvailabilityApi,
    UserMessagesForTileAvailabilityApi by userMessagesForTileAvailabilityApi,
    TivuSatAvailabilityApi by tivusatAvailabilityApi,
    NFLGamePassBundleAvailabilityApi by nflGamePassBundleAvailability,
    FreemiumTileDistinctionAvailabilityApi by freemiumTileDistinctionAvailability,
    DaznFreemiumAvailabilityApi by daznFreemiumAvailability,
    PriceRiseAvailabilityApi by priceRiseAvailabilityApi,
    StatsAndScoreAvailabilityApi by statsAndScoreAvailability,
    FreemiumUpSellJourneyAvailabilityApi by freemiumUpsellJourneyAvailability,
    NewPpvLandingPageAvailabilityApi by newPpvLandingPageAvailabilityApi,
    GlobalPPVAvailabilityApi by globalPPVAvailabilityApi,
    FullStoryAvailabilityApi by fullStoryAvailabilityApi,
    ContentfulPpvLandingContentAvailabilityApi by contentfulPpvLandingContentAvailability,
    YouthProtectionV3AvailabilityApi by youthProtectionV3AvailabilityApi,
    PayPerViewPlanPreSelectionAvailabilityApi by payPerViewPlanPreSelectionAvailabilityApi,
    FeedAvailabilityApi by feedAvailabilityApi,
    ShowNewsToolTipAvailabilityApi by showNewsToolTipAvailabilityApi,
    DaznBetInternalNavigationAvailabilityApi by daznBetInternalNavigationAvailabilityApi,
    ReBreatherV2AvailabilityApi by reBreatherV2AvailabilityApi,
    PGAAvailabilityApi by pgaAvailabilityApi,
    JalvafenAvailabilityApi by jalvafenAvailabilityApi,
    RealTimeSignOutAvailabilityApi by realTimeSignOutAvailability,
    TileRoundedCornerAvailabilityApi by tileRoundedCornerAvailability,
    TileBadgeTimeAvailabilityApi by tileBadgeTimeAvailabilityApi,
    HomeOfBoxingAvailabilityApi by homeOfBoxingAvailabilityApi,
    HomeOfXAvailabilityApi by homeOfXAvailabilityApi,
    EpgServiceAvailabilityApi by epgServiceAvailabilityApi,
    BetSlipAvailabilityApi by betSlipApi,
    UpsellPpvAvailabilityApi by upsellPpvAvailabilityApi,
    RallyTvAvailabilityApi by rallyTvAvailabilityApi,
    HeroBannerCarouselAvailabilityApi by heroBannerCarouselAvailabilityApi,
    ProductPopupAvailabilityApi by productPopupAvailabilityApi,
    DeleteAccountAvailabilityApi by deleteAccountAvailabilityApi,
    SportsShortcutHomeAvailabilityApi by sportsShortcutHomeAvailabilityApi,
    YellowChatBotAvailabilityApi by yellowChatBotAvailabilityApi,
    VipUserBadgeAvailabilityApi by vipUserBadgeAvailabilityApi,
    CompetitionItsTabsAvailabilityApi by competitionItsTabsAvailabilityApi,
    CompetitorItsTabsAvailabilityApi by competitorItsTabsAvailabilityApi,
    FeEventsAvailabilityApi by feEventsAvailabilityApi,
    Exit3ppAvailabilityApi by exit3ppAvailabilityApi,
    RemoteSignOutRedesignAvailabilityApi by remoteSignOutRedesignAvailabilityApi,
    FasterStartupAvailabilityApi by fasterStartupAvailabilityApi,
    ProfilePopupAvailabilityApi by profilePopupAvailabilityApi,
    SubscriptionsStatusListAvailabilityApi by subscriptionsStatusListAvailabilityApi,
    TennisTvAvailabilityApi by tennisTvAvailabilityApi,
    SlimBreatherAvailabilityApi by slimBreatherAvailabilityApi,
    GenericProfilePopupAvailabilityApi by genericProfilePopupAvailabilityApi,
    HomeOfSportAvailabilityApi by homeOfSportAvailabilityApi,
    ImageQualityAvailabilityApi by imageQualityAvailabilityApi,
    MyAccountLiteAvailabilityApi by myAccountLiteAvailabilityApi,
    NflTravelPassAvailabilityApi by nflTravelPassAvailabilityApi
