// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the members the app calls: a watch-next program row as the platform's TvContract columns.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract

class WatchNextProgram private constructor(private val values: ContentValues) {

    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder : BaseProgramBuilder<Builder>() {

        fun setWatchNextType(watchNextType: Int) = column(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, watchNextType)

        fun setLastEngagementTimeUtcMillis(time: Long) =
            column(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, time)

        fun build() = WatchNextProgram(ContentValues(values))
    }
}
