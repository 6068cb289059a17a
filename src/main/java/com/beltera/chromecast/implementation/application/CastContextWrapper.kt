/*
 * Puts the static CastContext lookup behind an interface that can be injected and replaced.
 */
package com.beltera.chromecast.implementation.application

import com.google.android.gms.cast.framework.CastContext

/**
 * Gives the cast framework's context; it is created on first use.
 */
interface CastContextWrapper {
    fun getCastContext(): CastContext
}
