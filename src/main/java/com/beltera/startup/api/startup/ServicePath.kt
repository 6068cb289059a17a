/*
 * Gson maps ServicePath to serviceUrl and Timeout to a nullable timeout.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class ServicePath {
    @SerializedName("ServicePath")
    lateinit var serviceUrl: String
        private set

    /**
     * Unlike serviceUrl, this stays null without throwing when Timeout is absent.
     */
    @SerializedName("Timeout")
    var timeout: Long? = null
        private set
}
