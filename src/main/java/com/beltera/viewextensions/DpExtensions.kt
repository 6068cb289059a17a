/*
 * Converts dp to pixels with the system display density rather than a Context's.
 */
package com.beltera.viewextensions

import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/**
 * Truncates: 3 dp at density 2.625 is 7.875, returned as 7.
 */
val Int.dpInPx: Int
    get() = (this * density).toInt()

val Float.dpInPx: Float
    get() = this * density

@JvmName("dpInPxOf")
fun Int.getDpInPx(): Int = dpInPx

@JvmName("dpInPxOf")
fun Float.getDpInPx(): Float = dpInPx
