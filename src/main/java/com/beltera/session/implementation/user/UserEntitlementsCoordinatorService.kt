/*
 * Decides from a raw realtime message whether the token should be renewed. The message is parsed
 * as a JSON list of responses. The answer is true when any entry's room starts with "user" and
 * ends with "entitlements", such as "user:entitlements".
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsCoordinatorApi
import com.beltera.session.implementation.user.model.SimplePubbyResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

import javax.inject.Inject

@Instrumented
class UserEntitlementsCoordinatorService @Inject constructor(
    private val gson: Gson
) : UserEntitlementsCoordinatorApi {

    override fun shouldTriggerTokenRenewal(message: String): Boolean = try {
        // A null parse result, an empty list, or entries with null rooms all give false.
        gson.fromJson<MutableList<SimplePubbyResponse>>(message, TYPE_TOKEN)?.any {
            it.room?.startsWith("user") == true &&
                it.room?.endsWith("entitlements") == true
        } ?: false
    } catch (ex: JsonSyntaxException) {
        // Malformed JSON yields false instead of throwing, but other exception types are not
        // caught here.
        false
    }

    companion object {
        /**
         * Gives Gson the element type List<SimplePubbyResponse> at runtime, which plain generics
         * lose to erasure, so that entries are built as SimplePubbyResponse objects.
         */
        internal val TYPE_TOKEN: Type = TypeToken.getParameterized(List::class.java, SimplePubbyResponse::class.java).type
    }
}
