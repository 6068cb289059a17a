/*
 * Turns a backend CheckIdResponse into the public YouthProtectionConfig by parsing its string code
 * and type through the fromString factories of the status code and protection type.
 */
package com.beltera.youthprotection.implementation.services

import com.beltera.youthprotection.api.model.YouthProtectionConfig
import com.beltera.youthprotection.api.model.YouthProtectionIdStatusCode
import com.beltera.youthprotection.api.model.YouthProtectionType
import com.beltera.youthprotection.implementation.api.model.CheckIdResponse
import javax.inject.Inject

internal class YouthProtectionConverter @Inject constructor() {

    fun convert(response: CheckIdResponse): YouthProtectionConfig {
        return YouthProtectionConfig(
            YouthProtectionIdStatusCode.fromString(response.code),
            YouthProtectionType.fromString(response.type)
        )
    }
}
