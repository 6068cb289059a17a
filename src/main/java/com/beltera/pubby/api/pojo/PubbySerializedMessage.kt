/*
 * Sealed base for payloads an ActionMessage carries, such as RoomMessage.
 */
package com.beltera.pubby.api.pojo

sealed class PubbySerializedMessage
