/*
 * Holds the statistics of a match, read by Gson: one possession section plus lists of performance
 * and radar sections. equals and hashCode use only the three sections and not matchId, so stats
 * for two matches with identical sections compare equal and hash alike. toString also leaves out
 * matchId.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ITSStats implements Serializable {

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("possession")
    private ITSStatsRecordSection possession;

    @SerializedName("performance")
    private List<ITSStatsRecordSection> performance;

    @SerializedName("radar")
    private List<ITSStatsRecordSection> radar;

    public String getMatchId() {
        return matchId;
    }

    public ITSStatsRecordSection getPossession() {
        return possession;
    }

    public List<ITSStatsRecordSection> getPerformance() {
        return performance;
    }

    public List<ITSStatsRecordSection> getRadar() {
        return radar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSStats itsStats = (ITSStats) o;
        if (!Objects.equals(possession, itsStats.possession))
            return false;
        if (!Objects.equals(performance, itsStats.performance))
            return false;
        return Objects.equals(radar, itsStats.radar);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, with each null section counting as 0 and each step
        // multiplying by 31, so equal objects give the same hash.
        int result = possession != null ? possession.hashCode() : 0;
        result = 31 * result + (performance != null ? performance.hashCode() : 0);
        result = 31 * result + (radar != null ? radar.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "ITSStats{" +
                "possession=" + possession +
                ", performance=" + performance +
                ", radar=" + radar +
                '}';
    }
}
