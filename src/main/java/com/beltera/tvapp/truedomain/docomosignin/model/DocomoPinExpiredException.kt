/*
 * Module-internal exception that signals an expired sign-in PIN, with a fixed message.
 */
package com.beltera.tvapp.truedomain.docomosignin.model

internal class DocomoPinExpiredException : Exception() {
    override val message: String
        get() = "Pin expired"
}
