package com.beltera.cryptography.api

/**
 * Hides the Android Base64 utility behind an injectable interface.
 */
interface CryptographyApi {
    /**
     * Decode a Base64 string and return a byte array
     *
     * @param input a Base64 string
     * @return [ByteArray]
     */
    fun decodeBase64(input: String): ByteArray
}
