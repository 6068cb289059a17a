/*
 * Turns an optional LocalDateTime into a label of day-of-month digits plus short weekday and month
 * names by re-parsing its ISO text into a Calendar. Null input or any exception yields the label
 * of three empty strings.
 */
package com.beltera.tvapp.presentation.tiles.usecase

import com.beltera.tvapp.presentation.tiles.mapper.TileData
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class VerboseDateUseCase @Inject constructor() {

    operator fun invoke(time: LocalDateTime?): TileData.Label.VerboseDate {

        if (time == null)
            return emptyVerboseDate

        return try {
            val defaultLanguage = "yyyy-MM-dd"
            val locale = Locale.getDefault()
            val language = locale.language

            // Hebrew under both codes, Persian and Arabic get English names and parsing; any other
            // locale is kept.
            val language2 = when (language) {
                "iw", "he", "fa", "ar" -> Locale.ENGLISH
                else -> locale
            }

            val sdf = SimpleDateFormat(defaultLanguage, language2)

            // parse reads only the leading yyyy-MM-dd and ignores the time part, so the Calendar
            // holds midnight of that day.
            val dateTime = sdf.parse(time.toString()) ?: return emptyVerboseDate

            val calendar = Calendar.getInstance().apply {
                this.time = dateTime
            }

            TileData.Label.VerboseDate(
                    dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                    dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, language2)
                            ?: "",
                    month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, language2) ?: ""
            )

        } catch (e: Exception) {
            emptyVerboseDate
        }
    }

    val emptyVerboseDate: TileData.Label.VerboseDate = TileData.Label.VerboseDate("", "", "")

}
