package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps the app's default SharedPreferences; saves go through apply(), so they are queued and not
 * yet on disk when the call returns.
 */
public class PreferenceHelper {

    @NonNull public SharedPreferences preferences;

    public PreferenceHelper(@NonNull Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void removeKey(String str) {
        // Only opens an editor when the key exists, so removing an absent key writes nothing.
        if(preferences.contains(str))
            preferences.edit().remove(str).apply();
    }

    public void saveInt(@NonNull String str, int val) {
        preferences.edit().putInt(str, val).apply();
    }

    public void saveString(@NonNull String str, @Nullable String val) {
        preferences.edit().putString(str, val).apply();
    }

    public int readInt(String str) {
        // Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing
        // key.
        return preferences.getInt(str, -1);
    }

    public String readString(String str) {
        // Missing keys read as an empty string, never null.
        return preferences.getString(str, "");
    }
}
