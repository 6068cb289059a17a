package com.beltera.mobile.analytics

/**
 * Retry and close actions, where enumValue repeats each constant name in lower case.
 */
enum class TivusatChannelConcurrencyErrorActionType(val enumValue: String) {
    TRY_AGAIN("try_again"),
    CLOSE("close")
}
