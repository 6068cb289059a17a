/*
 * Declares how date-times become display strings; instances come from the nested Factory's create,
 * and every method except formatEventDate accepts a null date-time.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDateTime

interface DateFormatterApi {

    interface Factory {
        fun create(): DateFormatterApi
    }

    fun formatEventDate(dateTime: LocalDateTime): String
    fun formatDateTime(dateTime: LocalDateTime?): String
    /**
     * The format pattern is selected by a translated-string key here, or by the key's name string
     * in the overload below.
     */
    fun format(dateTime: LocalDateTime?, dateFormatKey: TranslatedStringKey): String
    fun format(dateTime: LocalDateTime?, dateFormatKeyName: String): String
}
