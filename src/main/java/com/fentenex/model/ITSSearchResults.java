/*
 * Groups search hits into competition, team, player and last-searched lists read by Gson.
 * calculateIsBroadcasted must run before getAllResults is meaningful. It tags each non-null hit in
 * the first three lists with its result type, counts those hits into allResults, and decides for
 * each hit whether it is broadcast in the given country from a JSON string in its properties. The
 * three passes follow the same steps and differ only in the type label and the ID key they read.
 * The lastSearched list is neither tagged nor counted.
 */
package com.fentenex.model;

import com.fullstory.FS;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ITSSearchResults implements Serializable {

    public static final String TAG = "ITSSearchResults";

    /**
     * Starts as an empty list, so a payload without this key still yields a non-null list, because
     * Gson runs the implicit no-arg constructor. An explicit JSON null or a setter can still make
     * it null, which is why the loops check for null.
     */
    @SerializedName("competitions")
    private List<ITSSearchResult> competitions = new ArrayList<>();

    @SerializedName("teams")
    private List<ITSSearchResult> teams = new ArrayList<>();

    @SerializedName("players")
    private List<ITSSearchResult> players = new ArrayList<>();

    @SerializedName("lastSearched")
    private List<ITSSearchResult> lastSearched = new ArrayList<>();

    /**
     * Public, and reset and filled only by calculateIsBroadcasted; before the first call it is 0.
     */
    public int allResults;

    public List<ITSSearchResult> getCompetitions() {
        return competitions;
    }

    public void setCompetitions(List<ITSSearchResult> competitions) {
        this.competitions = competitions;
    }

    public List<ITSSearchResult> getTeams() {
        return teams;
    }

    public void setTeams(List<ITSSearchResult> teams) {
        this.teams = teams;
    }

    public List<ITSSearchResult> getPlayers() {
        return players;
    }

    public void setPlayers(List<ITSSearchResult> players) {
        this.players = players;
    }

    public List<ITSSearchResult> getLastSearched() {
        return lastSearched;
    }

    public void setLastSearched(List<ITSSearchResult> lastSearched) {
        this.lastSearched = lastSearched;
    }

    public int getAllResults() {
        return allResults;
    }

    /**
     * Precondition: countryCode must be non-null whenever some hit has a parsable media entry with
     * a "region" key, because toUpperCase is called on it. Example: with countryCode "de" and an
     * entry whose region is "GB,ROW", "DE" is not found but "ROW" is, so the hit is marked
     * broadcast and takes its navigation ID from the entry.
     */
    public void calculateIsBroadcasted(String countryCode) {
        // Reset first so that a second call recounts instead of adding to the previous total.
        allResults = 0;
        if (competitions != null && competitions.size() > 0) {
            for (ITSSearchResult competition : competitions) {
                if (competition != null) {
                    competition.setResultType("competition");
                    allResults++;
                    // Hits without properties or without this key are still counted but keep their
                    // broadcast flag unchanged.
                    if ((competition.getProperties() != null) &&
                            (competition.getProperties().containsKey("MEDIA_AVAILABILITY"))) {
                        // A key present with a null value becomes the text "null", which
                        // JSONObject rejects with a JSONException that is caught below.
                        String mediaProperty = String.valueOf(competition.getProperties().get("MEDIA_AVAILABILITY"));
                        // In the replacement text the quote is preceded by a backslash, because
                        // replaceAll treats a backslash there as an escape; the effect is to
                        // insert a plain quote.
                        try {
                            // The stored value has its quotes written as "u0022",
                            // so they are turned back into quotes before parsing.
                            JSONObject object = new JSONObject(mediaProperty.replaceAll("u0022","\\\""));
                            // Matching is by substring, so the upper-cased country code or "ROW"
                            // may appear anywhere in the region text; without a match the hit
                            // stays unchanged and keeps its media entry.
                            if (object.has("region") && (object.getString("region").contains(countryCode.toUpperCase())
                                    || object.getString("region").contains("ROW"))) {
                                // The flag is set before the ID is read, so if the ID key is
                                // missing the resulting JSONException leaves the hit marked
                                // broadcast, with its previous navigation ID and its media entry
                                // still in place.
                                competition.setBroadcasted(true);
                                competition.setDaznNavigationId(object.getString("daznCompetitionID"));
                                // Removed only on success, so a later call skips parsing for this
                                // hit, while hits that did not match keep the entry and are parsed
                                // again.
                                competition.getProperties().remove("MEDIA_AVAILABILITY"); //remove Media Availability after use it
                                FS.log_i(TAG, "calculateIsBroadcasted for Competition SUCCESS with daznCompetitionID : " + competition.getDaznNavigationId());
                            }
                        } catch (JSONException ex) {
                            // A failure affects only this hit; the loop goes on with the next one.
                            FS.log_e(TAG, "calculateIsBroadcasted FAILED with exception : " + ex.getMessage());
                        }
                    }
                }
            }
        }

        if (teams != null && teams.size() > 0) {
            for (ITSSearchResult team : teams) {
                if (team != null) {
                    team.setResultType("team");
                    allResults++;
                    if ((team.getProperties() != null) &&
                            (team.getProperties().containsKey("MEDIA_AVAILABILITY"))) {
                        String mediaProperty = String.valueOf(team.getProperties().get("MEDIA_AVAILABILITY"));
                        try {
                            // The stored value has its quotes written as "u0022",
                            // so they are turned back into quotes before parsing.
                            JSONObject object = new JSONObject(mediaProperty.replaceAll("u0022","\\\""));
                            if (object.has("region") && (object.getString("region").contains(countryCode.toUpperCase())
                                    || object.getString("region").contains("ROW"))) {
                                team.setBroadcasted(true);
                                // Teams take their navigation ID from the competitor ID key, not
                                // from a team key.
                                team.setDaznNavigationId(object.getString("daznCompetitorID"));
                                team.getProperties().remove("MEDIA_AVAILABILITY"); //remove Media Availability after use it
                                FS.log_i(TAG, "calculateIsBroadcasted for Team SUCCESS with daznTeamID : " + team.getDaznNavigationId());
                            }
                        } catch (JSONException ex) {
                            FS.log_e(TAG, "calculateIsBroadcasted FAILED with exception : " + ex.getMessage());
                        }
                    }
                }
            }
        }

        if (players != null && players.size() > 0) {
            for (ITSSearchResult participant : players) {
                if (participant != null) {
                    participant.setResultType("player");
                    allResults++;
                    if ((participant.getProperties() != null) &&
                            (participant.getProperties().containsKey("MEDIA_AVAILABILITY"))) {
                        String mediaProperty = String.valueOf(participant.getProperties().get("MEDIA_AVAILABILITY"));
                        try {
                            // The stored value has its quotes written as "u0022",
                            // so they are turned back into quotes before parsing.
                            JSONObject object = new JSONObject(mediaProperty.replaceAll("u0022","\\\""));
                            if (object.has("region") && (object.getString("region").contains(countryCode.toUpperCase())
                                    || object.getString("region").contains("ROW"))) {
                                participant.setBroadcasted(true);
                                // Players take their navigation ID from the participant ID key.
                                participant.setDaznNavigationId(object.getString("daznParticipantID"));
                                participant.getProperties().remove("MEDIA_AVAILABILITY"); //remove Media Availability after use it
                                FS.log_i(TAG, "calculateIsBroadcasted for Participant SUCCESS with daznParticipantID : " + participant.getDaznNavigationId());
                            }
                        } catch (JSONException ex) {
                            FS.log_e(TAG, "calculateIsBroadcasted FAILED with exception : " + ex.getMessage());
                        }
                    }
                }
            }
        }
    }
}
