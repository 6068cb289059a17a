// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the members the app calls: a channel row as the platform's TvContract columns.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract

class Channel private constructor(private val values: ContentValues) {

    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder {
        private val values = ContentValues()

        fun setType(type: String) = apply { values.put(TvContract.Channels.COLUMN_TYPE, type) }

        fun setDisplayName(displayName: String) = apply { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName) }

        fun setInputId(inputId: String) = apply { values.put(TvContract.Channels.COLUMN_INPUT_ID, inputId) }

        fun build() = Channel(ContentValues(values))
    }
}
