/*
 * Sends one analytics payload per construction as a fire-and-forget HTTP POST through a single
 * Volley queue shared by the whole process. The constructor does all the work: it builds a JSON
 * request whose body is overridden to carry the given string, queues it, and ignores both success
 * and error responses.
 */
package com.jalvafen.api.analytics.network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.jalvafen.api.analytics.AnalyticsConstants
import com.jalvafen.api.analytics.utils.Utils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class PostData(requestBody: String, context: Context) {

    init {
        // Nothing is sent when no collection URL is set or when the payload is empty, such as the
        // empty string Utils.getPostPayload returns when it has nothing to report.
        if (AnalyticsConstants.collectionUrl != null && requestBody.isNotEmpty()) {
            val requestQueue = sharedQueue(context)
            val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                AnalyticsConstants.collectionUrl,
                null,
                Response.Listener { /*Unused*/ },
                Response.ErrorListener { /*Unused*/ }) {
                // The request passes null as its JSON object, so this override is what supplies
                // the pre-serialized string as UTF-8 bytes.
                override fun getBody(): ByteArray? {
                    return try {
                        requestBody.toByteArray(Charset.forName("utf-8"))
                    } catch (uee: UnsupportedEncodingException) {
                        Utils.logException(this::class.java.simpleName, uee)
                        null
                    }
                }
            }
            requestQueue.add(jsonObjectRequest)
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the queue exists, and the
     * second check inside the lock stops two threads from each creating a queue.
     */
    private companion object {
        @Volatile
        private var queue: RequestQueue? = null

        private fun sharedQueue(context: Context): RequestQueue =
            queue ?: synchronized(this) {
                // The application context is used so the queue does not keep the caller's context
                // alive.
                queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
            }
    }
}
