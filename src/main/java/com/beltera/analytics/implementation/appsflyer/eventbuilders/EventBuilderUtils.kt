/*
 * Helpers that map a raw sub_type string to a SubscriptionType and test types and product groups.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.payments.api.model.ProductGroup

/**
 * Only the exact string NFL maps to NFL; null, "nfl" or any other value becomes DAZN.
 */
internal fun String?.toSubscriptionType(): SubscriptionType =
    if (this == "NFL") SubscriptionType.NFL else SubscriptionType.DAZN

internal fun SubscriptionType.isNfl() = this == SubscriptionType.NFL

internal fun ProductGroup?.isNfl() = this == ProductGroup.NFL

internal fun SubscriptionType.isDazn() = this == SubscriptionType.DAZN
