/*
 * Gives the toolbar back and overflow icons tinted with a color resource, as nullable drawables.
 */
package com.beltera.activity

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes

interface ActivityIconsApi {

    fun getToolbarBackIcon(context: Context, @ColorRes colorRes: Int): Drawable?

    fun getToolbarOverflowIcon(context: Context, @ColorRes colorRes: Int): Drawable?
}
