/*
 * Holds one competition as Gson reads it from JSON, plus two values worked out after loading:
 * whether the user follows it and whether it is broadcast in a region. setFavorite(response, map)
 * sets the favourite flag from a server response and then from a local map. calculateIsBroadcasted
 * reads the MEDIA_AVAILABILITY entry of the properties map, fills the broadcast flag and
 * navigation id, and then removes the entry. Equality, hashing and toString use only id,
 * externalId, sportId, title and rounds.
 */
package com.fentenex.model;

import android.text.TextUtils;

import com.fullstory.FS;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ITSCompetition extends ITSBase {

    public static final String TAG = "ITSCompetition";

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("externalIdType")
    private String externalIdType;

    @SerializedName("sportId")
    private String sportId;

    @SerializedName("title")
    private String competitionTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("gender")
    private int gender;

    @SerializedName("isLeague")
    private boolean isLeague;

    @SerializedName("defaultNumberOfRounds")
    private int defaultNumberOfRounds;

    @SerializedName("defaultStartDay")
    private int defaultStartDay;

    @SerializedName("defaultStartMonth")
    private int defaultStartMonth;

    @SerializedName("defaultEndDay")
    private int defaultEndDay;

    @SerializedName("defaultEndMonth")
    private int defaultEndMonth;

    @SerializedName("rounds")
    private List<ITSMatchRound> rounds;

    @SerializedName("competitionSeasons")
    private List<ITSSeason> competitionSeasons;

    /**
     * Free-form properties; calculateIsBroadcasted parses and then removes the MEDIA_AVAILABILITY
     * entry, so the map changes after a successful match.
     */
    @SerializedName("properties")
    private Map<String, String> properties;

    /**
     * Filled by either setFavorite overload and left out of equals and hashCode, so toggling it
     * does not change where an instance sits in a set or map.
     */
    public boolean isFavorite;

    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;


    public ITSCompetition() {
    }

    /**
     * Fields not passed here keep Java defaults, so externalIdType is null and getExternalIdType
     * derives the type from externalId.
     */
    public ITSCompetition(String id, String externalId, String sportId, String competitionTitle, List<ITSMatchRound> rounds) {
        this.id = id;
        this.externalId = externalId;
        this.sportId = sportId;
        this.competitionTitle = competitionTitle;
        this.rounds = rounds;
    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalIdType() {
        // An explicit externalIdType wins. Otherwise an externalId starting with "sr" gives "sr",
        // and anything else, null included, gives "opta". For example, "sr42" gives "sr" and "42"
        // gives "opta".
        return externalIdType != null ? externalIdType : externalId != null && externalId.startsWith("sr") ? "sr" : "opta";
    }

    public String getCompetitionTitle() {
        return competitionTitle;
    }

    public List<ITSMatchRound> getRounds() {
        return rounds;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getDaznNavigationId() {
        return daznNavigationId;
    }

    public boolean isBroadcasted() {
        return isBroadcasted;
    }

    /**
     * Server response first, local map second: a map entry for externalId overrides whatever the
     * response decided. A null response returns at once, so the map is then not consulted.
     */
    public void setFavorite(DAZNResponse response, HashMap<String, Boolean> valueHashMap) {
        if (response == null) {
            return;
        }

        // The response marks the competition a favourite when any of its non-empty competition
        // ids equals externalId.
        if (response.getCompetitions() != null && response.getCompetitions().size() > 0) {
            for (DAZNElement competition : response.getCompetitions()) {
                if (competition != null && !TextUtils.isEmpty(competition.getId())) {
                    // Each non-empty id overwrites the flag, and the loop stops at the first
                    // match. The flag therefore ends true only on a match, false if every checked
                    // id differs, and unchanged if no id was non-empty.
                    isFavorite = competition.getId().equals(externalId);
                    if (isFavorite) break;
                }
            }
        }

        if (valueHashMap != null && valueHashMap.containsKey(externalId)) {
            isFavorite = valueHashMap.get(externalId);
        }
    }

    public List<ITSSeason> getCompetitionSeasons() {
        return competitionSeasons;
    }

    /**
     * Only acts while the properties map still holds MEDIA_AVAILABILITY. Once a call succeeds the
     * entry is removed, so later calls, even with another region, leave the flags as they are.
     */
    public void calculateIsBroadcasted(String region) {
        if (properties != null && properties.containsKey("MEDIA_AVAILABILITY")) {

            String mediaAvailability = String.valueOf(properties.get("MEDIA_AVAILABILITY"));

            try {
                // Every literal u0022 sequence becomes a double quote before parsing. A value that
                // is still not valid JSON throws JSONException, which is caught below and leaves
                // the flags unchanged.
                mediaAvailability = mediaAvailability.replaceAll("u0022", "\\\"");

                JSONObject jsonObject = new JSONObject(mediaAvailability);

                // Matches by substring on the region value: region "es" is upper-cased to "ES" and
                // matches a region string containing "ES", and a value containing "ROW" matches
                // every region.
                if (jsonObject.has("region") &&
                        (jsonObject.getString("region").contains(region.toUpperCase()) ||
                         jsonObject.getString("region").contains("ROW"))) {

                    // Set before the id is read: if the competition id key is absent, getString
                    // throws, leaving the broadcast flag true, the navigation id unchanged and the
                    // entry still in the map.
                    isBroadcasted = true;
                    daznNavigationId = jsonObject.getString("daznCompetitionID");
                    properties.remove("MEDIA_AVAILABILITY");

                    FS.log_i(TAG, "calculateIsBroadcasted for Competition SUCCESS with daznFixtureID : " + daznNavigationId);
                }
            } catch (JSONException e) {
                FS.log_e(TAG, "calculateIsBroadcasted FAILED with exception : " + e.getMessage());
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSCompetition that = (ITSCompetition) o;
        return Objects.equals(id, that.id) && Objects.equals(externalId, that.externalId) && Objects.equals(sportId, that.sportId) && Objects.equals(competitionTitle, that.competitionTitle) && Objects.equals(rounds, that.rounds);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (externalId != null ? externalId.hashCode() : 0);
        result = 31 * result + (sportId != null ? sportId.hashCode() : 0);
        result = 31 * result + (competitionTitle != null ? competitionTitle.hashCode() : 0);
        result = 31 * result + (rounds != null ? rounds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchCompetition{" +
                "id='" + id + '\'' +
                ", externalId='" + externalId + '\'' +
                ", sportId='" + sportId + '\'' +
                ", competitionTitle='" + competitionTitle + '\'' +
                ", rounds=" + rounds +
                "} " + super.toString();
    }

}
