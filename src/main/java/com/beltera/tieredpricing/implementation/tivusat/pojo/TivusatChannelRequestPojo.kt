package com.beltera.tieredpricing.implementation.tivusat.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson request body whose private action field is serialized under the key "action".
 */
internal data class TivusatChannelRequestPojo(
        @SerializedName("action") private val action: String
)
