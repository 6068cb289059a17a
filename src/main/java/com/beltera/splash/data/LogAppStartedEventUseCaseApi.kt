/*
 * Single-method contract for logging app start; as a fun interface it can be implemented by a
 * lambda.
 */
package com.beltera.splash.data

fun interface LogAppStartedEventUseCaseApi {
    operator fun invoke(isFasterStartup: Boolean)
}
