/*
 * Builds the share chooser for API 23 and above in the same way as the Lollipop MR1 builder. It
 * picks PendingIntent flags by platform level so that the broadcast to TargetSelectionReceiver can
 * still report the chosen target.
 */
package com.beltera.share.implementation.intent

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.beltera.share.implementation.TargetSelectionReceiver
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.M)
internal class MarshmallowChooserIntentBuilder @Inject constructor(
        private val shareIntentBuilder: ShareIntentBuilderApi,
        private val context: Application
) : CreateChooserIntentApi {

    override fun create(link: String): Intent {
        val intent = Intent(context, TargetSelectionReceiver::class.java)
        // Same receiver and request code as the Lollipop MR1 builder; the pending intent stays mutable
        // so the chooser can fill in the chosen component.
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_REQUEST_CODE,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31 a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE, and
                    // apps targeting that level get an exception from getBroadcast otherwise.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    // FLAG_MUTABLE exists only from API 31; below that a PendingIntent is mutable
                    // by default, so the update flag alone is enough.
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
        )

        return Intent
            .createChooser(shareIntentBuilder.create(link), null, pendingIntent.intentSender)
    }

    companion object {

        private const val PENDING_INTENT_REQUEST_CODE = 1112
    }
}
