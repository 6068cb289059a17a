/*
 * Converts a subscription card into subscription type entries, one per background set, keeping
 * their order. invoke maps each set through the per-set converter, which builds HTTPS image URLs
 * and resolves the type string.
 */
package com.beltera.subscriptiontypeselector.implementation.repository

import androidx.annotation.VisibleForTesting
import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.models.common.IconBackgroundTitleSet
import com.beltera.contentfulclient.models.subscription.SubscriptionCard
import com.beltera.subscriptiontypeselector.api.model.ContentfulSubscriptionType
import com.beltera.subscriptiontypeselector.api.model.SubscriptionType
import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionConverterUseCase
import javax.inject.Inject

class ContentfulSubscriptionConverter @Inject constructor() : ContentfulSubscriptionConverterUseCase {

    /**
     * Throws NullPointerException when the card has no backgroundSets; an empty list yields an
     * empty result.
     */
    override operator fun invoke(subscriptionCard: SubscriptionCard) = subscriptionCard
        .backgroundSets!!
        .map(::convertIconBackgroundLogoTypeToSubscriptionType)

    /**
     * A missing image gives a null URL, the background is also requested as WebP, and a null type
     * throws.
     */
    @VisibleForTesting
    fun convertIconBackgroundLogoTypeToSubscriptionType(
        iconBackgroundTitleSet: IconBackgroundTitleSet,
    ) = ContentfulSubscriptionType(
        logoUrl = iconBackgroundTitleSet.logoImage?.urlForImageWith(ImageOption.https()),
        backgroundUrl = iconBackgroundTitleSet.backgroundImage?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)),
        type = convertToSubscriptionType(iconBackgroundTitleSet.type!!),
    )

    /**
     * The match is exact and case-sensitive, so "nfl" or "NBA" both become DAZN.
     */
    @VisibleForTesting
    fun convertToSubscriptionType(type: String) = if (type == "NFL") SubscriptionType.NFL else SubscriptionType.DAZN

    companion object
}
