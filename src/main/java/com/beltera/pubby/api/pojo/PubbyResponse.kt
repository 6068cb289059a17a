package com.beltera.pubby.api.pojo

import com.google.gson.annotations.SerializedName

/**
 * Catches all the attributes on a pubby response.
 *
 * @param room The `/:channel/:postfix`
 * @param id The ID of the message
 * @param data The data associated with the message
 * @param dumped A flag that indicates whether the room was dumped or not
 */
class PubbyResponse<T>{
    /**
     * Gson fills these by reflection, so lateinit fields can stay unset if the JSON lacks them;
     * reading one then throws.
     */
    @field:SerializedName("room")
    lateinit var room: String
        private set

    @field:SerializedName("id")
    lateinit var id: String
        private set

    @field:SerializedName("data")
    var data: T = null as T
        private set

    @field:SerializedName("dumped")
    private var dumped: Boolean? = null

    /**
     * Compares all four fields, including the private dumped flag, so two responses differ when
     * only dumped differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PubbyResponse<*>) return false

        if (room != other.room) return false
        if (id != other.id) return false
        if (data != other.data) return false
        if (dumped != other.dumped) return false

        return true
    }

    /**
     * Must stay consistent with equals: null data or dumped hash to 0.
     */
    override fun hashCode(): Int {
        var result = room.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dumped?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PubbyResponse(room=$room, id=$id, data=$data, dumped=$dumped)"
    }
}
