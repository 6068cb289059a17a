/*
 * Loads the AppCompat back and overflow drawables and tints each with the given color resource
 * through one shared helper. A drawable that does not load gives null.
 */
package com.beltera.activity

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import javax.inject.Inject

class ActivityIconsService @Inject constructor() : ActivityIconsApi {

    override fun getToolbarBackIcon(context: Context, @ColorRes colorRes: Int): Drawable? =
        tinted(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material, colorRes)

    override fun getToolbarOverflowIcon(context: Context, @ColorRes colorRes: Int): Drawable? =
        tinted(context, androidx.appcompat.R.drawable.abc_ic_menu_overflow_material, colorRes)

    /**
     * mutate gives this drawable its own state, so setTint does not recolor the same icon shown
     * elsewhere.
     */
    private fun tinted(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply { setTint(ContextCompat.getColor(context, colorRes)) }
}
