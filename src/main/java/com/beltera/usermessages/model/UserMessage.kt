/*
 * Holds one user message's translation keys, price-raise plans, actions and display flags, and
 * copies it through an Android Parcel by hand. The private Parcel constructor and writeToParcel
 * are mirror images: every field is read in exactly the order it is written, lists go as a count
 * followed by their elements, and most nullable non-string fields sit behind a 0/1 presence int.
 * CREATOR passes incoming parcels to that constructor, so adding, removing or reordering a field
 * means changing both methods together. equals and hashCode cover all twenty fields, so two
 * messages with the same contents count as equal.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

class UserMessage(
    val messageId: String,
    val titleTranslationKey: String,
    val contentTranslationKeys: List<ContentKey>,
    val secondaryTitleTranslationKey: String?,
    val secondaryContentTranslationKeys: List<ContentKey>?,
    val aggresiveTextTranslationKey: String?,
    val plans: List<PriceRaisePlans>,
    val actions: List<UserMessageAction>,
    val variables: Variables?,
    val platform: String,
    val termsAndConditions: TermsAndConditions,
    val hasGenericUI: Boolean?,
    val templateId: String?,
    val translationIdVariables: ArrayList<TranslationIdVariable>?,
    val subscriptionTypes: ArrayList<String>?,
    val defaultActionId: String?,
    val dismissActionId: String?,
    val playbackInterruptionTime: Long?,
    val doNotShow: Boolean?,
    val uiType: String?
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; each `!!` on readString throws if
     * a null string sits at that position, which a required field never writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ContentKey>().apply {
            // Reads the count, then that many ContentKey entries; a count of 0 gives an empty
            // list, never null.
            repeat(parcel.readInt()) { add(ContentKey.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString(),
        with(parcel.readInt()) {
            // A 0 marker means writeToParcel saw null, so nothing else is read; otherwise a count
            // and elements follow. For example, ints 1, 0 give an empty list, while a lone 0 gives
            // null, so the two cases survive the round trip.
            when (this) {
                0 -> null
                else -> ArrayList<ContentKey>().apply {
                    repeat(parcel.readInt()) { add(ContentKey.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        ArrayList<PriceRaisePlans>().apply {
            repeat(parcel.readInt()) { add(PriceRaisePlans.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<UserMessageAction>().apply {
            repeat(parcel.readInt()) { add(UserMessageAction.CREATOR.createFromParcel(parcel)) }
        },
        with(parcel.readInt()) {
            // Same presence marker as above; Variables is only read when the marker is nonzero,
            // otherwise the parcel position is left untouched.
            when (this) {
                0 -> null
                else -> Variables.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!,
        TermsAndConditions.CREATOR.createFromParcel(parcel),
        with(parcel.readInt()) {
            // A nullable Boolean takes two ints, presence then value: null is written as 0, true
            // as 1, 1, and false as 1, 0.
            when (this) {
                0 -> return@with null
                else -> parcel.readInt() != 0
            }
        },
        parcel.readString(),
        with(parcel.readInt()) {
            when (this) {
                0 -> null
                else -> ArrayList<TranslationIdVariable>().apply {
                    repeat(parcel.readInt()) { add(TranslationIdVariable.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        with(parcel.readInt()) {
            // The long is only read after a nonzero marker, so a null playbackInterruptionTime
            // uses one int and a set one uses an int plus a long.
            when (this) {
                0 -> return@with null
                else -> parcel.readLong()
            }
        },
        with(parcel.readInt()) {
            // Decoded like hasGenericUI: a presence int, then 1 or 0 for the value.
            when (this) {
                0 -> return@with null
                else -> parcel.readInt() != 0
            }
        },
        parcel.readString()
    )

    /**
     * Writes fields in the order the private constructor reads them; flags is passed on unchanged
     * to each nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(titleTranslationKey)
        parcel.writeInt(contentTranslationKeys.size)
        contentTranslationKeys.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(secondaryTitleTranslationKey)
        // Writes the presence marker before the count, matching the 0/else branch the constructor
        // uses to tell null from an empty list.
        if (secondaryContentTranslationKeys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryContentTranslationKeys.size)
            secondaryContentTranslationKeys.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(aggresiveTextTranslationKey)
        parcel.writeInt(plans.size)
        plans.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }
        if (variables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variables.writeToParcel(parcel, flags)
        }
        parcel.writeString(platform)
        termsAndConditions.writeToParcel(parcel, flags)
        if (hasGenericUI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int because it follows the presence marker and the
            // constructor reads it back with readInt.
            parcel.writeInt(if (hasGenericUI) 1 else 0)
        }
        parcel.writeString(templateId)
        if (translationIdVariables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(translationIdVariables.size)
            translationIdVariables.forEach { it.writeToParcel(parcel, flags) }
        }
        // Android writes a null list here as a length of -1, which createStringArrayList turns
        // back into null, so no separate marker is needed.
        parcel.writeStringList(subscriptionTypes)
        parcel.writeString(defaultActionId)
        parcel.writeString(dismissActionId)
        // Same presence-marker layout as the other nullable values, so the constructor knows
        // whether a long follows.
        if (playbackInterruptionTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(playbackInterruptionTime)
        }
        if (doNotShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (doNotShow) 1 else 0)
        }
        parcel.writeString(uiType)
    }

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field; lists are compared element by element in order, so the same items in a
     * different order make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessage) return false

        if (messageId != other.messageId) return false
        if (titleTranslationKey != other.titleTranslationKey) return false
        if (contentTranslationKeys != other.contentTranslationKeys) return false
        if (secondaryTitleTranslationKey != other.secondaryTitleTranslationKey) return false
        if (secondaryContentTranslationKeys != other.secondaryContentTranslationKeys) return false
        if (aggresiveTextTranslationKey != other.aggresiveTextTranslationKey) return false
        if (plans != other.plans) return false
        if (actions != other.actions) return false
        if (variables != other.variables) return false
        if (platform != other.platform) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (hasGenericUI != other.hasGenericUI) return false
        if (templateId != other.templateId) return false
        if (translationIdVariables != other.translationIdVariables) return false
        if (subscriptionTypes != other.subscriptionTypes) return false
        if (defaultActionId != other.defaultActionId) return false
        if (dismissActionId != other.dismissActionId) return false
        if (playbackInterruptionTime != other.playbackInterruptionTime) return false
        if (doNotShow != other.doNotShow) return false
        if (uiType != other.uiType) return false

        return true
    }

    /**
     * Folds each field's hash in with the multiplier 31, with nulls adding 0, and uses the same
     * fields as equals so equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + titleTranslationKey.hashCode()
        result = 31 * result + contentTranslationKeys.hashCode()
        result = 31 * result + (secondaryTitleTranslationKey?.hashCode() ?: 0)
        result = 31 * result + (secondaryContentTranslationKeys?.hashCode() ?: 0)
        result = 31 * result + (aggresiveTextTranslationKey?.hashCode() ?: 0)
        result = 31 * result + plans.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + (variables?.hashCode() ?: 0)
        result = 31 * result + platform.hashCode()
        result = 31 * result + termsAndConditions.hashCode()
        result = 31 * result + (hasGenericUI?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (translationIdVariables?.hashCode() ?: 0)
        result = 31 * result + (subscriptionTypes?.hashCode() ?: 0)
        result = 31 * result + (defaultActionId?.hashCode() ?: 0)
        result = 31 * result + (dismissActionId?.hashCode() ?: 0)
        result = 31 * result + (playbackInterruptionTime?.hashCode() ?: 0)
        result = 31 * result + (doNotShow?.hashCode() ?: 0)
        result = 31 * result + (uiType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserMessage(messageId=$messageId, titleTranslationKey=$titleTranslationKey, contentTranslationKeys=$contentTranslationKeys, secondaryTitleTranslationKey=$secondaryTitleTranslationKey, secondaryContentTranslationKeys=$secondaryContentTranslationKeys, aggresiveTextTranslationKey=$aggresiveTextTranslationKey, plans=$plans, actions=$actions, variables=$variables, platform=$platform, termsAndConditions=$termsAndConditions, hasGenericUI=$hasGenericUI, templateId=$templateId, translationIdVariables=$translationIdVariables, subscriptionTypes=$subscriptionTypes, defaultActionId=$defaultActionId, dismissActionId=$dismissActionId, playbackInterruptionTime=$playbackInterruptionTime, doNotShow=$doNotShow, uiType=$uiType)"
    }

    /**
     * Rebuilds a UserMessage by calling the private Parcel constructor, the only route from a
     * parcel back to an object.
     */
    class Creator : Parcelable.Creator<UserMessage> {
        override fun createFromParcel(parcel: Parcel): UserMessage {
            return UserMessage(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMessage> = Creator()
    }
}
