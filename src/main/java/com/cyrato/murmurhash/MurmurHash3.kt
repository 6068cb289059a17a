package com.cyrato.murmurhash

/**
 * Implementation of the MurmurHash3 hashing function.
 */
class MurmurHash3(private val seed: UInt) {

    // region Hash32

    /**
     * Hashes the byte array `key` with the given seed according to the
     * x86_32bit implementation of the hashing function.
     *
     * @param key The array of bytes to be hashed.
     * @return The hash value.
     */
    fun hash32x86(key: ByteArray): UInt {
        // Constants.
        val c1 = 0xcc9e2d51u
        val c2 = 0x1b873593u
        var h1 = seed

        val lengthInBytes = key.size
        // Only whole 4-byte blocks go through the main loop; e.g. 11 bytes give nBlocks = 2 (8
        // bytes) and a tail of 3.
        val nBlocks = lengthInBytes / 4

        // Main body.
        (0 until nBlocks * 4 step 4).forEach { i ->
            val key1 = key.getLittleEndianUInt(i)
            h1 = h1 xor key1.mix(15, c1, c2)
            h1 = h1.rotateLeft(13) * 5u + 0xe6546b64u
        }

        // Tail.
        val r = lengthInBytes - (nBlocks * 4)
        var k1 = 0u
        // The tail checks fall through: r = 3 runs all three branches, r = 2 the last two, r = 1
        // only the last, and r = 0 leaves h1 unchanged.
        if (r == 3) {
            k1 = k1 xor (key.getUInt((nBlocks * 4) + 2) shl 16)
        }
        if (r >= 2) {
            k1 = k1 xor (key.getUInt((nBlocks * 4) + 1) shl 8)
        }
        if (r >= 1) {
            k1 = k1 xor key.getUInt(nBlocks * 4)
            k1 = k1.mix(15, c1, c2)
            h1 = h1 xor k1
        }

        // Finalization mix.
        return (h1 xor lengthInBytes.toUInt()).fmix()
    }

    // endregion

    // region Helpers

    /**
     * Gets an unsigned 4-byte integer from the array's `index` according
     * to the little endian method.
     *
     * @param index The position in the array where the 4-byte integer begins.
     * @return The unsigned 4-byte integer.
     */
    fun ByteArray.getLittleEndianUInt(index: Int): UInt {
        // The byte at index becomes the lowest 8 bits; e.g. bytes 01 02 03 04 give 0x04030201.
        return getUInt(index) or
                (getUInt(index + 1) shl 8) or
                (getUInt(index + 2) shl 16) or
                (getUInt(index + 3) shl 24)
    }

    /**
     * Mixes the bits of the receiver as done in the x86_32 hash function.
     *
     * @param r The rotation to apply.
     * @param c1, c2 Constants.
     * @return The modified integer value.
     */
    fun UInt.mix(r: Int, c1: UInt, c2: UInt): UInt {
        // UInt multiplication wraps modulo 2^32 instead of throwing on overflow.
        return (this * c1).rotateLeft(r) * c2
    }

    /**
     * Final avalanche mix of the x86_32 hash function.
     */
    fun UInt.fmix(): UInt {
        var k = this
        k = k xor (k shr 16)
        k *= 0x85ebca6bu
        k = k xor (k shr 13)
        k *= 0xc2b2ae35u
        k = k xor (k shr 16)
        return k
    }

    /**
     * Gets the byte at the array's `index` as an unsigned integer.
     *
     * @param index The position of the byte in the array.
     * @return The byte value as an unsigned integer.
     */
    fun ByteArray.getUInt(index: Int): UInt {
        // Going through UByte stops sign extension, so byte -1 becomes 255 rather than 0xFFFFFFFF.
        return this[index].toUByte().toUInt()
    }

    // endregion

    companion object
}
