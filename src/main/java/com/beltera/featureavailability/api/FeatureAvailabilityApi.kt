/*
 * Gathers the feature availability interfaces it lists into one interface type, so that a single
 * object can answer all of those checks. The aggregate declares no members of its own: it only
 * names supertypes, and whatever each of them declares becomes part of this type. Callers can hold
 * one reference of this type to reach many checks. Any object of this type can also be passed
 * where just one of the listed interfaces is expected, so consumers can depend on the narrow
 * interface they need. No state or call order is defined here, since this type has no body.
 */
package com.beltera.featureavailability.api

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
import com.beltera.featureavailability.api.features.NativePrivacyPolicyDialogAvailabilityApi
import com.beltera.featureavailability.api.features.NewContentfulLandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.NewLabelAvailabilityApi
import com.beltera.featureavailability.api.features.NewPlayerAvailabilityApi
import com.beltera.featureavailability.api.features.NewPpvLandingPageAvailabilityApi
import com.beltera.featureavailability.api.features.NflTravelPassAvailabilityApi
import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureavailability.api.features.OneTimeOfferAvailabilityApi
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

/**
 * A concrete class that implements this interface must implement every abstract member inherited
 * from each listed supertype. If two supertypes declare a member with the same signature, Kotlin
 * treats it as one member. If more than one of them gives that member a default body, the
 * implementing class must override it explicitly. A same-named property or function with an
 * incompatible return type in two supertypes will not compile. Adding an interface to this list
 * makes every implementer supply its members. Removing one breaks callers that reach its members
 * through this type. The order of the list has no effect on behaviour.
 */
