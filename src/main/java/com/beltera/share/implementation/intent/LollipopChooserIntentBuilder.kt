/*
 * Builds the share chooser for API 22 by wrapping the intent from ShareIntentBuilderApi in a
 * chooser that reports the picked target through a broadcast to TargetSelectionReceiver. The
 * receiver is reached through a PendingIntent's IntentSender, which Intent.createChooser accepts
 * only from API 22 on.
 */
package com.beltera.share.implementation.intent

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.beltera.share.implementation.TargetSelectionReceiver
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
internal class LollipopChooserIntentBuilder @Inject constructor(
        private val shareIntentBuilder: ShareIntentBuilderApi,
        private val context: Application
) : CreateChooserIntentApi {

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun create(link: String): Intent {
        val intent = Intent(context, TargetSelectionReceiver::class.java)
        // FLAG_UPDATE_CURRENT reuses any matching pending intent for this receiver and request
        // code and replaces its extras, instead of creating a second one.
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        return Intent
            .createChooser(shareIntentBuilder.create(link), null, pendingIntent.intentSender)
    }

    companion object {

        private const val PENDING_INTENT_REQUEST_CODE = 1112
    }
}
