/*
 * A Message that records which RateUsOrigin raised it.
 */
package com.beltera.rateus

import com.beltera.messages.Message

data class RateUsMessage(
    val origin: RateUsOrigin
) : Message()
