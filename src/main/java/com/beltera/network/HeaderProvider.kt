/*
 * Maps a header type to the header name and value to send.
 */
package com.beltera.network

interface HeaderProvider {

    fun provideOf(headerType: HttpHeaderType): HttpHeader
}
