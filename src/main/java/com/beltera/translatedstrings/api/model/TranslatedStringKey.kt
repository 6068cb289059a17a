package com.beltera.translatedstrings.api.model

/**
 * Key or `tag` used to access data from TranslatedStrings API
 */
interface TranslatedStringKey {

    /**
     * Returns value of `tag` which stores the original string key.
     */
    val tag: String

    /**
     * Returns value of `stringName` which stores the name of the key.
     */
    val stringName: String
}
