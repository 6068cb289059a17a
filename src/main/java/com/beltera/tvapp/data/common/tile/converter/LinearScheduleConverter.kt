package com.beltera.tvapp.data.common.tile.converter

import com.beltera.datetime.api.DateParser
import com.beltera.datetime.api.DateTimeApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.tvapp.truedomain.tile.LinearSchedule
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject

class LinearScheduleConverter @Inject constructor(
    private val dateTimeApi: DateTimeApi,
    private val imagesApi: ImagesApi
) {

    companion object {
        const val IMAGE_QUALITY = 70
        const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm"
        const val TIME_PATTERN = "HH:mm a"
    }

    /**
     * A missing now or next program stays null in the domain object.
     */
    fun com.beltera.tvapp.data.source.model.tile.LinearSchedule.toDomain(): LinearSchedule = LinearSchedule(
        now = now?.toDomain(),
        next = next?.toDomain()
    )

    /**
     * current is read separately for each program, so now and next can carry slightly different
     * clock values.
     */
    private fun com.beltera.tvapp.data.source.model.tile.LinearSchedule.Program.toDomain(): LinearSchedule.Program =
        LinearSchedule.Program(
            title = this.title,
            description = this.description,
            start = DateParser.parseDate(this.start),
            end = DateParser.parseDate(this.end),
            current = getCurrentLocalTime(),
            imageUrl = getImageUrl(this.image?.imageId ?: "", 456, 686),
            episodeTitle = this.episodeTitle,
            timeSlot = getTimeSlot(this.start, this.end)
        )

    /**
     * An absent image becomes an empty id at the call above. A null passed here directly becomes
     * the text "null" through toString().
     */
    fun getImageUrl(imageId: String?, width: Int, height: Int): String {
        val imageSpecification = ImageSpecification(
            width = width,
            height = height,
            quality = IMAGE_QUALITY
        )

        val imageUrlSpecification = ImageUrlSpecification(
            id = imageId.toString(),
            imageSpecification = imageSpecification,
            imageEffect = ImageEffect.NONE,
            bucket = ImageBucket.LINEAR_CHANNEL
        )

        return imagesApi.getImageUrl(imageUrlSpecification)
    }

    private fun getCurrentLocalTime(): LocalDateTime =
        dateTimeApi.getCurrentDateTime().toLocalDateTime()

    private fun formatTime(dateTimeString: String?): String {
        // Formatters are created on each call, so no SimpleDateFormat state is shared between
        // calls. Both use the device's default locale.
        val inputFormat = SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault())
        val outputFormat = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())
        // The input must be non-null and match DATE_TIME_PATTERN. A null fails the !! check, and a
        // mismatched string throws from parse.
        val date = inputFormat.parse(dateTimeString!!)
        return outputFormat.format(date)
    }

    private fun getTimeSlot(start: String?, end: String?): String {
        val startFormatted = formatTime(start)
        val endFormatted = formatTime(end)
        // For example, start ...T09:00 and end ...T10:30 give "09:00 AM-10:30 AM" in an English
        // default locale.
        return "$startFormatted-$endFormatted"
    }
}
