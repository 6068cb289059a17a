/*
 * Singleton FontProvider that resolves a theme's font family XML, looks up the font for a style
 * bitmask and loads it with ResourcesCompat, keeping parsed families in its FontFamilyCache.
 * initTextView applies this to a TextView from its XML attributes. When no font is found, it falls
 * back to a platform Typeface style.
 */
package com.beltera.font.api.ui.font

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.XmlRes
import androidx.core.content.res.ResourcesCompat
import com.beltera.font.api.R
import com.beltera.font.api.ui.font.FontFamily.TextStyle

/*
 * Typeface provider that uses the region font family attributes to load
 * the proper typing style.
 */
object TypefaceProvider : FontProvider {

    private val fontFamilyCache = FontFamilyCache(this)
    /**
     * Because NORMAL's bit is 0, the second and fifth pairs repeat the first and fourth keys,
     * leaving four distinct keys: 16, 17, 128 and 129.
     */
    private val daznTextStyleToSystemTextStyle = mapOf(
        TextStyle.REGULAR.bit to Typeface.NORMAL,
        TextStyle.REGULAR.or(TextStyle.NORMAL) to Typeface.NORMAL,
        TextStyle.REGULAR.or(TextStyle.ITALIC) to Typeface.ITALIC,
        TextStyle.BOLD.bit to Typeface.BOLD,
        TextStyle.BOLD.or(TextStyle.NORMAL) to Typeface.BOLD,
        TextStyle.BOLD.or(TextStyle.ITALIC) to Typeface.BOLD_ITALIC
    )

    fun font(context: Context, @FontRes fontRes: Int): Typeface? {
        return try {
            // A missing resource, including id 0 from a font tag without a font attribute, becomes
            // null instead of an exception.
            ResourcesCompat.getFont(context, fontRes)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }

    override fun daznFont(
        context: Context,
        fontFamilyOrder: FontFamily.FontFamilyOrder,
        vararg textStyles: TextStyle
    ): Typeface? {
        return daznFont(
            context,
            fontFamilyOrder.getFontFamilyRes(context),
            TextStyle.fontStyle(*textStyles)
        )
    }

    fun daznFont(context: Context, @XmlRes fontFamilyRes: Int, textStyle: Int): Typeface? {
        // Returns null if the family cannot be built or has no font under exactly this bitmask.
        return fontFamilyCache.getFontFamily(context, fontFamilyRes)?.fontRes(textStyle)?.let {
            font(context, it)
        }
    }

    override fun createFontFamily(context: Context, @XmlRes fontFamilyRes: Int): FontFamily? {
        // 0 is what getFontFamilyRes returns for an unset theme attribute.
        if (fontFamilyRes == 0) {
            return null
        }
        return FontFamily(context, fontFamilyRes)
    }

    fun convertDaznTextStyleToSystemTextStyle(daznFontStyle: Int): Int? {
        return daznTextStyleToSystemTextStyle[daznFontStyle]
    }

    @SuppressLint("Recycle")
    fun initTextView(context: Context, textView: TextView, attributeSet: AttributeSet) {
        textView.isLongClickable = false
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DaznFontTextView,
            R.attr.daznFontTextViewStyle,
            R.style.DaznFontTextViewPrimary
        )
        val fontFamilyOrderInt = typedArray.getInt(
            R.styleable.DaznFontTextView_daznFontFamily,
            FontFamily.FontFamilyOrder.PRIMARY.ordinal
        )
        // An integer outside the two ordinals makes this index throw.
        val fontFamilyOrder = FontFamily.FontFamilyOrder.values()[fontFamilyOrderInt]
        val fontFamilyRes = fontFamilyOrder.getFontFamilyRes(context)

        val textStyle = typedArray.getInteger(
            R.styleable.DaznFontTextView_daznTextStyle,
            TextStyle.REGULAR.bit
        )
        // When no font is found, the platform style is used instead; for example, textStyle 129
        // gives Typeface.BOLD_ITALIC on the default typeface. A value not in the map leaves the
        // typeface unchanged.
        daznFont(context, fontFamilyRes, textStyle)?.also {
            textView.typeface = it
        } ?: convertDaznTextStyleToSystemTextStyle(textStyle)?.let { textStyle ->
            textView.setTypeface(null, textStyle)
        }
        typedArray.recycle()
    }
}
