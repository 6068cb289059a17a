/*
 * Data class carrying back-to-app data and the raw URL, so equality compares both fields.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.deeplink.model.DeepLinkType

internal data class BackToAppDeepLink(val data: BackToAppDeepLinkData, override val rawUrl: String) :
    DeepLink(DeepLinkType.BACK_TO_APP)
