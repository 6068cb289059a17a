/*
 * Maps the code "iw" to "he", case-sensitively, for a Locale or a plain string.
 */
@file:JvmName("DaznLocaleKt")

package com.beltera.session.api.locale

import java.util.Locale

public fun Locale.overrideLanguage(): String = if (language == "iw") "he" else language
public fun String.overrideLanguage(): String = if (this == "iw") "he" else this
