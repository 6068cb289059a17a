/*
 * Two singleton message objects, LoadAddon and OpenHome, extending Message.
 */
package com.beltera.ppv.addon.model

import com.beltera.messages.Message

sealed class BuyAddonMessage : Message() {

    object LoadAddon : BuyAddonMessage()

    object OpenHome : BuyAddonMessage()
}