interface FeatureAvailabilityApi :
    AirshipAvailabilityApi,
    AnalyticsAvailabilityApi,
    BettingAvailabilityApi,
    HelpMenuNavigationAvailabilityApi,
    BottomDrawerAvailabilityApi,
    WatermarkAvailabilityApi,
    ContentfulAvailabilityApi,
    ContentfulLandingPageAvailabilityApi,
    ComscorePlaybackAnalyticsAvailabilityApi,
    TieringAvailabilityApi,
    CountryAvailabilityExtraInfoAvailabilityApi,
    DownloadsAvailabilityApi,
    DummyAATestAvailabilityApi,
    FavouritesAvailabilityApi,
    FixturePageAvailabilityApi,
    ForceWebSignUpAvailabilityApi,
    ForceWebNflSignUpAvailabilityApi,
    HomepageScoreboardAvailabilityApi,
    LeakCanaryAvailabilityApi,
    LocaleDateTimeFormatterAvailabilityApi,
    MarcoPoloAvailabilityApi,
    MatchesAvailabilityApi,
    MyAccountLightAvailabilityApi,
    NewLabelAvailabilityApi,
    NewPlayerAvailabilityApi,
    TheEditAvailabilityApi,
    OpenBrowseAvailabilityApi,
    PayPerViewAvailabilityApi,
    PersonalisationAvailabilityApi,
    PlaybackAdsAvailabilityApi,
    PlaybackAvailabilityApi,
    PreRollAdsAvailabilityApi,
    PrivacyConsentAvailabilityApi,
    PrototypeShortFormVodRailAvailabilityApi,
    RateUsAvailabilityApi,
    RecentSearchAvailabilityApi,
    SearchFilteringAvailabilityApi,
    ReminderInCalendarAvailabilityApi,
    ScheduleAvailabilityApi,
    ShareAvailabilityApi,
    SignUpAvailabilityApi,
    SignUpRedesignV1AvailabilityApi,
    SmartLockAvailabilityApi,
    SoftCancelMessageAvailabilityApi,
    SponsoredTilesAvailabilityApi,
    StandingsAvailabilityApi,
    DalsalioTrackingAvailabilityApi,
    WatchLaterAvailabilityApi,
    WatchPartyAvailabilityApi,
    WatchPartyPollsAvailabilityApi,
    WatchPartyPollsOnlyAvailabilityApi,
    WatchPartyQuizzesAvailabilityApi,
    WatchPartyLeaderboardAvailabilityApi,
    WatchPartyGamificationAvailabilityApi,
    WatchPartyFansBattleAvailabilityApi,
    WatchPartySponsorshipAvailabilityApi,
    WatchPartyChatMessageOptionsAvailabilityApi,
    WatchPartyInternalUsersAvailabilityApi,
    EngagementCloudV4AvailabilityApi,
    SoftInputModeAdjustNothingAvailabilityApi,
    UserEntitlementsNotifierAvailabilityApi,
    UserMessagesAvailabilityApi,
    DrawerMenuFeaturesAvailabilityApi,
    YouthProtectionAvailabilityApi,
    SignInQrCodeAvailabilityApi,
    TppInstalmentsAvailabilityApi,
    TppWeeklyPlansAvailabilityApi,
    SubscriptionTypeAvailabilityApi,
    FreemiumSignUpAvailabilityApi,
    AboutUsAvailabilityApi,
    NielsenAvailabilityApi,
    PriceRiseTierVariantApi,
    RetentionOffersAvailabilityApi,
    PlayByPlayAvailabilityApi,
    GameBreatherAvailabilityApi,
    TileNavigationAvailabilityApi,
    LinearChannelsAvailabilityApi,
    AcquisitionOffersAvailabilityApi,
    CountryIndicatorAvailabilityApi,
    GetNflGamePassSignUpButtonAvailabilityApi,
    NewContentfulLandingPageAvailabilityApi,
    EmailVerificationAvailabilityApi,
    NativePrivacyPolicyDialogAvailabilityApi,
    OneTimeOfferAvailabilityApi,
    WatchFromStartAvailabilityApi,
    ContentfulFallbackLocalAvailabilityApi,
    XSeriesTierVariantAvailabilityApi,
    UserProfileAvailabilityApi,
    RefreshRateMatchingAvailabilityApi,
    SportsApparelAvailabilityApi,
    DaimaniTicketAvailabilityApi,
    MyOrdersMenuAvailabilityApi,
    FanaticsRailsAvailabilityApi,
    DaimaniRailsAvailabilityApi,
    ReBreatherAvailabilityApi,
    DynamicRailsAvailabilityApi,
    ActiveGraceDialogAvailabilityApi,
    UserMessagesForTileAvailabilityApi,
    TivuSatAvailabilityApi,
    NFLGamePassBundleAvailabilityApi,
    FreemiumTileDistinctionAvailabilityApi,
    DaznFreemiumAvailabilityApi,
    DaznPortabilityAvailabilityApi,
    PriceRiseAvailabilityApi,
    StatsAndScoreAvailabilityApi,
    FreemiumUpSellJourneyAvailabilityApi,
    NewPpvLandingPageAvailabilityApi,
    LandingPageAvailabilityApi,
    GlobalPPVAvailabilityApi,
    FullStoryAvailabilityApi,
    PayPerViewPlanPreSelectionAvailabilityApi,
    YouthProtectionV3AvailabilityApi,
    FeedAvailabilityApi,
    ShowNewsToolTipAvailabilityApi,
    DaznBetInternalNavigationAvailabilityApi,
    ReBreatherV2AvailabilityApi,
    PGAAvailabilityApi,
    JalvafenAvailabilityApi,
    RealTimeSignOutAvailabilityApi,
    TileRoundedCornerAvailabilityApi,
    TileBadgeTimeAvailabilityApi,
    HomeOfBoxingAvailabilityApi,
    HomeOfXAvailabilityApi,
    EpgServiceAvailabilityApi,
    BetSlipAvailabilityApi,
    UpsellPpvAvailabilityApi,
    RallyTvAvailabilityApi,
    HeroBannerCarouselAvailabilityApi,
    ProductPopupAvailabilityApi,
    DeleteAccountAvailabilityApi,
    SportsShortcutHomeAvailabilityApi,
    YellowChatBotAvailabilityApi,
    VipUserBadgeAvailabilityApi,
    CompetitionItsTabsAvailabilityApi,
    CompetitorItsTabsAvailabilityApi,
    FeEventsAvailabilityApi,
    Exit3ppAvailabilityApi,
    RemoteSignOutRedesignAvailabilityApi,
    FasterStartupAvailabilityApi,
    ProfilePopupAvailabilityApi,
    SubscriptionsStatusListAvailabilityApi,
    TennisTvAvailabilityApi,
    SlimBreatherAvailabilityApi,
    GenericProfilePopupAvailabilityApi,
    HomeOfSportAvailabilityApi,
    ImageQualityAvailabilityApi,
    MyAccountLiteAvailabilityApi,
    NflTravelPassAvailabilityApi
