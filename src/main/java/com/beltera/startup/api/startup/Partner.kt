/*
 * Gson fills these five strings by reflection, and because the setters are private, other code can
 * only read them.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class Partner {
    @SerializedName("Id")
    lateinit var id: String
        private set

    @SerializedName("ClientId")
    lateinit var clientId: String
        private set

    @SerializedName("Scope")
    lateinit var scope: String
        private set

    @SerializedName("AuthenticationUrl")
    lateinit var authenticationUrl: String
        private set

    /**
     * The JSON key is SignupUrl, while the property is spelled signUpUrl.
     */
    @SerializedName("SignupUrl")
    lateinit var signUpUrl: String
        private set

}
