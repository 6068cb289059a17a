/*
 * Contract for turning a subscription card into display entries; the shown implementation yields
 * one entry per background set.
 */
package com.beltera.subscriptiontypeselector.api.repository

import com.beltera.contentfulclient.models.subscription.SubscriptionCard
import com.beltera.subscriptiontypeselector.api.model.ContentfulSubscriptionType

interface ContentfulSubscriptionConverterUseCase {
    operator fun invoke(subscriptionCard: SubscriptionCard): List<ContentfulSubscriptionType>
}
