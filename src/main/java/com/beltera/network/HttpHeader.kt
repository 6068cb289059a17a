package com.beltera.network

/**
 * One header to add to a request: its name and the value to send.
 */
data class HttpHeader(
    val name: String,
    val value: String
)
