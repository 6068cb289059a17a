// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the members the app calls: a channel row as the platform's TvContract columns.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.database.Cursor
import android.media.tv.TvContract

class Channel private constructor(private val values: ContentValues) {

    fun toContentValues(): ContentValues = ContentValues(values)

    val id: Long get() = values.getAsLong(TvContract.Channels._ID) ?: -1
    val inputId: String? get() = values.getAsString(TvContract.Channels.COLUMN_INPUT_ID)
    val displayName: String? get() = values.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME)
    val originalNetworkId: Int get() = values.getAsInteger(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID) ?: -1
    val transportStreamId: Int get() = values.getAsInteger(TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID) ?: 0
    val serviceId: Int get() = values.getAsInteger(TvContract.Channels.COLUMN_SERVICE_ID) ?: 0

    companion object {
        /** Reads the columns present in the cursor's projection; absent ones keep their defaults. */
        @JvmStatic
        fun fromCursor(cursor: Cursor): Channel {
            val values = ContentValues()
            for (column in listOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID,
                TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID, TvContract.Channels.COLUMN_SERVICE_ID)) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && !cursor.isNull(index)) values.put(column, cursor.getLong(index))
            }
            for (column in listOf(TvContract.Channels.COLUMN_INPUT_ID, TvContract.Channels.COLUMN_DISPLAY_NAME)) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && !cursor.isNull(index)) values.put(column, cursor.getString(index))
            }
            return Channel(values)
        }
    }

    class Builder {
        private val values = ContentValues()

        fun setType(type: String) = apply { values.put(TvContract.Channels.COLUMN_TYPE, type) }

        fun setDisplayName(displayName: String) = apply { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName) }

        fun setInputId(inputId: String) = apply { values.put(TvContract.Channels.COLUMN_INPUT_ID, inputId) }

        fun build() = Channel(ContentValues(values))
    }
}
