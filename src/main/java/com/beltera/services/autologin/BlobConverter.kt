package com.beltera.services.autologin

import javax.inject.Inject

class BlobConverter @Inject constructor() : BlobApi {

    /**
     * Zero and negative bytes are dropped, so padding is ignored; for example 65, 0, 66 gives
     * "AB".
     */
    override fun getTokenFromBytes(array: Array<Byte>): String {
        // Only positive bytes are kept, each as one character
        return StringBuilder().apply {
            array
                .filter { number -> number.toInt() > 0 }
                .forEach {
                    append(it.toInt().toChar())
                }
        }.toString()
    }
}
