/*
 * Text for the IP-limit concurrency message. The TV call-to-action may be null.
 */
package com.beltera.tieredpricing.api.model

data class IpLimitConcurrencyStrings(val title: String, val description: String, val mobileCta: String, val tvCta: String?)
