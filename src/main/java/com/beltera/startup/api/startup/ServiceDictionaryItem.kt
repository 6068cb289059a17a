/*
 * Wraps the Versions JSON object, which Gson parses into ServiceDictionaryVersions.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class ServiceDictionaryItem {

    @SerializedName("Versions")
    lateinit var serviceDictionaryVersions: ServiceDictionaryVersions
        private set
}
