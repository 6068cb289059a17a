package com.beltera.mobile.analytics

/**
 * Two concurrency actions, each holding its constant name in lower case as enumValue.
 */
enum class TivusatChannelConcurrencyActionType(val enumValue: String) {
    SWITCH_CHANNEL_OFF("switch_channel_off"),
    CLOSE("close")
}
