/*
 * Gson model for one message action: its label and confirmation texts plus an optional nested
 * record action; all fields default to null, so absent JSON keys stay null.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class ActionsPojo(

        @SerializedName("actionId")
        val actionId: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("confirmationTitle")
        val confirmationTitle: String? = null,

        @SerializedName("confirmationContent")
        val confirmationContent: String? = null,

        @SerializedName("confirmationActionLabel")
        val confirmationActionLabel: String? = null,

        @SerializedName("recordAction")
        val recordAction: RecordActionPojo? = null
)
