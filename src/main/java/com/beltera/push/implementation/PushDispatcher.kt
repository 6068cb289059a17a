/*
 * Routes an incoming push message by its extra keys. dispatch reads each key of supportedPushes,
 * skips missing or blank values, and converts the rest to Push models. It passes each model to
 * execute, which picks the dispatcher by type. A message with both keys triggers both dispatchers.
 */
package com.beltera.push.implementation

import com.beltera.push.api.MessagesRefreshDispatcherApi
import com.beltera.push.api.PushDispatcherApi
import com.beltera.push.api.PushRefreshDispatcherApi
import com.beltera.push.api.model.Push
import com.beltera.push.api.model.messages.MessagesRefresh
import com.beltera.push.api.model.refresh.PushRefresh
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.urbanairship.push.PushMessage
import javax.inject.Inject

@Instrumented
class PushDispatcher @Inject constructor(
    private val pushRefreshDispatcherApi: PushRefreshDispatcherApi,
    private val messagesRefreshDispatcher: MessagesRefreshDispatcherApi,
    private val gson: Gson,
) : PushDispatcherApi {

    // Maps push extra keys to converters producing the push to dispatch
    private val supportedPushes: Map<String, (payload: String) -> Push?> = mapOf(
        "favourites" to fun(payload: String): Push? {
            // Returns null unless the payload passes the text check in convertToFavouritesRefresh,
            // and dispatch drops a null result.
            return convertToFavouritesRefresh(payload)
        },
        MESSAGES_PUSH to fun(payload: String): Push = MessagesRefresh
    )

    override fun dispatch(message: PushMessage) {
        // mapOf keeps insertion order, so the favourites conversion runs before the messages one.
        supportedPushes.map {
            it to message.getExtra(it.key)
        }.filterNot { it.second.isNullOrBlank() }
            .mapNotNull { (action, payload) -> action.value(payload!!) }
            .forEach { push -> execute(push) }
    }

    fun execute(push: Push) {
        return when (push) {
            is PushRefresh -> pushRefreshDispatcherApi.dispatch(push)
            is MessagesRefresh -> messagesRefreshDispatcher.dispatch(push)
            else -> {
                // Push not supported see `supportedPushes`
            }
        }
    }

    /**
     * Only a substring check guards the Gson parse. A payload like
     * {"action":"refresh","v1":{"type":"favourites"}} passes, while one lacking either word
     * returns null without parsing.
     */
    fun convertToFavouritesRefresh(payload: String): PushRefresh? =
        when (payload.contains("action") && payload.contains("refresh")) {
            true -> gson.fromJson(payload, PushRefresh::class.java)
            else -> null
        }

    companion object {
        // extra key that triggers a messages refresh
        const val MESSAGES_PUSH = "_uamid"
    }
}
