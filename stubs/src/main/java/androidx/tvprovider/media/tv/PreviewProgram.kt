// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the members the app calls: a preview program row as the platform's TvContract columns.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract

class PreviewProgram private constructor(private val values: ContentValues) {

    fun toContentValues(): ContentValues = ContentValues(values)

    class Builder : BaseProgramBuilder<Builder>() {

        fun setChannelId(channelId: Long) = column(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)

        fun build() = PreviewProgram(ContentValues(values))
    }
}
