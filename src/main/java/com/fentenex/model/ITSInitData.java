/*
 * Holds start-up data read by Gson: text resources, a prefix and suffix, and date values. Equality
 * and hashing depend on textResources alone.
 */
package com.fentenex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.Objects;

public class ITSInitData implements Serializable {

    @SerializedName("textResources")
    private Map<String, String> textResources;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("cacheBusterDate")
    private LocalDateTime cacheBusterDate;

    @SerializedName("scoresCalendarMinimum")
    private LocalDateTime startDate;

    @SerializedName("scoresCalendarMaximum")
    private LocalDateTime endDate;

    public Map<String, String> getTextResources() {
        return textResources;
    }


    public String getPrefix() {
        // A null or empty prefix gives "STAGING_", so callers never get an empty prefix; a server
        // value, when present, is returned unchanged.
        return TextUtils.isEmpty(prefix) ? "STAGING_" : prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public LocalDateTime getCacheBusterDate() {
        return cacheBusterDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSInitData that = (ITSInitData) o;
        // Only textResources counts: two instances with the same texts but a different prefix,
        // suffix or dates are equal, and hashCode follows the same rule.
        return Objects.equals(textResources, that.textResources);
    }

    @Override
    public int hashCode() {
        return textResources != null ? textResources.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ITSLangauageTexts{" +
                "textResources=" + textResources +
                '}';
    }
}
