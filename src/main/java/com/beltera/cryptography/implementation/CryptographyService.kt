/*
 * Implements CryptographyApi's Base64 decoding with Android's Base64 utility and an argument-free
 * injectable constructor.
 */
package com.beltera.cryptography.implementation

import android.util.Base64
import com.beltera.cryptography.api.CryptographyApi
import javax.inject.Inject

class CryptographyService @Inject constructor() : CryptographyApi {
    /**
     * Uses DEFAULT flags; malformed Base64 input makes Base64.decode throw
     * IllegalArgumentException instead of returning bytes.
     */
    override fun decodeBase64(input: String): ByteArray = Base64.decode(input, Base64.DEFAULT)
}
