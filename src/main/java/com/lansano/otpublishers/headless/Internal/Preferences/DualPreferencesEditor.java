/*
 * Splits one stream of preference edits across two underlying editors, each made once from its
 * store in the constructor and kept for the wrapper's life. Every put and remove checks the key
 * against UserPreferenceKeys.KEYS. A matching key goes to the secondary editor and any other key
 * to the primary, and the call returns this so calls chain. clear, apply and commit act on both
 * editors, primary first.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Constants.UserPreferenceKeys;

import java.util.Set;

// Writes keys listed in UserPreferenceKeys to the secondary store, all others to the primary one.
public class DualPreferencesEditor implements SharedPreferences.Editor {
    /**
     * Editor of the first store passed in; it receives every key that is not listed in KEYS.
     */
    public final SharedPreferences.Editor primaryEditor;
    /**
     * Editor of the second store; it receives only keys listed in KEYS.
     */
    public final SharedPreferences.Editor secondaryEditor;

    public DualPreferencesEditor(@NonNull SharedPreferences primary, @NonNull SharedPreferences secondary) {
        primaryEditor = primary.edit();
        secondaryEditor = secondary.edit();
    }

    @Override
    public void apply() {
        primaryEditor.apply();
        secondaryEditor.apply();
    }

    @NonNull
    @Override
    public SharedPreferences.Editor clear() {
        // Clears both stores whatever the key lists say. Android editors run clear before any puts
        // in the same batch, so a clear().putInt(...) chain still keeps the new value.
        primaryEditor.clear();
        secondaryEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Both commits are held in separate variables so the secondary commit still runs when the
        // primary one fails. The result is true only if both succeed: true and false gives false.
        boolean primarySuccess = primaryEditor.commit();
        boolean secondarySuccess = secondaryEditor.commit();
        return primarySuccess && secondarySuccess;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        // The membership test picks the target store, and this method writes the key to that store
        // alone.
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putBoolean(key, value);
        else
            primaryEditor.putBoolean(key, value);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putFloat(key, value);
        else
            primaryEditor.putFloat(key, value);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putInt(key, value);
        else
            primaryEditor.putInt(key, value);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putLong(key, value);
        else
            primaryEditor.putLong(key, value);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putString(String key, @Nullable String value) {
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putString(key, value);
        else
            primaryEditor.putString(key, value);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.putStringSet(key, values);
        else
            primaryEditor.putStringSet(key, values);
        return this;
    }

    @NonNull
    @Override
    public SharedPreferences.Editor remove(String key) {
        // Removal follows the same routing as the puts, so it deletes the key only from the store
        // it would be written to.
        if(UserPreferenceKeys.KEYS.contains(key))
            secondaryEditor.remove(key);
        else
            primaryEditor.remove(key);
        return this;
    }
}
