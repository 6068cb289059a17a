/*
 * Decides whether a user message may be shown and reports user actions back to the server. It
 * combines the user-messages API with the cached user profile, the ads-consent flag in local
 * preferences and the soft-cancel check. Recording runs in the background and clears the message
 * cache once the server call succeeds.
 */
package com.beltera.tvapp.data.usermessages

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.SoftCancelApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.UserMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import javax.inject.Inject
import javax.inject.Named

class UserMessagesRemoteRepository @Inject constructor(
    private val userMessagesApi: UserMessagesApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val softCancelApi: SoftCancelApi,
    private val userProfileApi: UserProfileApi,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : UserMessagesRepository {

    override fun getUserMessage(): UserMessage? = userMessagesApi.getMessage()

    override fun recordAction(recordAction: RecordAction) {
        // Each call starts its own scope on the IO dispatcher and returns at once, so callers get
        // no result or error back.
        CoroutineScope(ioDispatcher).launch {
            try {
                userMessagesApi.recordAction(
                    recordAction.serviceName,
                    recordAction.relativeUrl,
                    recordAction.method,
                    recordAction.body,
                ).await()

                // Reached only when the request completes without error, so a failed record leaves
                // the cache as it was.
                userMessagesApi.clearCache()
            } catch (e: Throwable) {
                // A failure from either the request or the cache clear lands here and cancels this
                // call's scope, with the failure attached as the cause.
                cancel(RECORD_COROUTINE_CANCELED, e)
            }
        }
    }

    override suspend fun shouldShowUserMessages(): Boolean {
        // With no cached profile or no first name, an empty string is sent.
        val firstName = userProfileApi.getCachedUserProfile()?.firstName.orEmpty()
        if (!userMessagesApi.shouldShowUserMessage(firstName).await()) return false

        val messageToShow = userMessagesApi.getMessageToShow().awaitSingleOrNull()
        // Checks run left to right and stop at the first false. For example, with a message
        // present and the consent dialog already shown, a pending soft-cancel dialog still gives
        // false.
        return messageToShow != null && adsConsentDialogAlreadyShown() && !softCancelApi.shouldShowSoftCancelDialog()
    }

    private fun adsConsentDialogAlreadyShown(): Boolean {
        return localPreferencesApi.getAdsConsentDialogShown()
    }

    companion object {
        private const val RECORD_COROUTINE_CANCELED = "RECORD_COROUTINE_CANCELED"
    }
}
