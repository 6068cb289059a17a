/*
 * Defines the call contract that returns circular logo URLs as strings.
 */
package com.beltera.tppexit.circularlogos

interface GetCircularLogosUseCase {

    suspend operator fun invoke(): List<String>

}
