// Stand-in for androidx.recommendation, which no registry serves: written from this app's callers, not the
// library's code. Only the members the app calls: the recommendation becomes a platform notification.
package androidx.recommendation.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

class ContentRecommendation private constructor(private val builder: Builder) {

    fun getNotificationObject(context: Context): Notification {
        // Only INTENT_TYPE_ACTIVITY yields a content intent here; the library also turns its
        // broadcast and service intent types into PendingIntents.
        val contentIntent = builder.intent?.takeIf { builder.intentType == INTENT_TYPE_ACTIVITY }?.let { intent ->
            PendingIntent.getActivity(context, builder.requestCode, intent, PendingIntent.FLAG_IMMUTABLE, builder.options)
        }
        return Notification.Builder(context)
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setSmallIcon(builder.badgeIcon)
            .setContentTitle(builder.title)
            .setContentText(builder.text)
            .setLargeIcon(builder.contentImage)
            .setContentIntent(contentIntent)
            .setSortKey(builder.idTag)
            .build()
    }

    class Builder {
        internal var idTag: String? = null
        internal var badgeIcon: Int = 0
        internal var title: String? = null
        internal var text: String? = null
        internal var contentImage: Bitmap? = null
        internal var intentType: Int = 0
        internal var intent: Intent? = null
        internal var requestCode: Int = 0
        internal var options: Bundle? = null

        fun setIdTag(idTag: String) = apply { this.idTag = idTag }

        fun setBadgeIcon(iconResourceId: Int) = apply { badgeIcon = iconResourceId }

        fun setTitle(title: String) = apply { this.title = title }

        fun setText(text: String) = apply { this.text = text }

        fun setContentImage(image: Bitmap) = apply { contentImage = image }

        fun setContentIntentData(intentType: Int, intent: Intent, requestCode: Int, options: Bundle?) = apply {
            this.intentType = intentType
            this.intent = intent
            this.requestCode = requestCode
            this.options = options
        }

        fun build() = ContentRecommendation(this)
    }

    companion object {
        const val INTENT_TYPE_ACTIVITY = 1
    }
}
