/*
 * Gson TypeToken that keeps Map<String, String> available at runtime for deserialization.
 */
package com.beltera.preferences

import com.google.gson.reflect.TypeToken

class LocalPreferencesGetEndpointOverridesClosure : TypeToken<Map<String, String>>()
