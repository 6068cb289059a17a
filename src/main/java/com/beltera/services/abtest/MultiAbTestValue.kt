package com.beltera.services.abtest

import java.security.MessageDigest

import javax.inject.Inject

class MultiAbTestValue @Inject constructor() {

    /**
     * MessageDigest is not thread-safe, so getValue locks it while computing
     * the digest.
     */
    private val sha256 = MessageDigest.getInstance("SHA-256")

    fun getValue(userId: String, from: Double, to: Double): Boolean {
        val userIdDigest = synchronized(sha256) { sha256.digest(userId.toByteArray()) }
        // The first digest byte (0..255) picks the bucket; from/to are fractions of 256
        val bucket = (userIdDigest.first().toInt() and 0xff).toDouble()
        // Example: from 0.25, to 0.5 admits buckets 64..127.
        return bucket >= from * 256 && bucket < to * 256
    }
}
