/*
 * Lists pause-ad failure kinds, each paired with a fixed integer errorCode.
 */
package com.beltera.pauseads.reporting

enum class AdError(val errorCode: Int) {
    RESPONSE_FAILURE(0),
    REQUEST_FAILURE(1),
    EMPTY_AD_RESPONSE(3),
    TIMEOUT(5)
}
