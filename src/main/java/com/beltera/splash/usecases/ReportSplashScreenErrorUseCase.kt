/*
 * Single-method reporting contract; because it is a fun interface, a lambda can implement it.
 */
package com.beltera.splash.usecases

import com.beltera.error.api.model.DAZNError

fun interface ReportSplashScreenErrorUseCase {

    fun execute(error: DAZNError)
}
