package com.beltera.payments.implementation

import com.beltera.payments.api.HashApi
import java.security.MessageDigest
import javax.inject.Inject

class HashService @Inject constructor() : HashApi {

    /**
     * One MessageDigest is shared by every call; digest() resets it after each use.
     */
    private val sha256: MessageDigest = MessageDigest.getInstance("SHA-256")

    /**
     * Returns the UTF-8 SHA-256 as 64 lowercase hex characters, e.g. byte 0x0a gives 0x10a, "10a",
     * then "0a".
     */
    override fun generate(fromText: String): String {
        val digest = sha256.digest(fromText.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder()

        for (byte in digest) {
            // Adding 0x100 keeps a leading zero, which is then cut off with the extra digit
            val hexString = ((byte.toInt() and 0xff) + 0x100).toString(16)

            builder.append(hexString.substring(1))
        }

        return builder.toString()
    }
}
