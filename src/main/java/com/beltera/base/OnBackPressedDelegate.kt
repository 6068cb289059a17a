/*
 * Contract for a handler of back presses that reports a Boolean result.
 */
package com.beltera.base

interface OnBackPressedDelegate {
    fun handleBackPressed(): Boolean
}
