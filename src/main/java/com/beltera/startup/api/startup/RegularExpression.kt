/*
 * Gson fills Key, Pattern and Modifiers by reflection, and reading a field the JSON lacked throws.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class RegularExpression {
    @SerializedName("Key")
    lateinit var key: String
        private set

    @SerializedName("Pattern")
    lateinit var pattern: String
        private set

    @SerializedName("Modifiers")
    lateinit var modifiers: String
        private set
}
