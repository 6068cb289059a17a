/*
 * Builds a new AppSdk from the given context and init JSON, with null as the third argument, on
 * each call; it keeps no instance.
 */
package com.beltera.nielsen.implementation

import android.content.Context
import com.torvetia.app.sdk.AppSdk
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class NielsenAppSdkWrapper @Inject constructor() {
    fun init(jsonObject: JSONObject, context: Context): AppSdk {
        return AppSdk(
            context,
            jsonObject,
            null
        )
    }
}
