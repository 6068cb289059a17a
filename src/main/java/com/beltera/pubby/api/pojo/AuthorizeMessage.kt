package com.beltera.pubby.api.pojo

import com.google.gson.annotations.SerializedName

/**
 * Body of the "auth" action: the token the socket is authorised with.
 */
data class AuthorizeMessage(
    @field:SerializedName("token") val token: String
) : PubbySerializedMessage()
