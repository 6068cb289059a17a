// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. The program columns that preview and watch-next programs share, as the platform's TvContract names them.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract
import android.net.Uri

@Suppress("UNCHECKED_CAST")
abstract class BaseProgramBuilder<T : BaseProgramBuilder<T>> {
    internal val values = ContentValues()

    private fun put(column: String, value: Any?): T {
        when (value) {
            is String -> values.put(column, value)
            is Int -> values.put(column, value)
            is Long -> values.put(column, value)
            else -> values.putNull(column)
        }
        return this as T
    }

    fun setType(type: Int) = put(TvContract.PreviewPrograms.COLUMN_TYPE, type)

    fun setTitle(title: String?) = put(TvContract.PreviewPrograms.COLUMN_TITLE, title)

    fun setDescription(description: String?) = put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description)

    fun setPosterArtUri(posterArtUri: Uri?) = put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, posterArtUri?.toString())

    fun setPosterArtAspectRatio(ratio: Int) = put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio)

    fun setIntentUri(intentUri: Uri?) = put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, intentUri?.toString())

    fun setInternalProviderId(id: String) = put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id)

    fun setLive(live: Boolean) = put(TvContract.PreviewPrograms.COLUMN_LIVE, if (live) 1 else 0)

    fun setStartTimeUtcMillis(startTimeUtcMillis: Long) =
        put(TvContract.PreviewPrograms.COLUMN_START_TIME_UTC_MILLIS, startTimeUtcMillis)

    fun setEndTimeUtcMillis(endTimeUtcMillis: Long) =
        put(TvContract.PreviewPrograms.COLUMN_END_TIME_UTC_MILLIS, endTimeUtcMillis)

    internal fun column(column: String, value: Any?) = put(column, value)
}
