/*
 * Formats dates by handing every request to the injected converter unchanged. No logic of its own
 * is added.
 */
package com.beltera.tvapp.data.source.dateformatter

import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.time.LocalDateTime
import javax.inject.Inject

class DateFormatterRemoteDataSource @Inject constructor(
    private val converter: DateFormatterConverter
) {
    fun format(time: LocalDateTime?, text: String) = converter.getFormattedDate(time, text)

    /**
     * This overload takes a translation key instead of plain text. Like the text overload, it
     * accepts a null time.
     */
    fun format(time: LocalDateTime?, key: TranslatedStringsKeys) = converter.getFormattedDate(time, key)

    fun formatDateEvent(dateTime: LocalDateTime) = converter.formatDateEvent(dateTime)
}
