/*
 * Enumerates the app regions, with UNRECOGNIZED as the first constant (ordinal 0).
 */
package com.beltera.session.api.region

enum class AppRegion {
    UNRECOGNIZED,
    DACH,
    JAPAN,
    CANADA,
    ITALY,
    US,
    SPAIN,
    BRAZIL
}
