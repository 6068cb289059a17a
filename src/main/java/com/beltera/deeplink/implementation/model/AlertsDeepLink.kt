/*
 * Holds an alerts link's target entity id and alerts category, plus its raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.AlertsCategory
import com.beltera.deeplink.model.DeepLinkType

internal class AlertsDeepLink(
    val entityId: String,
    val category: AlertsCategory,
    override val rawUrl: String
) : DeepLink(DeepLinkType.HOME)
