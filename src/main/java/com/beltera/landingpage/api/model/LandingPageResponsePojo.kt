/*
 * Gson wrapper whose Content key holds the landing configuration.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class LandingPageResponsePojo {
    /**
     * Reading this before Gson sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("Content")
    lateinit var configPojo: ConfigPojo
        private set
}
