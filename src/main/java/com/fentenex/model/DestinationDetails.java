/*
 * Holds the ids of a navigation target: a fixture, competition, team, participant or tournament.
 * It can be filled by Gson, which accepts camelCase or snake_case keys for several fields. It can
 * also be filled by the four-argument constructor, or by the navigation-type constructor through
 * fillData. toJSON writes every field back out under snake_case keys. equals, hashCode and
 * toString look only at six fields: the fixture, competition, team, participant and tournament ids
 * and the tournament name.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;
import com.fentenex.transport.iNavigationBridge;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class DestinationDetails implements Serializable {

    /**
     * Gson reads either the camelCase name or the snake_case alternate. toJSON writes the
     * snake_case form.
     */
    @SerializedName(value = "fixtureId", alternate = "fixture_id")
    private String fixtureId;

    @SerializedName(value = "competitionId", alternate = "competition_id")
    private String competitionId;

    /**
     * The team is read from and written to JSON under competitor_id.
     */
    @SerializedName(value = "teamId", alternate = "competitor_id")
    private String teamId;

    @SerializedName("participantId")
    private String participantId;

    /**
     * Gson maps only the camelCase key. toJSON writes this field as
     * participant_dazn_navigation_id, a key Gson does not map back here.
     */
    @SerializedName("participantDaznNavigationId")
    private String participantDaznNavigationId;

    @SerializedName(value = "participantExternalId", alternate = "participant_external_id")
    private String participantExternalId;

    @SerializedName("tournamentId")
    private String tournamentId;

    @SerializedName("tournamentName")
    private String tournamentName;

    @SerializedName("fixtureDaznNavigationId")
    private String fixtureDaznNavigationId;

    @SerializedName(value = "competitionExternalId", alternate = "competition_external_id")
    private String competitionExternalId;

    @SerializedName("competitionDaznNavigationId")
    private String competitionDaznNavigationId;

    @SerializedName(value = "teamExternalId", alternate = "competitor_external_id")
    private String teamExternalId;

    @SerializedName("teamDaznNavigationId")
    private String teamDaznNavigationId;

    /**
     * Stays false when the key is missing. toJSON writes its negation as isExternal.
     */
    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;

    @SerializedName("sourceName")
    private String sourceName;

    /**
     * Leaves every field null or false, for Gson to fill in.
     */
    public DestinationDetails() {
    }

    /**
     * Team, participant, external and navigation ids and sourceName stay null, and isBroadcasted
     * stays false.
     */
    public DestinationDetails(String fixtureId, String competitionId, String tournamentId, String tournamentName) {
        this.fixtureId = fixtureId;
        this.competitionId = competitionId;
        this.tournamentId = tournamentId;
        this.tournamentName = tournamentName;
    }

    /**
     * Which group of fields is set depends on navigationType. For any type fillData does not
     * handle, the object stays entirely empty.
     */
    public DestinationDetails(iNavigationBridge.NavigationType navigationType,
                              String entityId,
                              String entityExternalId,
                              String daznNavigationId,
                              String sourceName,
                              String tournamentName,
                              boolean isBroadcasted) {
        fillData(navigationType, entityId, entityExternalId, daznNavigationId, sourceName, tournamentName, isBroadcasted);
    }

    public String getFixtureId() {
        return fixtureId;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCompetitionExternalId() {
        return competitionExternalId;
    }

    public String getTeamExternalId() {
        return teamExternalId;
    }

    /**
     * External ids, navigation ids, sourceName and isBroadcasted are ignored, so two objects that
     * differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DestinationDetails that = (DestinationDetails) o;
        return Objects.equals(fixtureId, that.fixtureId) &&
                Objects.equals(competitionId, that.competitionId) &&
                Objects.equals(teamId, that.teamId) &&
                Objects.equals(participantId, that.participantId) &&
                Objects.equals(tournamentId, that.tournamentId) &&
                Objects.equals(tournamentName, that.tournamentName);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal objects on equal hashes.
        int result = (fixtureId != null) ? fixtureId.hashCode() : 0;
        result = 31 * result + ((competitionId != null) ? competitionId.hashCode() : 0);
        result = 31 * result + ((teamId != null) ? teamId.hashCode() : 0);
        result = 31 * result + ((participantId != null) ? participantId.hashCode() : 0);
        result = 31 * result + ((tournamentId != null) ? tournamentId.hashCode() : 0);
        result = 31 * result + ((tournamentName != null) ? tournamentName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DestinationDetails{");
        sb.append("fixtureId='").append(fixtureId).append('\'');
        sb.append(", competitionId='").append(competitionId).append('\'');
        sb.append(", teamId='").append(teamId).append('\'');
        sb.append(", participantId='").append(participantId).append('\'');
        sb.append(", tournamentId='").append(tournamentId).append('\'');
        sb.append(", tournamentName='").append(tournamentName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * On Android, JSONObject.put with a null value removes the key, so null fields do not appear
     * in the output. For example, a COMPETITION target with id "c1" that is broadcast yields only
     * competition_id "c1", the other non-null fields and isExternal false.
     */
    public String toJSON() {
        try {

            JSONObject object = new JSONObject();

            object.put("fixture_id", fixtureId);
            object.put("fixture_dazn_navigation_id", fixtureDaznNavigationId);

            object.put("competition_id", competitionId);
            object.put("competition_external_id", competitionExternalId);
            object.put("competition_dazn_navigation_id", competitionDaznNavigationId);

            object.put("competitor_id", teamId);
            object.put("competitor_external_id", teamExternalId);
            object.put("competitor_dazn_navigation_id", teamDaznNavigationId);

            object.put("participant_id", participantId);
            object.put("participant_external_id", participantExternalId);
            object.put("participant_dazn_navigation_id", participantDaznNavigationId);

            object.put("tournament_id", tournamentId);
            object.put("tournament_name", tournamentName);

            object.put("source_name", sourceName);
            // Inverts the flag: a broadcast target is written as isExternal false.
            object.put("isExternal", !isBroadcasted);


            // Builds the JSON text through New Relic's JSONObjectInstrumentation wrapper.
            return JSONObjectInstrumentation.toString(object);
        } catch (JSONException e) {
            // Callers get an empty string rather than null when building the object fails.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each handled case writes the id, external id and navigation id of its own entity, plus
     * sourceName, tournamentName and isBroadcasted. fixtureId and tournamentId are never set here.
     */
    private void fillData(iNavigationBridge.NavigationType navigationType,
                          String entityId,
                          String entityExternalId,
                          String daznNavigationId,
                          String sourceName,
                          String tournamentName,
                          boolean isBroadcasted){
        // A null navigationType throws NullPointerException at this switch.
        switch (navigationType) {
            case COMPETITION:
                this.competitionId = entityId;
                this.competitionExternalId = entityExternalId;
                this.competitionDaznNavigationId = daznNavigationId;
                this.sourceName = sourceName;
                this.tournamentName = tournamentName;
                this.isBroadcasted = isBroadcasted;
                break;
            case TEAM:
                this.teamId = entityId;
                this.teamExternalId = entityExternalId;
                this.teamDaznNavigationId = daznNavigationId;
                this.sourceName = sourceName;
                this.tournamentName = tournamentName;
                this.isBroadcasted = isBroadcasted;
                break;
            case PARTICIPANT:
                this.participantId = entityId;
                this.participantExternalId = entityExternalId;
                this.participantDaznNavigationId = daznNavigationId;
                this.sourceName = sourceName;
                this.tournamentName = tournamentName;
                this.isBroadcasted = isBroadcasted;
                break;
            default:
                break;
        }
    }
}
