/*
 * Turns the landing-page configuration from the API model into the domain LandingModel. Text
 * fields are copied directly, and the two list fields are rebuilt element by element.
 * convertConfig is the entry point, and it calls mapSports and convertSupportedDevices for the
 * lists.
 */
package com.beltera.tvapp.domain.landing.converter

import com.beltera.landingpage.api.model.LandingConfigData
import com.beltera.tvapp.domain.landing.model.LandingModel
import com.beltera.tvapp.domain.landing.model.SupportedDevice
import javax.inject.Inject
import javax.inject.Singleton
import com.beltera.landingpage.api.model.SupportedDevice as SupportedDeviceDto

/**
 * Holds no state, so one shared instance can serve every caller.
 */
@Singleton
class LandingConfigConverter @Inject constructor() {

    fun convertConfig(landingConfigDto: LandingConfigData): LandingModel {
        return LandingModel(
            signInButtonText = landingConfigDto.signInButtonText,
            logoUrl = landingConfigDto.logoUrl,
            backgroundImage = landingConfigDto.backgroundImage,
            signUpButtonText = landingConfigDto.signUpButtonText,
            exploreButtonText = landingConfigDto.exploreButtonText,
            title = landingConfigDto.title,
            subtitle = landingConfigDto.subtitle,
            sportsTitle = landingConfigDto.sportsTitle,
            sportsIcons = mapSports(landingConfigDto.sportsIcons),
            supportedTitle = landingConfigDto.supportedTitle,
            supportedDevices = convertSupportedDevices(landingConfigDto.supportedDevices)
        )
    }

    /**
     * Keeps the order and size of the list, and an empty input gives an empty list.
     */
    fun convertSupportedDevices(supportedDevicesDto: List<SupportedDeviceDto>): List<SupportedDevice> =
        supportedDevicesDto.map { deviceDto ->
            SupportedDevice(
                name = deviceDto.name,
                url = deviceDto.url,
                description = deviceDto.description
            )
        }

    /**
     * Produces a new list with the same strings in the same order, leaving each string unchanged.
     */
    fun mapSports(sportsDto: List<String>): List<String> = sportsDto.map { sportsModel ->
        sportsModel
    }

}
