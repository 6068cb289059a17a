/*
 * Turns competition images into list view types: each image becomes a clickable item that carries
 * the freemium flag, and on TV a long list is cut short and ends with a translated "more" item.
 * convert only delegates to the list extension, which reads the TV flag from its provider on every
 * call. An empty input gives an empty result.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.signup.api.contenttierselector.model.CompetitionImage
import com.beltera.sport.logos.linear.LinearCompetitionImageItemMoreViewTypeAdapter
import com.beltera.sport.logos.linear.LinearCompetitionImageItemViewTypeAdapter
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class CompetitionImagesConverter @Inject constructor(
    val translatedStringsResourceApi: TranslatedStringsResourceApi,
    @Named("IsTV") val isTVProvider: Provider<Boolean>
) {
    companion object

    fun convert(types: List<CompetitionImage>, action: () -> Unit, isDaznFreemium: Boolean): List<ViewType> =
        types.toViewTypesWithAction(action, isDaznFreemium)

    // On TV only the first nine images are shown, followed by a "more" item.
    fun List<CompetitionImage>.toViewTypesWithAction(action: () -> Unit, isDaznFreemium: Boolean): List<ViewType> =
        map {
            LinearCompetitionImageItemViewTypeAdapter.CompetitionImageItemViewType(
                it.url,
                it.name,
                isDaznFreemium
            ).apply {
                // Every image item gets the same action, so a click on any image runs one shared
                // callback.
                onClick = action
            }
        }.let { allImages ->
            if (isTVProvider.get() && allImages.size >= 10) {
                // The limit is inclusive: 10 images on TV give nine image items plus the more
                // item, still ten entries in total. With 12 images the result is also ten entries.
                // Nine or fewer images, or any count off TV, pass through unchanged.
                allImages.take(9) + LinearCompetitionImageItemMoreViewTypeAdapter.MoreViewType(TranslatedStringsKeys.mobile_ct_plus_more_sports.translation())
            } else allImages
        }

    /**
     * Resolves the key through the injected translation API; here it only labels the more item.
     */
    fun TranslatedStringKey.translation(): String = translatedStringsResourceApi.getString(this)
}
