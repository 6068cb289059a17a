/*
 * Turns a user-message response pojo into the app's UserMessage model. convertMessageToUserMessage
 * is the entry point: it picks content blocks by their type and hands plans, actions, variables
 * and translation id variables to the helper methods below. Each action is classified by comparing
 * its id with the message's dismiss and default action ids. Its record action then gets its URL
 * and body placeholders filled in. Body filling reads the current time from dateTimeApi on each
 * call, so converting the same pojo twice can give different bodies.
 */
package com.beltera.usermessages.converters

import com.beltera.datetime.api.DateTimeApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.usermessages.api.model.ActionsPojo
import com.beltera.usermessages.api.model.RecordActionPojo
import com.beltera.usermessages.api.model.UserMessagesResponseContentBlock
import com.beltera.usermessages.api.model.UserMessagesResponseContentBlockTranslationVariables
import com.beltera.usermessages.api.model.UserMessagesResponseContentBlockType
import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.api.model.VariablesPojo
import com.beltera.usermessages.model.ContentKey
import com.beltera.usermessages.model.Method
import com.beltera.usermessages.model.PriceRaisePlans
import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.TermsAndConditions
import com.beltera.usermessages.model.TranslationIdVariable
import com.beltera.usermessages.model.TranslationVariables
import com.beltera.usermessages.model.UserMessage
import com.beltera.usermessages.model.UserMessageAction
import com.beltera.usermessages.model.UserMessagesActionType
import com.beltera.usermessages.model.Variables

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class UserMessagesConverter @Inject constructor(
    val dateTimeApi: DateTimeApi,
    val localPreferencesApi: LocalPreferencesApi,
) {
    /**
     * Z is quoted, so it is written as a literal letter and not as an offset; a time must be
     * shifted to UTC before it is formatted, as fillBodyPlaceholders does.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * Header, secondary header and aggressive text use find, so only the first block of each type
     * counts and a missing one becomes an empty string. TEXT and TEXT_V2 blocks keep their
     * response order. If contentBlocks is null, every list here is empty, and a null actions list
     * also becomes empty.
     */
    fun convertMessageToUserMessage(messagePojo: UserMessagesResponsePojo) = UserMessage(
        messageId = messagePojo.messageId.orEmpty(),
        titleTranslationKey = messagePojo.contentBlocks?.find { it.type == UserMessagesResponseContentBlockType.HEADER }?.translationKey.orEmpty(),
        contentTranslationKeys = messagePojo.contentBlocks?.filter { it.type == UserMessagesResponseContentBlockType.TEXT }
            ?.map {
                // The block id is stored as the key's type, and a block with no id gets an empty
                // type.
                ContentKey(
                    stringKey = it.translationKey,
                    type = it.id.orEmpty(),
                    translationVariables = getTranslationVariables(it.translationVariables),
                )
            } ?: listOf(),
        secondaryTitleTranslationKey = messagePojo.contentBlocks?.find { it.type == UserMessagesResponseContentBlockType.HEADER_V2 }?.translationKey.orEmpty(),
        secondaryContentTranslationKeys = messagePojo.contentBlocks?.filter { it.type == UserMessagesResponseContentBlockType.TEXT_V2 }.orEmpty()
            .map {
                ContentKey(
                    stringKey = it.translationKey,
                    type = it.id.orEmpty(),
                    translationVariables = getTranslationVariables(it.translationVariables),
                )
            },
        aggresiveTextTranslationKey = messagePojo.contentBlocks?.find { it.type == UserMessagesResponseContentBlockType.AGGRESIVE_TEXT }?.translationKey.orEmpty(),
        plans = mapPlanList(messagePojo.contentBlocks?.filter { it.type == UserMessagesResponseContentBlockType.PLANS }),
        actions = convertActions(
            messagePojo.actions,
            messagePojo.messageId.orEmpty(),
            messagePojo.defaultActionId,
            messagePojo.dismissActionId
        ).orEmpty(),
        termsAndConditions = TermsAndConditions(messagePojo.termsAndConditions?.translationKey.orEmpty()),
        variables = convertVariables(messagePojo.variables),
        platform = messagePojo.platform.orEmpty(),
        hasGenericUI = messagePojo.hasGenericUI,
        templateId = messagePojo.templateId ?: "",
        translationIdVariables = getListOfTranslationIdVariables(messagePojo.translationIdVariables),
        subscriptionTypes = getSubscriptionTypes(messagePojo.contentBlocks),
        defaultActionId = messagePojo.defaultActionId,
        dismissActionId = messagePojo.dismissActionId,
        playbackInterruptionTime = messagePojo.playbackInterruptionTime,
        doNotShow = messagePojo.doNotShow,
        uiType = messagePojo.uiType
    )


    /**
     * Flattens the listPlans of every PLANS block, in order, into one list; for example, two
     * blocks holding 2 and 3 plans give 5 entries. A null input or a block with null listPlans
     * adds nothing.
     */
    fun mapPlanList(plans: List<UserMessagesResponseContentBlock>?): List<PriceRaisePlans> {
        val list = mutableListOf<PriceRaisePlans>()
        plans?.forEach { plan ->
            plan.listPlans?.forEach { listPlan ->
                list.add(
                    PriceRaisePlans(
                        planType = listPlan.planType,
                        targetOfferId = listPlan.targetOfferId,
                        planHeader = listPlan.planHeader,
                        planConfirmHeader = listPlan.planConfirmHeader,
                        planDescription = listPlan?.planDescription,
                        planDiscountTag = listPlan?.planDiscountTag,
                        planPrice = listPlan?.planPrice,
                        planPriceBillingPeriod = listPlan?.planPriceBillingPeriod,
                        planLegalText = listPlan?.planLegalText
                    )
                )
            }
        }
        return list
    }

    /**
     * Reads only the first content block, whatever its type; if that block has no
     * translationVariables, the result is empty even when later blocks carry subscription types. A
     * new ArrayList is returned each time.
     */
    fun getSubscriptionTypes(contentBlocks: List<UserMessagesResponseContentBlock>?): ArrayList<String> = contentBlocks?.firstOrNull()?.translationVariables?.subscriptionTypes.orEmpty()
        .map { it }.let { ArrayList(it) }


    /**
     * Gives null for null input; otherwise it copies the four fields one for one.
     */
    fun getTranslationVariables(translationVariables: UserMessagesResponseContentBlockTranslationVariables?): TranslationVariables? {
            translationVariables?.let { messageTranslationVariables ->
                return TranslationVariables(
                    username = messageTranslationVariables.username,
                    subscriptionTypes = messageTranslationVariables.subscriptionTypes,
                    profileCompletedScore = messageTranslationVariables.profileCompletedScore,
                    profileTotalScore = messageTranslationVariables.profileTotalScore
                )
            } ?: run {
            return null
        }
    }


    /**
     * Each map entry becomes TranslationIdVariable(value, key), with the value passed first.
     * Because the source is a HashMap, the list follows the map's iteration order and not the
     * order of the response. A null map gives an empty list.
     */
    fun getListOfTranslationIdVariables(translationIdVariable: HashMap<String, String>?): ArrayList<TranslationIdVariable> {
        val transIdVarList = translationIdVariable?.map {
            TranslationIdVariable(it.value, it.key)
        }.orEmpty()
        return transIdVarList.map { it }.let { ArrayList(it) }
    }

    /**
     * Actions without an actionId are dropped. Dismiss is checked before default, so an id equal
     * to both becomes Dismiss. Every other id is Secondary. A null actions list gives null rather
     * than an empty list.
     */
    fun convertActions(actions: List<ActionsPojo>?, messageId: String, defaultActionId: String?, dismissActionId: String?): List<UserMessageAction>? =
        actions?.mapNotNull { action ->
            action.actionId?.let {
                UserMessageAction(
                    actionId = action.actionId,
                    type = when (action.actionId) {
                        dismissActionId -> UserMessagesActionType.Dismiss
                        defaultActionId -> UserMessagesActionType.Primary(action.actionId)
                        else -> UserMessagesActionType.Secondary(action.actionId)
                    },
                    label = action.label.orEmpty(),
                    confirmationTitle = action.confirmationTitle.orEmpty(),
                    confirmationContent = action.confirmationContent.orEmpty(),
                    recordAction = convertRecordAction(action.recordAction, messageId, action.actionId),
                    confirmationActionLabel = action.confirmationActionLabel.orEmpty()
                )
            }
        }

    /**
     * The method matches only an exact, case-sensitive enum name; a null or unknown method string
     * becomes Method.UNKNOWN. A null recordAction gives null.
     */
    fun convertRecordAction(recordAction: RecordActionPojo?, messageId: String, actionId: String?): RecordAction? =
        recordAction?.let {
            RecordAction(
                serviceName = recordAction.serviceName.orEmpty(),
                relativeUrl = fillUrlPlaceholders(recordAction.relativeUrl.orEmpty(), messageId, actionId),
                body = fillBodyPlaceholders(recordAction.jSONBody.orEmpty()),
                method = Method.values().find { it.name == recordAction.method } ?: Method.UNKNOWN
            )
        }


    /**
     * Null input gives null. The pojo's username field is stored as userName.
     */
    fun convertVariables(variablesPojo: VariablesPojo?) =
        variablesPojo?.let {
            Variables(
                offerId = variablesPojo.offerId,
                skuId = variablesPojo.skuId,
                promotionalOfferId = variablesPojo.promotionalOfferId,
                offerRenewalDate = variablesPojo.offerRenewalDate,
                offerBillingDate = variablesPojo.offerBillingDate,
                offerBillingPeriod = variablesPojo.offerBillingPeriod,
                promotionalOfferTag = variablesPojo.promotionalOfferTag,
                userName = variablesPojo.username,
                abTestVariant = variablesPojo.abTestVariant)
        }

    /**
     * Both replacements ignore case and replace every occurrence; for example,
     * "/m/<MessageId>/a/<action.id>" with "m1" and "a2" becomes "/m/m1/a/a2". A null actionId
     * removes its placeholder.
     */
    fun fillUrlPlaceholders(url: String, messageId: String, actionId: String?) =
        url.replace(MESSAGE_ID_PLACEHOLDER, messageId, true)
            .replace(ACTION_ID_PLACEHOLDER, actionId.orEmpty(), true)

    fun fillBodyPlaceholders(body: String): String {
        // The time is read once, so every <now> in one body gets the same value, shifted to UTC to
        // match the formatter's literal Z.
        val dateTimeFormatted = dateTimeApi.getCurrentDateTime().withOffsetSameInstant(ZoneOffset.UTC).format(formatter)
        // The platform value is fixed and does not depend on the pojo's platform field.
        val platformType = "android"
        return body.replace(NOW_PLACEHOLDER, dateTimeFormatted, true)
            .replace(PLATFORM_PLACEHOLDER, platformType, true)
    }

    /**
     * Placeholder tokens for the record action body and URL; matching against them ignores case.
     */
    companion object {
        // body
        private const val NOW_PLACEHOLDER = "<now>"
        private const val PLATFORM_PLACEHOLDER = "<platformType>"
        // url
        private const val MESSAGE_ID_PLACEHOLDER = "<MessageId>"
        private const val ACTION_ID_PLACEHOLDER = "<action.id>"
    }
}
