/*
 * The two kinds of deep link action: a key moment or alerts.
 */
package com.beltera.keymoments.implementation.model

enum class ActionDeepLinkType {
    KEY_MOMENT, ALERTS
}
