/*
 * Turns a piece of text into its translation by using the text itself as the lookup key. If the
 * stored value still contains the text, the result is an empty string, meaning no usable
 * translation was found.
 */
package com.beltera.translatedstrings.implementation.converter

import com.beltera.translatedstrings.api.DynamicTranslationStringConverterUseCase
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import javax.inject.Inject

class DynamicTranslationStringConverter @Inject constructor(private val translatedStringsApi: TranslatedStringsResourceApi) :
    DynamicTranslationStringConverterUseCase {

    override fun invoke(key: String): String = getTranslatedString(key)

    /**
     * Empty input is returned as is without a lookup.
     */
    private fun getTranslatedString(text: String): String {
        var returnedString = text
        if (returnedString.isNotEmpty()) {
            val key = createDynamicTranslatedStringKey(text)
            val value = translatedStringsApi.getString(key)
            // Example: for "welcome", a stored value of "welcome" or "welcome back" gives "",
            // while "Hello" gives "Hello".
            if (value.contains(text)) returnedString = ""
            else {
                returnedString = value
            }
        }
        return returnedString
    }

    /**
     * The same string serves as both tag and stringName.
     */
    private fun createDynamicTranslatedStringKey(keyString: String): TranslatedStringKey {
        return object : TranslatedStringKey {
            override val tag: String = keyString
            override val stringName: String = keyString
        }
    }
}
