/*
 * A closed set of messenger failures, where each case is a single shared Exception instance.
 */
package com.beltera.watchparty.implementation.messenger.model

sealed class MessengerError : Exception() {
    object NotInRoomError : MessengerError()
    object UserIdNotAvailableError : MessengerError()
    object NicknameNotAvailableError : MessengerError()
}
