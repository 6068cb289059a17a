/*
 * Returns a Drawable for an icon tinted with a color resource, or null.
 */
package com.beltera.resources.api

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes

interface StyledIconProvider {

    operator fun get(icon: Icon, @ColorRes tintColor: Int): Drawable?

}
