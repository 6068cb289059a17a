/*
 * Gson sets id from the Id key, and reading it unset throws.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class PaymentMethod {
    @SerializedName("Id")
    lateinit var id: String
        private set
}
