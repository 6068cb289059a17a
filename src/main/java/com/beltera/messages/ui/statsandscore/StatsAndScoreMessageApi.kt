/*
 * Declares a single contract, finishActivity, which takes no arguments and returns nothing.
 */
package com.beltera.messages.ui.statsandscore

interface StatsAndScoreMessageApi {
    fun finishActivity()
}
