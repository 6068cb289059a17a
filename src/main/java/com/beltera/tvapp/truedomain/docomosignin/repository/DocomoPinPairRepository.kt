package com.beltera.tvapp.truedomain.docomosignin.repository

import com.beltera.tvapp.truedomain.docomosignin.model.DocomoPinExpiredException
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel

interface DocomoPinPairRepository {

    /**
     * Supplies the model whose pin is later passed to getDocomoPinPairToken.
     */
    suspend fun getDocomoPin(): DocomoSignInModel

    /**
     * @return docomo token or null if not yet paired.
     * @throws DocomoPinExpiredException
     */
    @Throws(DocomoPinExpiredException::class)
    suspend fun getDocomoPinPairToken(pin: String): String?
}
