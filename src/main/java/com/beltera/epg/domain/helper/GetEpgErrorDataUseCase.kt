/*
 * Assembles what the guide screen shows in its error state: five translated labels, a fallback
 * image URL and the column headings from GetChannelHeaderStringsUseCase. Each call to getData
 * reads translations, config and display metrics afresh and keeps no state, so the result follows
 * the current language and screen size.
 */
package com.beltera.epg.domain.helper

import com.beltera.device.capabilities.api.DisplayMetricsProviderApi
import com.beltera.epg.domain.model.EpgScreenErrorData
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.repository.EpgConfigRepository
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import javax.inject.Inject

class GetEpgErrorDataUseCase @Inject constructor(
    private val imagesApi: ImagesApi,
    val translateApi: TranslatedStringsResourceApi,
    private val configRepository: EpgConfigRepository,
    private val displayMetricsProvider: DisplayMetricsProviderApi,
    private val headerStringsUseCase: GetChannelHeaderStringsUseCase,
) {

    fun getData(): EpgScreenErrorData {
        val title = EpgTranslationKeys.epg_fallback_title.translate(translateApi)
        val description = EpgTranslationKeys.epg_fallback_description.translate(translateApi)
        val epgListItemMessage = EpgTranslationKeys.epg_fallback_message.translate(translateApi)
        val allChannelsLabel = EpgTranslationKeys.epg_all_channels.translate(translateApi)
        val moreSportsCategoryLabel = EpgTranslationKeys.epg_more_sports_category.translate(translateApi)
        // The configured fallback image id is passed as the image id, so it decides which image
        // the URL points at.
        val langQualifier = configRepository.getFallbackImageId()
        val width = displayMetricsProvider.getWidth()
        // The height is truncated to whole pixels, so a 1080-pixel-tall display gives 540.
        val height = (displayMetricsProvider.getHeight() * FALLBACK_IMAGE_HEIGHT_PERCENT).toInt()
        // Requests the image at full display width from the onboarding bucket, with a fill resize
        // and no effect.
        val imageUrl = imagesApi.getImageUrl(
            ImageUrlSpecification(
                id = langQualifier,
                imageSpecification = ImageSpecification(width = width, height = height),
                resizeAction = "fill",
                imageEffect = ImageEffect.NONE,
                bucket = ImageBucket.ONBOARDING_IMAGES
            )
        )
        val headerStrings = headerStringsUseCase.get()
        // These arguments are positional, so their order must match the EpgScreenErrorData
        // constructor.
        return EpgScreenErrorData(
            title,
            description,
            epgListItemMessage,
            allChannelsLabel,
            moreSportsCategoryLabel,
            imageUrl,
            headerStrings
        )
    }

    companion object {
        /**
         * This is a fraction of the display height, not a percentage: 0.5 means half.
         */
        private const val FALLBACK_IMAGE_HEIGHT_PERCENT = 0.5f
    }
}
