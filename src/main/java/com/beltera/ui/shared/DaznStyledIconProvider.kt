/*
 * Loads an icon's drawable resource through the application context and tints it with a colour
 * resource, returning null when no drawable is found.
 */
package com.beltera.ui.shared

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.beltera.resources.api.Icon
import com.beltera.resources.api.StyledIconProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DaznStyledIconProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : StyledIconProvider {

    override fun get(
        icon: Icon,
        tintColor: Int
    ): Drawable? {
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource; tintColor is read as a colour resource id.
        return ContextCompat.getDrawable(context, icon.value)?.mutate()?.also { drawable ->
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColor))
        }
    }
}
