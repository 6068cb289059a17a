/*
 * Gson sets customerKey and gatewayUrl by reflection, and reading either one before it is set
 * throws.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class Conviva {

    @SerializedName("CustomerKey")
    lateinit var customerKey : String
        private set

    @SerializedName("GatewayUrl")
    lateinit var gatewayUrl : String
        private set
}
