/*
 * Subclassing Gson's TypeToken keeps the Map<String, Boolean> type argument available at runtime.
 */
package com.beltera.preferences

import com.google.gson.reflect.TypeToken

class LocalPreferencesGetDeveloperFeatureTogglesClosure : TypeToken<Map<String, Boolean>>()
