/*
 * Turns a data-layer user message into a UI model by translating its text keys and building its
 * actions. Actions are ordered primary, then secondary, then all others. Each action carries a
 * callback that records the action in the repository and reports it to analytics. Translations are
 * looked up once, during conversion. Recording and analytics run only when the UI invokes the
 * callback.
 */
package com.beltera.tvapp.domain.usermessages.converter

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.UserMessageActionType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.data.usermessages.UserMessagesRepository
import com.beltera.tvapp.domain.usermessages.model.UserMessagesAction
import com.beltera.tvapp.domain.usermessages.model.UserMessagesActionType as ModelUserMessagesActionType
import com.beltera.tvapp.domain.usermessages.model.UserMessagesDismissActionOrigin
import com.beltera.tvapp.domain.usermessages.model.UserMessagesModel
import com.beltera.usermessages.model.UserMessage
import com.beltera.usermessages.model.UserMessageAction
import com.beltera.usermessages.model.UserMessagesActionType
import javax.inject.Inject

class UserMessagesConverter @Inject constructor(
    private val userMessagesRepository: UserMessagesRepository,
    private val translatedStringResourceService: TranslatedStringsResourceApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) {
    /**
     * A null message gives a null model. The body uses only the first content translation key and
     * ignores any others.
     */
    fun convertUserMessage(userMessage: UserMessage?) = userMessage?.let { it ->
        UserMessagesModel(
            messageId = it.messageId,
            header = translatedStringResourceService.getString(it.titleTranslationKey),
            body = translatedStringResourceService.getString(it.contentTranslationKeys.firstOrNull()?.stringKey.orEmpty()),
            actions = getActions(it.actions, it.messageId)
        )
    }

    /**
     * sortedBy is stable, so actions keep their input order within each rank. For example,
     * [Dismiss, Secondary, Primary] becomes [Primary, Secondary, Dismiss].
     */
    fun getActions(actions: List<UserMessageAction>, messageId: String) = actions.sortedBy {
        when (it.type) {
            is UserMessagesActionType.Primary -> 0
            is UserMessagesActionType.Secondary -> 1
            else -> 2
        }
    }.map {
        UserMessagesAction(
            type = actionType(it.type),
            label = translatedStringResourceService.getString(it.label),
            confirmationTitle = translatedStringResourceService.getString(it.confirmationTitle),
            confirmationContent = translatedStringResourceService.getString(it.confirmationContent),
            confirmationActionLabel = translatedStringResourceService.getString(it.confirmationActionLabel),
            invokeAction = { origin ->
                it.recordAction?.let { value ->
                    userMessagesRepository.recordAction(value)
                    // Recording and analytics both run only when recordAction is non-null. The two
                    // dismiss origins map directly to analytics types. Any other origin falls back
                    // to the analytics type whose enumValue equals this action type's id.
                    origin.let { originValue ->
                        val type = when (originValue) {
                            UserMessagesDismissActionOrigin.DISMISS_CLOSE_BUTTON -> UserMessageActionType.DISMISS_CLOSE_BUTTON
                            UserMessagesDismissActionOrigin.DISMISS_NATIVE_BACK_BUTTON -> UserMessageActionType.DISMISS_NATIVE_BACK_BUTTON
                            else -> UserMessageActionType.values().firstOrNull { a -> a.enumValue == it.type.id }
                        }
                        // If no analytics type matches, the action is still recorded but no
                        // analytics event is sent.
                        type?.let { element -> mobileAnalyticsSender.onUserMessageAction(element, messageId) }
                    }
                }
            },
        )
    }

    /**
     * This when has no else branch, so every action type must be handled here, and a new subtype
     * needs its own branch.
     */
    fun actionType(type: UserMessagesActionType) = when (type) {
        is UserMessagesActionType.Primary -> ModelUserMessagesActionType.PRIMARY
        is UserMessagesActionType.Secondary -> ModelUserMessagesActionType.SECONDARY
        is UserMessagesActionType.Dismiss -> ModelUserMessagesActionType.DISMISS
    }

}
