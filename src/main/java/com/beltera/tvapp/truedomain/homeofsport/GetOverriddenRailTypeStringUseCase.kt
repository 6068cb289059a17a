/*
 * Declares a lookup from a rail id to an optional rail type string.
 */
package com.beltera.tvapp.truedomain.homeofsport

interface GetOverriddenRailTypeStringUseCase {
    operator fun invoke(railId: String): String?
}
