/*
 * Wraps a PrivacyPolicyType so it can be sent as a Message.
 */
package com.beltera.privacypolicy.model

import com.beltera.messages.Message

data class PrivacyPolicyMessage(val type: PrivacyPolicyType) : Message()
