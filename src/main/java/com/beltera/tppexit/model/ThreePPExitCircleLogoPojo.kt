/*
 * Gson-mapped title and URL pair, equal and hashed by both; toString, equals or hashCode on an
 * instance lacking either field throws UninitializedPropertyAccessException.
 */
package com.beltera.tppexit.model

import com.google.gson.annotations.SerializedName

class ThreePPExitCircleLogoPojo {

    @SerializedName("title")
    private lateinit var title: String

    @SerializedName("url")
    lateinit var url: String
        /**
         * Readable from outside, but assignable only inside the class or by reflection.
         */
        private set

    override fun toString(): String = "ThreePPExitCircleLogoPojo(title=$title, url=$url)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreePPExitCircleLogoPojo) return false

        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

}
