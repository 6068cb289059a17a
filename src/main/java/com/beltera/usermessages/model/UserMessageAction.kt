/*
 * Describes one action attached to a user message: its type, label, confirmation texts and an
 * optional RecordAction, copied through a Parcel field by field. UserMessage writes each action in
 * its list after a count, and reads it back through this class's CREATOR. Here too the private
 * constructor must read in the order writeToParcel writes, and equals and hashCode cover all seven
 * fields.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

class UserMessageAction(
    val actionId: String?,
    val type: UserMessagesActionType,
    val label: String,
    val confirmationTitle: String,
    val confirmationContent: String,
    val recordAction: RecordAction?,
    val confirmationActionLabel: String
) : Parcelable {

    /**
     * The `!!` calls throw if the parcel holds null for a required field; type is rebuilt with
     * this class's loader so its class can be resolved.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(UserMessageAction::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        with(parcel.readInt()) {
            // A 0 marker stands for a null recordAction; any other value means its fields follow.
            when (this) {
                0 -> null
                else -> RecordAction.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
        // writeParcelable records the class of type ahead of its data, which is what lets
        // readParcelable rebuild it.
        parcel.writeParcelable(type, flags)
        parcel.writeString(label)
        parcel.writeString(confirmationTitle)
        parcel.writeString(confirmationContent)
        // The presence marker lets the constructor tell a null recordAction apart from one that is
        // set.
        if (recordAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recordAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(confirmationActionLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessageAction) return false

        if (actionId != other.actionId) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (confirmationTitle != other.confirmationTitle) return false
        if (confirmationContent != other.confirmationContent) return false
        if (recordAction != other.recordAction) return false
        if (confirmationActionLabel != other.confirmationActionLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // actionId may be null, so the hash starts at 0 in that case before the other fields are
        // folded in with the multiplier 31.
        var result = actionId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + confirmationTitle.hashCode()
        result = 31 * result + confirmationContent.hashCode()
        result = 31 * result + (recordAction?.hashCode() ?: 0)
        result = 31 * result + confirmationActionLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserMessageAction(actionId=$actionId, type=$type, label=$label, confirmationTitle=$confirmationTitle, confirmationContent=$confirmationContent, recordAction=$recordAction, confirmationActionLabel=$confirmationActionLabel)"
    }

    class Creator : Parcelable.Creator<UserMessageAction> {
        override fun createFromParcel(parcel: Parcel): UserMessageAction {
            return UserMessageAction(parcel)
        }

        override fun newArray(size: Int): Array<UserMessageAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMessageAction> = Creator()
    }
}
