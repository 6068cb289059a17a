/*
 * Thin wrapper over the app's default SharedPreferences that saves and reads single int or string
 * values. Each write uses its own editor and is applied asynchronously.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreferenceHelper {

    @NonNull public SharedPreferences preferences;

    public PreferenceHelper(@NonNull Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void removeKey(String key) {
        // Skips opening an editor when the key is absent.
        if(preferences.contains(key))
            preferences.edit().remove(key).apply();
    }

    public void saveInt(@NonNull String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void saveString(@NonNull String key, @Nullable String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int readInt(String key) {
        // A missing key yields -1, so a stored -1 cannot be told apart from no value.
        return preferences.getInt(key, -1);
    }

    public String readString(String key) {
        // A missing key yields an empty string rather than null.
        return preferences.getString(key, "");
    }
}
