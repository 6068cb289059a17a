/*
 * Gson model for one numbered period with an id, a number, a title and a scores map keyed by
 * string. Equality and hashing use all four fields, so two periods are equal only when their
 * scores maps hold the same entries. The hash adds the fields in the same order equals compares
 * them, and a null field contributes 0.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class ITSMatchPeriods implements Serializable {

    @SerializedName("id") private String id;
    @SerializedName("number") private int number;
    @SerializedName("title") private String title;
    @SerializedName("scores") private Map<String, String> scores;

    public int getNumber() {
        return number;
    }

    public Map<String, String> getScores() {
        return scores;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSMatchPeriods that = (ITSMatchPeriods) o;
        if (number != that.number) return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(title, that.title)) return false;
        return Objects.equals(scores, that.scores);
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + number;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (scores != null ? scores.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchPeriods{" +
                "id='" + id + '\'' +
                ", number=" + number +
                ", title='" + title + '\'' +
                ", scores=" + scores +
                '}';
    }
}
