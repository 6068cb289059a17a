/*
 * Holds a manually set SKU and offer tag that are exposed only on developer builds. On any other
 * build type both getters return null, whatever was stored.
 */
package com.beltera.payments.implementation

import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.payments.api.ManualSkuApi
import javax.inject.Inject

class ManualSkuService @Inject constructor(private val buildTypeResolver: BuildTypeResolverApi) : ManualSkuApi {

    override var sku: String? = null
        get() {
            if (buildTypeResolver.isDeveloperBuildType()) {
                // An empty stored SKU is reported as null too.
                if (!field.isNullOrEmpty()) {
                    return field
                }
            }
            return null
        }

    override var offerTag: String? = null
        get() = if (buildTypeResolver.isDeveloperBuildType()) field else null
}
