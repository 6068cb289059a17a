/*
 * Reports whether the device's default locale lays text out right to left.
 */
package com.beltera.ui

import android.text.TextUtils
import android.view.View

import java.util.Locale

fun isRtl(): Boolean {
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
