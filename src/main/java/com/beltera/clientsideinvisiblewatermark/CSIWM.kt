/*
 * Maps each watermark option to the integer sent to the backend and used in file names.
 */
package com.beltera.clientsideinvisiblewatermark

enum class CSIWM(val value: Int) {
    OPTION_720(1), OPTION_1080(2), OPTION_2160(3)
}
