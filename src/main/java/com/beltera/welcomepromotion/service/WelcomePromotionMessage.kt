/*
 * Wraps welcome promotion data so it can be emitted or sent as a Message.
 */
package com.beltera.welcomepromotion.service

import com.beltera.messages.Message
import com.beltera.welcomepromotion.model.WelcomePromotionData

data class WelcomePromotionMessage(val data: WelcomePromotionData): Message()
