/*
 * Stages and outcomes of a restore, where enumValue is always the constant's name in lower case.
 */
package com.beltera.mobile.analytics

enum class RestoreFaEventAction(val enumValue: String) {
    STARTED("started"),
    COMPLETED("completed"),
    COMPLETED_WITHOUT_SUBSCRIBE("completed_without_subscribe"),
    FAILED("failed"),
    SUBSCRIBE_FAILED("subscribe_failed")
}
