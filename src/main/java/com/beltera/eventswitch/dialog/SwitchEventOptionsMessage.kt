package com.beltera.eventswitch.dialog

import com.beltera.messages.Message

/**
 * Asks the message layer to open the switch-event options dialog with [config].
 */
data class SwitchEventOptionsMessage(val config: SwitchEventMessageConfig) : Message()
