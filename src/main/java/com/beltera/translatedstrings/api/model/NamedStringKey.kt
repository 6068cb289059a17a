/*
 * Ad-hoc string key whose stringName defaults to its tag.
 */
package com.beltera.translatedstrings.api.model

data class NamedStringKey(
    override val tag: String,
    override val stringName: String = tag
) : TranslatedStringKey
