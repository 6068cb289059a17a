/*
 * Records whether a subscription start failed or succeeded; getValue maps "SUCCESS" to "success".
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class SubscriptionStartResponse(private val value: String): EventEnum
{

    FAIL("fail"),

    SUCCESS("success");

    override fun getValue(name: String): String {
        return SubscriptionStartResponse.valueOf(name).value
    }

}
