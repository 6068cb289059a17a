/*
 * Builds the screen details for four playback errors: concurrency, registered device limit, IP
 * limit and the TivuSat API error. Each builder copies the given status and fills the title,
 * description and button texts from translated string keys. Much of the text comes through private
 * getters that ask EnvironmentApi.isTv() on every read and pick a TV key or a mobile key. Only the
 * concurrency builder fills the watch party event id and title, and only while the feature flag is
 * on. Apart from the injected APIs no state is kept, so each call reads the environment, flag and
 * translations afresh.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorDescription
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import com.beltera.tile.api.model.Tile
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.translatedstrings.api.model.WatchPartyTranslatedStringKeys
import javax.inject.Inject

class TieredPricingPlaybackErrorDetailsFactoryService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
) : TieredPricingPlaybackErrorDetailsFactoryApi {

    /**
     * Only this builder uses a single description, passes the watch party button text, and sets
     * secondaryButtonText explicitly to null. The tile is passed on as given, even when the flag
     * blanks eventId and eventTitle.
     */
    override fun createConcurrencyErrorDetails(
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
        optionalTile: Tile?,
    ) = TieredPricingPlaybackErrorScreenDetails(
        tieredPricingPlaybackErrorStatus = tieredPricingPlaybackErrorStatus,
        title = concurrencyHeaderText,
        devicesDescription = translatedStringsResourceApi.getString(mobile_ct_upgrade_prompt_fullscreen_devices),
        description = TieredPricingPlaybackErrorDescription.Single(
            description = concurrencyDescriptionText,
        ),
        primaryButtonText = concurrencyPrimaryButtonText,
        secondaryButtonText = null,
        watchPartyButtonText = translatedStringsResourceApi.getString(WatchPartyTranslatedStringKeys.publicwatchparty_mobile_pwp_button),
        eventId = getEventId(optionalTile),
        eventTitle = getEventTitle(optionalTile),
        tile = optionalTile,
    )

    /**
     * No tile is taken here, so tile, eventId, eventTitle and the watch party text are left to the
     * details class defaults. The Split description carries two texts: one for a user who can
     * upgrade and one for a user already on the highest tier.
     */
    override fun createRegisteredDeviceLimitErrorDetails(
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
    ) = TieredPricingPlaybackErrorScreenDetails(
        tieredPricingPlaybackErrorStatus = tieredPricingPlaybackErrorStatus,
        title = registeredDevicesHeaderText,
        devicesDescription = getText(mobile_ct_upgrade_prompt_fullscreen_devices),
        description = TieredPricingPlaybackErrorDescription.Split(
            descriptionIfUserCanUpgrade = getText(mobile_ft_upgrade_manage_registered_prompt_description_upgrade),
            descriptionIfUserHasHighestTier = registeredDevicesDescriptionText,
        ),
        primaryButtonText = getText(mobile_ft_upgrade_manage_registered_prompt_primary),
        secondaryButtonText = getText(mobile_ft_upgrade_manage_registered_prompt_secondary),
    )

    /**
     * Has the same shape as the registered-device builder, but uses the IPLIMIT keys and also
     * passes the tile.
     */
    override fun createIpLimitErrorDetails(
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
        optionalTile: Tile?,
    ) = TieredPricingPlaybackErrorScreenDetails(
        tieredPricingPlaybackErrorStatus = tieredPricingPlaybackErrorStatus,
        title = ipLimitHeaderText,
        devicesDescription = getText(mobile_ct_upgrade_prompt_fullscreen_devices),
        description = TieredPricingPlaybackErrorDescription.Split(
            descriptionIfUserCanUpgrade = getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_description_upgrade),
            descriptionIfUserHasHighestTier = ipLimitDescriptionText,
        ),
        primaryButtonText = getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_primary),
        secondaryButtonText = getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_secondary),
        tile = optionalTile,
    )

    /**
     * Only the title and primary button use TivuSat keys, read with no TV switch. The description
     * and secondary button reuse the IP limit texts, including the TV-dependent
     * ipLimitDescriptionText.
     */
    override fun createTivusatApiErrorDetails(
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
        optionalTile: Tile?
    ) = TieredPricingPlaybackErrorScreenDetails(
        tieredPricingPlaybackErrorStatus = tieredPricingPlaybackErrorStatus,
        title = translatedStringsResourceApi.getString(and_tivusat_error_dialog_tittle),
        devicesDescription = getText(mobile_ct_upgrade_prompt_fullscreen_devices),
        description = TieredPricingPlaybackErrorDescription.Split(
            descriptionIfUserCanUpgrade = getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_description_upgrade),
            descriptionIfUserHasHighestTier = ipLimitDescriptionText,
        ),
        primaryButtonText = translatedStringsResourceApi.getString(and_tivusat_error_dialog_primary_button_text),
        secondaryButtonText = getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_secondary),
        tile = optionalTile,
    )

    /**
     * There are two overloads because the keys belong to two separate types. Kotlin picks the
     * overload at compile time from the key's type, and both delegate to getString.
     */
    private fun getText(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)
    private fun getText(key: WatchPartyTranslatedStringKeys) = translatedStringsResourceApi.getString(key)

    /**
     * The flag is read on every call. getEventId and getEventTitle each query it, so one
     * concurrency build reads it twice.
     */
    private fun watchPartyIsEnabled(): Boolean {
        return featureAvailabilityApi.isWatchPartyWithConcurrencyEnabled()
    }

    /**
     * With the flag on and a tile present, this returns the tile's eventId. With the flag on and a
     * null tile, it returns null. With the flag off, it returns null whatever the tile is.
     */
    private fun getEventId(optionalTile: Tile?): String? = if (watchPartyIsEnabled()) {
        optionalTile?.eventId
    } else {
        null
    }

    private fun getEventTitle(optionalTile: Tile?): String? = if (watchPartyIsEnabled()) {
        optionalTile?.title
    } else {
        null
    }

    /**
     * These getters are evaluated on each access, not cached. On TV this one resolves
     * error2_65_450_403_primaryButton_mobile; elsewhere it resolves
     * mobile_ft_manage_concurrency_prompt_primary.
     */
    private val concurrencyPrimaryButtonText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_450_403_primaryButton_mobile)
        } else {
            getText(mobile_ft_manage_concurrency_prompt_primary)
        }

    private val concurrencyHeaderText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_068_403_header_TV)
        } else {
            getText(mobile_ft_manage_concurrency_prompt_title)
        }

    private val concurrencyDescriptionText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_801_403_body_TV)
        } else {
            getText(mobile_ft_manage_concurrency_prompt_description)
        }

    private val registeredDevicesHeaderText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_450_403_header)
        } else {
            getText(mobile_ft_upgrade_manage_registered_prompt_title)
        }

    /**
     * Feeds descriptionIfUserHasHighestTier for the registered-device limit. The upgrade text uses
     * a separate key with no TV switch.
     */
    private val registeredDevicesDescriptionText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_450_403)
        } else {
            getText(mobile_ft_upgrade_manage_registered_prompt_description_toptier)
        }

    private val ipLimitHeaderText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_801_403_header_TV)
        } else {
            getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_title)
        }

    /**
     * Is used by both the IP limit builder and the TivuSat builder for the highest-tier
     * description.
     */
    private val ipLimitDescriptionText: String
        get() = if (environmentApi.isTv()) {
            getText(error2_65_801_403_body)
        } else {
            getText(mobile_ft_upgrade_manage_IPLIMIT_prompt_description_toptier)
        }
}
