/*
 * Gson model of a record-action request: service name, relative URL, JSON body text and method;
 * the key "jsonBody" maps to jSONBody.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class RecordActionPojo(
        @SerializedName("serviceName")
        var serviceName: String? = null,

        @SerializedName("relativeUrl")
        var relativeUrl: String? = null,

        @SerializedName("jsonBody")
        var jSONBody: String? = null,

        @SerializedName("method")
        var method: String? = null
)
