/*
 * Holds a Gson-deserialized list of strings read from the JSON key "it"; equality, hash and text
 * form all depend only on that list.
 */
package com.beltera.dtt

import com.google.gson.annotations.SerializedName

class EventIds {
    @SerializedName("it")
    lateinit var it: List<String>
        /**
         * Only reflection such as Gson's can fill this; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventIds) return false

        if (it != other.it) return false

        return true
    }

    override fun hashCode(): Int {
        return it.hashCode()
    }

    override fun toString(): String {
        return "EventIds(it=$it)"
    }
}
