/*
 * Derives the Store from the build origin. The Amazon mobile and TV origins both map to AMAZON,
 * and the Google mobile and TV origins both map to GOOGLE.
 */
package com.beltera.startup.implementation.usecase

import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.Origin
import com.beltera.startup.implementation.model.Store
import javax.inject.Inject

class GetStore @Inject constructor(
    private val buildOriginApi: BuildOriginApi
) : GetStoreUseCase {

    /**
     * The when has no else, so adding an Origin value stops compilation until that value is mapped
     * here.
     */
    override fun invoke(): Store = when (buildOriginApi.origin) {
        Origin.AMAZON_MOBILE, Origin.AMAZON_TV -> Store.AMAZON
        Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV -> Store.GOOGLE
        Origin.HUAWEI_MOBILE -> Store.HUAWEI
        Origin.PARTNER -> Store.PARTNER
    }
}
