package com.beltera.font.api.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.XmlRes

/*
 *  Interface to define the approach to read the Font resources and properly load the Application typing style.
 */
interface FontProvider {

    /**
     * textStyles are OR-combined into a single key; returns null when the family or combined style
     * has no font.
     */
    fun daznFont(
        context: Context,
        fontFamilyOrder: FontFamily.FontFamilyOrder,
        vararg textStyles: FontFamily.TextStyle
    ): Typeface?

    fun createFontFamily(context: Context, @XmlRes fontFamilyRes: Int): FontFamily?
}
