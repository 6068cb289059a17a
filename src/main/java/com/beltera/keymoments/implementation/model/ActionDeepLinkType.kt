package com.beltera.keymoments.implementation.model

/**
 * The two kinds of deep link an action can open.
 */
internal enum class ActionDeepLinkType {
    KEY_MOMENT, ALERTS
}
