/*
 * Contract for turning a key string into its converted string.
 */
package com.beltera.translatedstrings.api

interface DynamicTranslationStringConverterUseCase {
    fun invoke(key: String): String
}
