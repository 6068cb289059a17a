/*
 * Builds the feature toggle list for Amazon TV by taking the inherited common TV list and
 * appending Amazon-specific entries. Each entry is built with the providedBy and forceTo infix
 * helpers, which link an app FeatureToggle to a FeaturevisorToggle key and, for some entries, to a
 * forced FeatureToggleStatus. FeatureToggleService picks this class when the environment origin is
 * AMAZON_TV and indexes the list by toggle, so an entry here decides the result for any toggle
 * that also appears in the common list.
 */
package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.forceTo
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.providedBy
import com.beltera.featureviosr.api.FeaturevisorToggle
import javax.inject.Inject

/**
 * Injected with no dependencies; all of its behaviour comes from overriding the configuration
 * property of the common TV class.
 */
class TvAmazonFeatureToggleConfiguration @Inject constructor() : TvCommonFeatureToggleConfiguration() {
    /**
     * The getter builds a new list on every read, with the common entries first and these after.
     * FeatureToggleService keys the list with associateBy, which keeps the last entry for each
     * key, so the order here matters: when a toggle appears both in the common list and here, or
     * twice here, its last entry wins. PLAYER_TUNNELING has only a forced status and no
     * Featurevisor key, so overriddenBy and providedBy play no part in its resolution.
     */
    @Suppress("LongMethod", "ComplexMethod", "MaxLineLength")
    override val configuration: List<FeatureToggleData> get() =
        super.configuration + listOf(
            FeatureToggle.AMAZON_BILLING providedBy FeaturevisorToggle.AMAZON_BILLING,
            FeatureToggle.SHOW_3PP_WEEKLY providedBy FeaturevisorToggle.SHOW_3PP_WEEKLY forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.SHOW_3PP_INSTALMENTS providedBy FeaturevisorToggle.SHOW_3PP_INSTALMENTS,
            FeatureToggle.DAZN_FREEMIUM providedBy FeaturevisorToggle.DAZN_FREEMIUM,
            FeatureToggle.IS_TPP_ONETIME_SUPPORTED providedBy FeaturevisorToggle.IS_TPP_ONETIME_SUPPORTED forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.OPEN_BROWSE providedBy FeaturevisorToggle.OPEN_BROWSE,
            FeatureToggle.FASTER_STARTUP providedBy FeaturevisorToggle.FASTER_STARTUP forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.PRICE_RISE_TIER_VARIANT providedBy FeaturevisorToggle.PRICE_RISE_TIER_VARIANT,
            FeatureToggle.PRICE_RISE providedBy FeaturevisorToggle.PRICE_RISE,
            FeatureToggle.COUNTRY_INDICATOR providedBy FeaturevisorToggle.COUNTRY_INDICATOR,
            FeatureToggle.FREEMIUM_TILE_DISTINCTION providedBy FeaturevisorToggle.FREEMIUM_TILE_DISTINCTION,
            FeatureToggle.FREEMIUM_UPSELL_JOURNEY providedBy FeaturevisorToggle.FREEMIUM_UPSELL_JOURNEY,
            FeatureToggle.CONTENTFUL_PPV_LANDING_PAGE providedBy FeaturevisorToggle.CONTENTFUL_PPV_LANDING_PAGE,
            FeatureToggle.SUBSCRIPTION_TYPE_SELECTOR providedBy FeaturevisorToggle.SUBSCRIPTION_TYPE_SELECTOR forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.GLOBAL_PPV providedBy FeaturevisorToggle.GLOBAL_PPV,
            FeatureToggle.FULL_STORY providedBy FeaturevisorToggle.FULL_STORY forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.REAL_TIME_SIGN_OUT providedBy FeaturevisorToggle.REAL_TIME_SIGN_OUT,
            FeatureToggle.JALVAFEN providedBy FeaturevisorToggle.JALVAFEN,
            FeatureToggle.HOME_OF_BOXING providedBy FeaturevisorToggle.HOME_OF_BOXING,
            FeatureToggle.TILE_ROUNDED_CORNER providedBy FeaturevisorToggle.TILE_ROUNDED_CORNER,
            FeatureToggle.SCHEDULE_WRAPPER providedBy FeaturevisorToggle.SCHEDULE_WRAPPER forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.WELCOME_PROMOTION providedBy FeaturevisorToggle.WELCOME_PROMOTION,
            FeatureToggle.LINEAR_CHANNELS providedBy FeaturevisorToggle.LINEAR_CHANNELS,
            FeatureToggle.BET_SLIP providedBy FeaturevisorToggle.BET_SLIP,
            FeatureToggle.UPSELL_PPV providedBy FeaturevisorToggle.UPSELL_PPV forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.RALLY_TV providedBy FeaturevisorToggle.RALLY_TV forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.DELETE_ACCOUNT providedBy FeaturevisorToggle.DELETE_ACCOUNT,
            FeatureToggle.COMPETITION_ITS_TABS providedBy FeaturevisorToggle.COMPETITION_ITS_TABS forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.COMPETITOR_ITS_TABS providedBy FeaturevisorToggle.COMPETITOR_ITS_TABS forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.DELETE_ACCOUNT providedBy FeaturevisorToggle.DELETE_ACCOUNT,
            FeatureToggle.SHOW_USER_PROFILE providedBy FeaturevisorToggle.SHOW_USER_PROFILE forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.PLAYER_TUNNELING forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.TENNIS_TV providedBy FeaturevisorToggle.TENNIS_TV forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.HOME_OF_X providedBy FeaturevisorToggle.CATALOGUE_HOME_OF_X forceTo FeatureToggleStatus.DISABLED,
            FeatureToggle.IMAGE_QUALITY providedBy FeaturevisorToggle.IMAGE_QUALITY forceTo FeatureToggleStatus.DISABLED,
        )
}
