/*
 * Asks the Cast library for its shared CastContext on every call. The library creates that context
 * once and then returns the same one, and it may throw when the framework can't start.
 */
package com.beltera.chromecast.implementation.application

import android.app.Application
import com.google.android.gms.cast.framework.CastContext
import javax.inject.Inject

class CastContextWrapperInstance @Inject constructor(private val application: Application) : CastContextWrapper {

    override fun getCastContext(): CastContext = CastContext.getSharedInstance(application)
}
