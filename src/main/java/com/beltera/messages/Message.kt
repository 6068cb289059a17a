/*
 * Serializable base for bus messages; transaction is null unless overridden.
 */
package com.beltera.messages

import java.io.Serializable

abstract class Message(transaction: MessageTransaction? = null) : Serializable {
    open val transaction: MessageTransaction?
        get() = null
}
