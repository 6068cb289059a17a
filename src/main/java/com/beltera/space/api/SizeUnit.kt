/*
 * Converts a size given in one unit to bytes or megabytes, with each constant implementing the two
 * abstract methods by chaining per-constant helper steps. Two factors are used. Steps toward
 * megabytes use 1000, so BYTES.toMegabytes(2_000_000.0) is 2.0 and GIGABYTES.toMegabytes(3.0) is
 * 3000.0. Steps toward bytes use 1024, so KILOBYTES.toBytes(1.0) is 1024.0.
 */
package com.beltera.space.api

enum class SizeUnit {
    BYTES {
        override fun toBytes(size: Double) = size

        fun toKilobytes(size: Double) = toBytes(size).div(BYTE_TO_KILOBYTE)

        override fun toMegabytes(size: Double) = toKilobytes(size).div(BYTE_TO_KILOBYTE)
    },
    KILOBYTES {
        override fun toBytes(size: Double) = toKibibytes(size).times(BYTE_TO_KIBIBYTE)

        fun toKilobytes(size: Double) = size

        override fun toMegabytes(size: Double) = toKilobytes(size).div(BYTE_TO_KILOBYTE)

        fun toKibibytes(size: Double) = size
    },
    MEGABYTES {
        // Two 1024 steps: MEGABYTES.toBytes(2.0) = 2 * 1024 * 1024 = 2_097_152.0.
        override fun toBytes(size: Double) = toKibibytes(size).times(BYTE_TO_KIBIBYTE)

        override fun toMegabytes(size: Double) = size

        fun toKibibytes(size: Double): Double = toMebibytes(size).times(BYTE_TO_KIBIBYTE)

        fun toMebibytes(size: Double) = size
    },
    GIGABYTES {
        // Three 1024 steps, so GIGABYTES.toBytes(1.0) = 1024^3 = 1_073_741_824.0.
        override fun toBytes(size: Double) = toKibibytes(size).times(BYTE_TO_KIBIBYTE)

        override fun toMegabytes(size: Double) = toGigabytes(size).times(BYTE_TO_KILOBYTE)

        fun toKibibytes(size: Double): Double = toMebibytes(size).times(BYTE_TO_KIBIBYTE)

        fun toMebibytes(size: Double): Double = toGibibytes(size).times(BYTE_TO_KIBIBYTE)

        fun toGigabytes(size: Double) = size

        fun toGibibytes(size: Double) = size
    };

    companion object {
        /**
         * Decimal factor applied on each step toward megabytes.
         */
        private const val BYTE_TO_KILOBYTE = 1_000.0
        /**
         * Binary factor applied on each step toward bytes.
         */
        private const val BYTE_TO_KIBIBYTE = 1_024.0
    }

    abstract fun toBytes(size: Double): Double
    abstract fun toMegabytes(size: Double): Double
}
