/*
 * Bundles a match with its detail sections, read by Gson from the info, compare, lineups,
 * commentaries and stats keys; the match and the stats can be replaced after parsing.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ITSMatchExtended implements Serializable {

    /**
     * Read from the info key rather than from match.
     */
    @SerializedName("info")
    private ITSMatch match;
    /**
     * Read from the compare key and exposed through getH2H.
     */
    @SerializedName("compare")
    private ITSH2H h2h;
    @SerializedName("lineups")
    private ITSLineups lineups;
    /**
     * Read from the plural commentaries key into a single ITSCommentary.
     */
    @SerializedName("commentaries")
    private ITSCommentary commentary;
    @SerializedName("stats")
    private ITSStats stats;

    public ITSMatchExtended() {
    }

    /**
     * Wraps an existing match and leaves h2h, lineups, commentary and stats null; of these, only
     * stats has a setter.
     */
    public ITSMatchExtended(ITSMatch match) {
        this.match = match;
    }

    public ITSMatch getMatch() {
        return match;
    }

    public void setMatch(ITSMatch match) {
        this.match = match;
    }

    public ITSH2H getH2H() {
        return h2h;
    }

    public ITSLineups getLineups() {
        return lineups;
    }

    public ITSCommentary getCommentary() {
        return commentary;
    }

    public ITSStats getStats() {
        return stats;
    }

    public void setStats(ITSStats stats) {
        this.stats = stats;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ITSMatchExtended that = (ITSMatchExtended) object;
        if (!Objects.equals(h2h, that.h2h)) return false;
        if (!Objects.equals(lineups, that.lineups)) return false;
        if (!Objects.equals(commentary, that.commentary)) return false;
        return Objects.equals(stats, that.stats);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (h2h != null ? h2h.hashCode() : 0);
        result = 31 * result + (lineups != null ? lineups.hashCode() : 0);
        result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
        result = 31 * result + (stats != null ? stats.hashCode() : 0);
        return result;
    }

    /**
     * Prints the four detail sections but not the match.
     */
    @Override
    public String toString() {
        return "ITSMatchExtended{" +
                "h2h=" + h2h +
                ", lineups=" + lineups +
                ", commentary=" + commentary +
                ", stats=" + stats +
                "} " + super.toString();
    }
}
