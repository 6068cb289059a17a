// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the members the app calls, over the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv

import android.content.Context
import android.media.tv.TvContract
import android.net.Uri

object TvContractCompat {

    fun buildChannelUri(channelId: Long): Uri = TvContract.buildChannelUri(channelId)

    fun buildPreviewProgramUri(previewProgramId: Long): Uri = TvContract.buildPreviewProgramUri(previewProgramId)

    fun buildWatchNextProgramUri(watchNextProgramId: Long): Uri = TvContract.buildWatchNextProgramUri(watchNextProgramId)

    fun requestChannelBrowsable(context: Context, channelId: Long) = TvContract.requestChannelBrowsable(context, channelId)

    object Channels {
        val CONTENT_URI: Uri = TvContract.Channels.CONTENT_URI
        const val TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW
        const val COLUMN_APP_LINK_INTENT_URI = TvContract.Channels.COLUMN_APP_LINK_INTENT_URI
    }

    object PreviewPrograms {
        val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
    }

    object PreviewProgramColumns {
        const val ASPECT_RATIO_16_9 = TvContract.PreviewPrograms.ASPECT_RATIO_16_9
        const val TYPE_CLIP = TvContract.PreviewPrograms.TYPE_CLIP
        const val TYPE_EVENT = TvContract.PreviewPrograms.TYPE_EVENT
    }
}
