package com.beltera.watchparty.implementation.widgets.circularanimatedcountdownindicator

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.pow

class CountdownBounceInterpolator : Interpolator {

    override fun getInterpolation(time: Float): Float {
        // Damped cosine: starts at 0 (1 - 1), overshoots and settles towards 1. At t = 1,
        // e^(-1/0.35) ≈ 0.057 and cos 5 ≈ 0.284, giving about 0.98.
        return (-1 * 2.718281828459045.pow(-time / PHASE_FACTOR) * cos(5.0 * time) + 1).toFloat()
    }

    companion object {
        /** The smaller the phase factor, the smaller the oscillations will be.  */
        private const val PHASE_FACTOR = 0.35
    }
}
