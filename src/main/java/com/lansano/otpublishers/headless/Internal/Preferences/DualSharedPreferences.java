/*
 * Presents two SharedPreferences stores as one: a common store supplied by the caller and a
 * per-profile user store opened in the constructor. Each read and each contains call routes by
 * membership in UserPreferenceKeys.KEYS. Matching keys go to the user store and all others to the
 * common store. DualPreferencesEditor splits writes the same way, so a value written through
 * edit() is read back from the store that holds it. Change listeners are attached to both stores
 * at once.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Constants.UserPreferenceKeys;
import com.lansano.otpublishers.headless.Internal.profile.ProfileHelper;

import java.util.Map;
import java.util.Set;

// Reads keys listed in UserPreferenceKeys from the per-user store, all others from the common one.
public class DualSharedPreferences implements SharedPreferences {
    /**
     * Store passed in by the caller; it answers every key that is not in KEYS.
     */
    public final SharedPreferences commonPreferences;
    /**
     * Per-profile store. Its file name depends on profileSyncId, so different profiles keep
     * separate user values.
     */
    public final SharedPreferences userPreferences;

    /**
     * Created once and returned by every edit() call, so all callers share one editor and its
     * pending changes.
     */
    public final DualPreferencesEditor dualEditor;

    public DualSharedPreferences(@NonNull Context context, @NonNull SharedPreferences common, @NonNull String profileSyncId) {
        commonPreferences = common;
        // The file name joins a fixed prefix with the suffix ProfileHelper builds from
        // profileSyncId. MODE_PRIVATE limits the file to this app.
        userPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OTT_USER_" + new ProfileHelper(context).getPreferenceSuffix(profileSyncId), Context.MODE_PRIVATE);
        // The common store becomes the editor's primary and the user store its secondary, which
        // matches the read routing below.
        dualEditor = new DualPreferencesEditor(commonPreferences, userPreferences);
    }

    @Override
    public boolean contains(String key) {
        // Only the store the key routes to is checked, so a KEYS entry that exists only in the
        // common store is reported absent.
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.contains(key);
        else
            return commonPreferences.contains(key);
    }

    @NonNull
    @Override
    public Editor edit() {
        return dualEditor;
    }

    @Nullable
    @Override
    @Deprecated
    public Map<String, ?> getAll() {
        return null;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getBoolean(key, defValue);
        else
            return commonPreferences.getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getFloat(key, defValue);
        else
            return commonPreferences.getFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getInt(key, defValue);
        else
            return commonPreferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getLong(key, defValue);
        else
            return commonPreferences.getLong(key, defValue);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getString(key, defValue);
        else
            return commonPreferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        if(UserPreferenceKeys.KEYS.contains(key))
            return userPreferences.getStringSet(key, defValues);
        else
            return commonPreferences.getStringSet(key, defValues);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(@Nullable OnSharedPreferenceChangeListener listener) {
        // Registering on both stores lets the listener hear changes to either. Android passes it
        // the underlying store that changed, not this wrapper.
        commonPreferences.registerOnSharedPreferenceChangeListener(listener);
        userPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(@Nullable OnSharedPreferenceChangeListener listener) {
        // Mirrors registration so the listener is detached from both stores.
        commonPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        userPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
