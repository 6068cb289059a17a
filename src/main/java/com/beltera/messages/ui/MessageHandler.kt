/*
 * Turns a message into UI. The first injected resolver that accepts the message builds a
 * MessageViewType, and showMessage hands it to the matching MessagesView method. Messages that no
 * resolver accepts, and view types with no branch, fall into the no-op branch. The handler keeps
 * the custom snackbar it showed last, so a new one can replace it.
 */
package com.beltera.messages.ui

import com.beltera.messages.Message
import com.beltera.messages.ui.customsnackbar.CustomSnackbar

import javax.inject.Inject

class MessageHandler @Inject constructor(
    private val messageResolverSet: Set<@JvmSuppressWildcards MessageResolver>
) {

    /**
     * Holds the last result of showCustomSnackbar across calls, so the next custom snackbar can
     * dismiss it first.
     */
    private var customSnackbar: CustomSnackbar? = null

    /**
     * A null result from getMessageViewType matches no type check and ends in the else branch.
     */
    fun showMessage(result: Message, view: MessagesView) {
        when (val messageViewType = getMessageViewType(result)) {
            is MessageViewType.Snackbar -> view.showSnackbar(
                text = messageViewType.title,
                buttonLabel = messageViewType.buttonLabel,
                buttonAction = messageViewType.buttonAction,
                dismissAction = messageViewType.dismissAction
            )
            is MessageViewType.RedSnackbar -> view.showRedSnackbar(
                text = messageViewType.title,
                icon = messageViewType.icon,
                buttonLabel = messageViewType.buttonLabel,
                buttonAction = messageViewType.buttonAction,
                dismissAction = messageViewType.dismissAction
            )
            is MessageViewType.Dialog -> view.showDialog(
                title = messageViewType.title,
                subtitle = messageViewType.subtitle,
                positiveButtonText = messageViewType.positiveButtonText,
                negativeButtonText = messageViewType.negativeButtonText,
                onPositiveClick = messageViewType.onPositiveClick,
                onNegativeClick = messageViewType.onNegativeClick,
                onDismissed = messageViewType.onDismissed,
                icon = messageViewType.iconDrawable
            )
            is MessageViewType.DialogFragment -> view.showDialogFragment(messageViewType)
            is MessageViewType.ActionableDialogFragment -> view.showActionableDialogFragment(messageViewType)
            is MessageViewType.BottomDialog -> view.showFeatureFragment(messageViewType)
            is MessageViewType.BottomBanner -> view.showBottomBanner(messageViewType.title, messageViewType.subtitle)
            is MessageViewType.OnboardingTooltip -> view.showOnboardingTooltip(messageViewType)
            is MessageViewType.CustomSnackbar -> {
                // Dismisses the previous custom snackbar only while it is still shown, so this
                // handler keeps at most one on screen.
                customSnackbar?.takeIf { it.isShown }?.dismiss()
                customSnackbar = view.showCustomSnackbar(
                    text = messageViewType.title,
                    desc = messageViewType.desc,
                    ctaTitle = messageViewType.ctaTitle,
                    alertIcon = messageViewType.alertIcon,
                    buttonAction = messageViewType.buttonAction
                )
            }
            else -> {
                /* NOOP */
            }
        }
    }

    /**
     * When several resolvers accept a message, the Set's iteration order decides which one wins;
     * the result is null when none accepts it.
     */
    fun getMessageViewType(message: Message) =
        messageResolverSet.firstOrNull { it.isResolvable(message) }?.resolve(message)
}
