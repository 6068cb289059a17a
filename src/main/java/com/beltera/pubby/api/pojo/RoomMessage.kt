package com.beltera.pubby.api.pojo

import com.google.gson.annotations.SerializedName

/**
 * The room message is called a `new room message` for requirement of setting up a room.
 * Sends a string room and optionally also allows you to set a dump flag.
 *
 * @param room The name of the room postfix (everything after the `/:room/`)
 * @param dump Defines if you want to set the dumped flag on this room to true or false.
 */
data class RoomMessage(
    @field:SerializedName("room") val room: String,
    @field:SerializedName("dump") val dump: Boolean? = null
) : PubbySerializedMessage()
