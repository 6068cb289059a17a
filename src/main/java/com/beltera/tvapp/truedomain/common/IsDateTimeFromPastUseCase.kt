/*
 * Checks whether a date-time string lies before the current time given by the injected
 * DateTimeApi.
 */
package com.beltera.tvapp.truedomain.common

import com.beltera.datetime.api.DateParser
import com.beltera.datetime.api.DateTimeApi
import com.beltera.viewextensions.millis
import javax.inject.Inject

class IsDateTimeFromPastUseCase @Inject constructor(private val dateTimeApi: DateTimeApi) {
    operator fun invoke(dateTimeString: String): Boolean? {
        // Yields null when parsing yields null; otherwise true only if the parsed millis are
        // strictly earlier than now, so equal instants give false.
        return DateParser.parseToOffsetDate(dateTimeString)?.let { dateTime ->
            dateTime.millis < dateTimeApi.getCurrentDateTime().millis
        }
    }
}
