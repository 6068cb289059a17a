/*
 * Maps the JSON keys v1 through v12 onto twelve ServicePath fields, one per key, and Gson writes
 * each by reflection because the setters are private.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class ServiceDictionaryVersions {

    /**
     * Every field is lateinit, so a version key absent from the JSON leaves its field unset, and
     * reading it throws UninitializedPropertyAccessException instead of returning null.
     */
    @SerializedName("v1")
    lateinit var servicePathV1: ServicePath
        private set

    @SerializedName("v2")
    lateinit var servicePathV2: ServicePath
        private set

    @SerializedName("v3")
    lateinit var servicePathV3: ServicePath
        private set

    @SerializedName("v4")
    lateinit var servicePathV4: ServicePath
        private set

    @SerializedName("v5")
    lateinit var servicePathV5: ServicePath
        private set

    @SerializedName("v6")
    lateinit var servicePathV6: ServicePath
        private set

    @SerializedName("v7")
    lateinit var servicePathV7: ServicePath
        private set

    @SerializedName("v8")
    lateinit var servicePathV8: ServicePath
        private set

    @SerializedName("v9")
    lateinit var servicePathV9: ServicePath
        private set

    @SerializedName("v10")
    lateinit var servicePathV10: ServicePath
        private set

    @SerializedName("v11")
    lateinit var servicePathV11: ServicePath
        private set

    /**
     * Adding a version key means adding another field with its own SerializedName.
     */
    @SerializedName("v12")
    lateinit var servicePathV12: ServicePath
        private set
}
