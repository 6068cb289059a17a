/*
 * A Message subclass that carries an Exit3ppTieringOpeningContext, so a receiver can read its
 * event identifier.
 */
package com.beltera.tvapp.domain.messages.model

import com.beltera.messages.Message

class Exit3ppTieringUpgradeMessage(
    val openingContext: Exit3ppTieringOpeningContext) : Message()
