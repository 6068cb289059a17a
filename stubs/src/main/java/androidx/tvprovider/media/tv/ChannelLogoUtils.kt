// Stand-in for androidx.tvprovider, which no registry serves: written from this app's callers, not the library's
// code. Only the member the app calls: writes the logo to the channel's logo URI of the platform's TvContract.
package androidx.tvprovider.media.tv

import android.content.Context
import android.graphics.Bitmap
import android.media.tv.TvContract
import java.io.IOException

object ChannelLogoUtils {

    fun storeChannelLogo(context: Context, channelId: Long, logo: Bitmap): Boolean =
        try {
            context.contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))?.use { stream ->
                logo.compress(Bitmap.CompressFormat.PNG, 100, stream)
            } ?: false
        } catch (e: IOException) {
            false
        } catch (e: SecurityException) {
            false
        }
}
