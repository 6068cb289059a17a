/*
 * Internal pair of asset ID and CDN name, compared by value.
 */
package com.beltera.streamoffset.model

internal data class SubscriptionData(
    val assetId: String,
    val cdnName: String
)
