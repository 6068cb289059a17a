/*
 * Groups the seasons of one year, read from the "year" and "competitionSeasons" JSON keys. equals
 * and hashCode both use the year and the season list, so two groups match only when their lists
 * are equal element by element and in the same order. toString prints under the label
 * ITSYearCompetitions.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ITSSeasonCompetition implements Serializable, Cloneable {

    @SerializedName("year")
    private String year;

    @SerializedName("competitionSeasons")
    private List<ITSSeason> competitions;

    public String getYear() {
        return year;
    }

    public List<ITSSeason> getCompetitions() {
        return competitions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSSeasonCompetition that = (ITSSeasonCompetition) o;
        if (!Objects.equals(year, that.year)) return false;
        return Objects.equals(competitions, that.competitions);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with the factor 31, counting a null field as 0;
        // for example, a null year and a null list give 0.
        int result = year != null ? year.hashCode() : 0;
        result = 31 * result + (competitions != null ? competitions.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "ITSYearCompetitions{" +
                "year=" + year +
                ", competitions=" + competitions +
                '}';
    }
}
