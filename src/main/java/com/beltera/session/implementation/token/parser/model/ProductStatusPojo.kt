/*
 * Holds seven status strings, one per product key in the token JSON. The fields are lateinit
 * without defaults, so a key that Gson does not fill leaves its property uninitialized. equals,
 * hashCode and toString read every field. Each of them therefore throws when any of the seven keys
 * was absent.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class ProductStatusPojo {

    @SerializedName("NFL")
    lateinit var nfl: String
        private set

    @SerializedName("DAZN")
    lateinit var dazn: String
        private set

    @SerializedName("LigaSegunda")
    lateinit var ligaSegunda: String
        private set

    @SerializedName("FIBA")
    lateinit var fiba: String
        private set

    @SerializedName("PGA")
    lateinit var pga: String
        private set

    @SerializedName("RallyTV")
    lateinit var rallyTv: String
        private set

    @SerializedName("TennisTV")
    lateinit var tennisTv: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductStatusPojo) return false

        if (nfl != other.nfl) return false
        if (dazn != other.dazn) return false
        if (ligaSegunda != other.ligaSegunda) return false
        if (fiba != other.fiba) return false
        if (pga != other.pga) return false
        if (rallyTv != other.rallyTv) return false
        if (tennisTv != other.tennisTv) return false

        return true
    }

    override fun hashCode(): Int {
        // Calls hashCode on each field directly with no null fallback, unlike the nullable models
        // beside it.
        var result = nfl.hashCode()
        result = 31 * result + dazn.hashCode()
        result = 31 * result + ligaSegunda.hashCode()
        result = 31 * result + fiba.hashCode()
        result = 31 * result + pga.hashCode()
        result = 31 * result + rallyTv.hashCode()
        result = 31 * result + tennisTv.hashCode()
        return result
    }


    override fun toString(): String {
        return "ProductStatusPojo(nfl=$nfl, dazn=$dazn, ligaSegunda=$ligaSegunda, fiba=$fiba, pga=$pga, rallyTv=$rallyTv, tennisTv=$tennisTv)"
    }
}
