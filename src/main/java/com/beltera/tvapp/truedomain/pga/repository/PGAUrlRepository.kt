/*
 * Declares a suspending fetch of PGA image references for an optional tag, with a non-null result.
 */
package com.beltera.tvapp.truedomain.pga.repository

import com.beltera.tvapp.truedomain.pga.model.PGAUrlImageModel

interface PGAUrlRepository {

    suspend fun getPgaContentfulData(tag: String?): PGAUrlImageModel
}
