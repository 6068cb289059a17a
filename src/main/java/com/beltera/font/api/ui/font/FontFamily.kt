/*
 * Reads a font-family XML resource once, during construction, and indexes each font entry's
 * resource id by a bitmask. The bitmask ORs the entry's style bit (NORMAL or ITALIC) with its
 * weight bit. Callers build the same bitmask with TextStyle.fontStyle and read the id back through
 * fontRes. FontFamilyOrder turns PRIMARY or SECONDARY into a theme attribute chosen by the
 * Application's DaznRegionFont and resolves that attribute to the XML id this class parses.
 */
package com.beltera.font.api.ui.font

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.annotation.AttrRes
import androidx.annotation.FontRes
import androidx.annotation.XmlRes
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Manages the fontResources inside the *.xml font family.
 * Every TextStyle has a bit assigned to be able to combine multiple fonts in the font cache.
 */
class FontFamily(context: Context, @XmlRes val fontFamilyRes: Int) {

    val weakContext: WeakReference<Context> = WeakReference(context)
    /**
     * This map must stay declared above the init block, because Kotlin runs initializers in order
     * and parseFontFamily writes into it.
     */
    private val fonts = mutableMapOf<Int, Int>()

    init {
        parseFontFamily()
    }

    @FontRes
    fun fontRes(textStyle: Int): Int? {
        return fonts[textStyle]
    }

    private fun parseFontFamily() {
        // If the context is already gone, parsing stops and fonts stays empty, so every lookup
        // returns null.
        val resources = weakContext.get()?.resources ?: return
        val fontFamilyXmlParser: XmlResourceParser = resources.getXml(fontFamilyRes) ?: return
        var next: Int
        next = fontFamilyXmlParser.next()
        while (next != XmlResourceParser.END_DOCUMENT) {
            val name: String? = fontFamilyXmlParser.name
            if (next == XmlResourceParser.START_TAG && name == fontFamilyNode) {
                this.parseFont(fontFamilyXmlParser)
            }
            next = fontFamilyXmlParser.next()
        }
    }

    private fun parseFont(parser: XmlResourceParser) {
        val fontRes: Int =
            parser.getAttributeResourceValue(null, fontResAttribute, 0)
        // A font tag without fontStyle fails this non-null assignment, and a value other than
        // normal or italic makes valueOf throw.
        val fontStyle: String =
            parser.getAttributeValue(null, fontStyleAttribute)
        val fontWeight: Int =
            parser.getAttributeIntValue(
                null,
                fontWeightAttribute,
                TextStyle.REGULAR.weight
            )
        val textStyle: TextStyle = TextStyle.valueOf(fontStyle.uppercase(Locale.ROOT))
        // A weight of 0 picks NORMAL, which comes first; an unlisted weight such as 450 makes
        // first throw.
        val daznTextStyle: TextStyle =
            TextStyle.values().first { it.weight == fontWeight }
        // An italic tag at weight 700 ORs bits 1 and 128 into key 129; a later tag with the same
        // key replaces the earlier one.
        fonts[textStyle.or(daznTextStyle)] = fontRes
    }

    /**
     * Font style or weight, with a bit used for combining and its font weight.
     */
    enum class TextStyle(val bit: Int, val weight: Int) {
        /**
         * With bit 0, NORMAL leaves any OR unchanged, so an upright font is keyed by its weight
         * bit alone.
         */
        NORMAL(0, 0),
        ITALIC(1 shl 0, 0),
        THIN(1 shl 1, 100),
        EXTRA_LIGHT(1 shl 2, 200),
        LIGHT(1 shl 3, 300),
        REGULAR(1 shl 4, 400),
        MEDIUM(1 shl 5, 500),
        SEMI_BOLD(1 shl 6, 600),
        BOLD(1 shl 7, 700),
        EXTRA_BOLD(1 shl 8, 800),
        BLACK(1 shl 9, 900),

        /**
         * Condensed font family
         */
        CONDENSED(1 shl 10, 801),

        /**
         * Condensed bold font family
         */
        CONDENSED_BOLD(1 shl 11, 901),
        ;

        /**
         * Combine fontStyle and fontWeight with bitwise shift logic.
         */
        infix fun or(other: TextStyle): Int {
            return bit.or(other.bit)
        }

        /**
         * Enable font resource combining system with other [TextStyle].
         * Combine fontStyle and fontWeight with bitwise shift logic.
         */
        infix fun or(other: Int): Int {
            return bit.or(other)
        }

        companion object {
            fun fontStyle(vararg textStyles: TextStyle): Int {
                // Because the fold starts from 0, order and repeats don't matter: fontStyle(BOLD,
                // ITALIC) is 129, and no arguments gives 0.
                return textStyles.fold(NORMAL.bit) { acc, textStyle ->
                    textStyle or acc
                }
            }
        }
    }

    /**
     * Font family fontRes attribute lookup references.
     * Lookup should be based on the app [DaznRegionFont]
     * @see DaznRegionFont.daznFontFamilyPrimary
     * @see DaznRegionFont.daznFontFamilySecondary
     *
     */
    enum class FontFamilyOrder {
        /**
         * Declaration order matters, because TypefaceProvider.initTextView picks these constants
         * by ordinal from an integer attribute.
         */
        PRIMARY {
            override fun getFontFamilyAttr(daznRegionFont: DaznRegionFont): Int {
                return daznRegionFont.daznFontFamilyPrimary()
            }
        },
        SECONDARY {
            override fun getFontFamilyAttr(daznRegionFont: DaznRegionFont): Int {
                return daznRegionFont.daznFontFamilySecondary()
            }
        }
        ;

        @AttrRes
        abstract fun getFontFamilyAttr(daznRegionFont: DaznRegionFont): Int

        @XmlRes
        fun getFontFamilyRes(context: Context): Int {
            // The Application must implement DaznRegionFontProvider, otherwise this cast throws.
            val daznRegionFont = (context.applicationContext as DaznRegionFontProvider).getRegionFont()
            val daznDefaultFontFamilyAttrs =
                context.obtainStyledAttributes(intArrayOf(getFontFamilyAttr(daznRegionFont)))
            // The result is 0 when the theme does not set the attribute, and createFontFamily then
            // yields no family.
            val fontFamilyRes =
                daznDefaultFontFamilyAttrs.getResourceId(0, 0)
            daznDefaultFontFamilyAttrs.recycle()
            return fontFamilyRes
        }
    }

    companion object {
        private const val fontResAttribute = "font"
        private const val fontWeightAttribute = "fontWeight"
        private const val fontStyleAttribute = "fontStyle"
        private const val fontFamilyNode = "font"
    }
}
