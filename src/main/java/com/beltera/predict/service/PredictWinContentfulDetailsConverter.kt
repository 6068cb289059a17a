/*
 * Maps a catalogue predict-and-win entry into flat page details where every text field is
 * non-null, with missing values becoming empty strings. Image assets are resolved to URLs. The
 * background image picks a variant by device type through the environment API, and fixture options
 * are copied one by one into model objects. A null entry yields null.
 */
package com.beltera.predict.service

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.ContentfulCommonKeyValue
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.predict.model.ContentfulCommonKeyValueModel
import com.beltera.predict.model.PredictToWinContentfulDetails
import com.beltera.usermessages.model.UserMessage
import javax.inject.Inject

class PredictWinContentfulDetailsConverter @Inject constructor(
    private val environmentApi: EnvironmentApi
) : PredictToWinContentfulDetailsConverterApi {

    override fun convert(contentful: CataloguePredictAndWin?, userMessage: UserMessage): PredictToWinContentfulDetails? {

        return contentful?.let {
            PredictToWinContentfulDetails(
                title = contentful.title.orEmpty(),
                fixtureId = contentful.fixtureId.orEmpty(),
                backgroundImage = getUrl(contentful.backgroundImage).orEmpty(),
                logo = contentful.logo?.getUrlForImage().orEmpty(),
                titleText = contentful.titleText.orEmpty(),
                mainTitleText = contentful.mainTitleText.orEmpty(),
                description = contentful.description.orEmpty(),
                fixtureTitle = contentful.fixtureTitle.orEmpty(),
                eventStartTime = contentful.eventStartTime.orEmpty(),
                eventEndTime = contentful.eventEndTime.orEmpty(),
                team1Logo = contentful.team1Logo?.getUrlForImage().orEmpty(),
                team1Name = contentful.team1Name.orEmpty(),
                team2Logo = contentful.team2Logo?.getUrlForImage().orEmpty(),
                team2Name = contentful.team2Name.orEmpty(),
                versus = contentful.versus.orEmpty(),
                fixtureOptions = getFixtureOptions(contentful.fixtureOptions),
                buttonText = contentful.buttonText.orEmpty(),
                footerText = contentful.footerText.orEmpty(),
                closeLabel = contentful.closeLabel.orEmpty()
            )
        }
    }

    /**
     * Returns an empty list, never null, when the source list is null. Options keep their order,
     * and a null key, value or label becomes an empty string.
     */
    private fun getFixtureOptions(
        fixtureOptionsList: List<ContentfulCommonKeyValue>?
    ): MutableList<ContentfulCommonKeyValueModel> {
        val data: MutableList<ContentfulCommonKeyValueModel> = mutableListOf()
        fixtureOptionsList?.forEach {
            data.add(
                ContentfulCommonKeyValueModel(
                    key = it.key.orEmpty(),
                    value = it.value.orEmpty(),
                    label = it.label.orEmpty()
                )
            )
        }
        return data
    }

    /**
     * TV uses only the living-room variant with no fallback, so a missing one gives null and then
     * an empty string. Tablet and other devices fall back to the default variant. TV is checked
     * before tablet, so a device that reports both gets the living-room image.
     */
    private fun getUrl(adaptiveImage: AdaptiveImage?): String? {
        return when {
            adaptiveImage == null -> null
            environmentApi.isTv() -> adaptiveImage.livingRoom?.toUrl()
            environmentApi.isTablet() -> adaptiveImage.tablet?.toUrl() ?: adaptiveImage.default?.toUrl()
            else -> adaptiveImage.mobile?.toUrl() ?: adaptiveImage.default?.toUrl()
        }
    }

    /**
     * Builds an HTTPS URL that asks the image service for WebP format.
     */
    private fun CDAAsset.toUrl() =
        urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
}
