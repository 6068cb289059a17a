/*
 * Holds one category entry parsed by Gson, with equality and hashing over all three fields.
 */
package com.beltera.epg.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson;
 * translationKey reads the JSON key templateId.
 */
class EpgProgramCategory(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("value")
        val value: Int? = null,
        @SerializedName("templateId")
        val translationKey: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgProgramCategory) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (translationKey != other.translationKey) return false

        return true
    }

    /**
     * name "a", value 5 and a null translationKey give 31*97+5 = 3012, then 31*3012+0 = 93372.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (translationKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EpgProgramCategory(name=$name, value=$value, translationKey=$translationKey)"
    }

}
