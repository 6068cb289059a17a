/*
 * Holds a match's lineups and its event list and derives per-player views from them.
 * setParticipantEvents links events to the players they name, and getSubstitutions resolves
 * substitution events to the players going in and out. getSquad, getSubstitutes and getCoaches
 * split one lineup's participants by type and SquadPosition. The methods that search the lineups
 * themselves read only the first two.
 */
package com.fentenex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ITSLineups implements Serializable {

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("source")
    private String source;

    @SerializedName("lineups")
    private List<LineupItem> lineups;

    @SerializedName("events")
    private List<ITSComment> events;

    public String getMatchId() {
        return matchId;
    }

    public String getSource() {
        return source;
    }

    public List<LineupItem> getLineups() {
        return lineups;
    }

    public List<ITSComment> getEvents() {
        return events;
    }


    /**
     * Needs events and at least two lineups, otherwise it returns without doing anything. Each
     * call appends again, so calling it twice lists each event twice on the participant.
     */
    public void setParticipantEvents() {
        // attach each event to the participants of both lineups it refers to

        if (this.events == null || this.lineups == null || this.lineups.size() < 2) {
            return;
        }

        for (ITSComment itsComment : this.events) {

            if (itsComment != null && itsComment.getParameters() != null) {

                // The event type picks which parameter holds the athlete id: types 20, 21, 30, 11
                // and 12 use AthleteId, type 80 uses AthleteInId and AthleteOutId, and types 10
                // and 100 use ScorerId. Other types are skipped.
                switch (itsComment.getEventType()) {
                    case 20:
                    case 21:
                    case 30:
                    case 11:
                    case 12: {
                        // Both lineups are searched, so a player is found whichever side they are
                        // on. On a match the event gets the player's Position property, or an
                        // empty string, and is added to the player's event list.
                        if (itsComment.getParameters().get("AthleteId") != null) {
                            for (ITSParticipant itsP : lineups.get(0).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                            for (ITSParticipant itsP : lineups.get(1).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                        }
                    }
                    break;
                    case 80: {
                        if (itsComment.getParameters().get("AthleteInId") != null) {
                            for (ITSParticipant itsP : lineups.get(0).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteInId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                            for (ITSParticipant itsP : lineups.get(1).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteInId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                        }

                        // Runs after the incoming-player search, so when both players are found
                        // the event's Position ends as the outgoing player's. The same event
                        // object is added to both players.
                        if (itsComment.getParameters().get("AthleteOutId") != null) {
                            for (ITSParticipant itsP : lineups.get(0).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteOutId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                            for (ITSParticipant itsP : lineups.get(1).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("AthleteOutId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                        }
                    }
                    break;
                    case 10:
                    case 100: {
                        if (itsComment.getParameters().get("ScorerId") != null) {
                            for (ITSParticipant itsP : lineups.get(0).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("ScorerId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                            for (ITSParticipant itsP : lineups.get(1).getParticipants()) {
                                if (itsP != null && itsComment.getParameters().get("ScorerId").equals(itsP.getId())) {
                                    itsComment.getParameters().put("Position", itsP.getProperties() != null && itsP.getProperties().containsKey("Position") ? itsP.getProperties().get("Position") : "");
                                    itsP.getEvents().add(itsComment);
                                }
                            }
                        }
                    }
                    break;
                }


            }
        }

    }

    /**
     * Returns events of type 80 for the given contestant that have at least one parameter, in list
     * order; a null contestantId or event list gives an empty list. Players are looked up only
     * when two lineups exist and both in and out ids are non-empty, but the event is returned
     * either way.
     */
    public List<ITSComment> getSubstitutions(String contestantId) {
        List<ITSComment> subs = new ArrayList<>();

        if (events != null && contestantId != null) {
            for (ITSComment event : events) {
                if (event.getEventType() == 80 && event.getContestant() != null && contestantId.equals(event.getContestant().getId())) {
                    if (event.getParameters() != null && event.getParameters().size() > 0) {
                        if (lineups != null && lineups.size() > 1 && event.getParameters() != null && !TextUtils.isEmpty((CharSequence) event.getParameters().get("AthleteInId")) && !TextUtils.isEmpty((CharSequence) event.getParameters().get("AthleteOutId"))) {

                            String idIn = event.getParameters().get("AthleteInId");
                            String idOut = event.getParameters().get("AthleteOutId");

                            if (event.getAthletes() == null) {
                                // A new athletes list starts as two nulls, and matches are then
                                // inserted, not set. Finding the incoming player gives [in, null,
                                // null], and then finding the outgoing player gives [in, out,
                                // null, null].
                                event.setAthletes(new ArrayList<>(Arrays.asList(new ITSParticipant[]{null, null})));
                            }

                            for (ITSParticipant participant : lineups.get(0).getParticipants()) {
                                // Ids match ignoring case here, unlike setParticipantEvents, which
                                // uses equals.
                                if (participant != null && idIn.equalsIgnoreCase(participant.getId())) {
                                    event.getAthletes().add(0, participant);
                                }
                            }
                            for (ITSParticipant participant : lineups.get(1).getParticipants()) {
                                if (participant != null && idIn.equalsIgnoreCase(participant.getId())) {
                                    event.getAthletes().add(0, participant);
                                }
                            }
                            for (ITSParticipant participant : lineups.get(0).getParticipants()) {
                                if (participant != null && idOut.equalsIgnoreCase(participant.getId())) {
                                    event.getAthletes().add(1, participant);
                                }
                            }
                            for (ITSParticipant participant : lineups.get(1).getParticipants()) {
                                if (participant != null && idOut.equalsIgnoreCase(participant.getId())) {
                                    event.getAthletes().add(1, participant);
                                }
                            }


                        }
                        subs.add(event);
                    }
                }
            }
        }


        return subs;
    }

    /**
     * Places type-0 participants into eleven slots by SquadPosition, so position 7 lands at index
     * 6. Slots no participant fills stay null, and a later participant with the same position
     * overwrites an earlier one. Returns null when the lineup is null or has no participants;
     * otherwise the list is fixed-size, as Arrays.asList wraps the array.
     */
    public List<ITSParticipant> getSquad(LineupItem lineup) {
        ITSParticipant[] squad = new ITSParticipant[11];

        if (lineup != null && lineup.getParticipants() != null && lineup.getParticipants().size() > 0) {
            for (ITSParticipant participant : lineup.getParticipants()) {
                if (participant.getType() == 0 && participant.getProperties() != null && participant.getProperties().containsKey("SquadPosition")) {
                    String squadPosition = participant.getProperties().get("SquadPosition");

                    // Only SquadPosition values from 1 to 11 are placed in the squad.
                    if (!TextUtils.isEmpty(squadPosition) && TextUtils.isDigitsOnly(squadPosition) && Integer.valueOf(squadPosition) >= 1 && Integer.valueOf(squadPosition) <= 11) {
                        squad[Integer.valueOf(squadPosition) - 1] = participant;
                    }
                }
            }
            return Arrays.asList(squad);
        }
        return null;
    }


    /**
     * Collects the type-0 participants that getSquad does not place: no SquadPosition, an empty or
     * non-digit value, or a number above 11. A value of 0 passes neither test, so such a player is
     * in neither list.
     */
    public List<ITSParticipant> getSubstitutes(LineupItem lineup) {
        List<ITSParticipant> subs = new ArrayList<>();

        if (lineup != null && lineup.getParticipants() != null) {
            for (ITSParticipant participant : lineup.getParticipants()) {
                if (participant.getType() == 0) {
                    if (participant.getProperties() != null && participant.getProperties().containsKey("SquadPosition")) {
                        String squadPosition = participant.getProperties().get("SquadPosition");
                        if (TextUtils.isEmpty(squadPosition) || !TextUtils.isDigitsOnly(squadPosition) || Integer.valueOf(squadPosition) > 11) {
                            subs.add(participant);
                        }
                    } else {
                        subs.add(participant);
                    }

                }
            }
        }

        return subs;
    }

    public List<ITSParticipant> getCoaches(LineupItem lineup) {
        List<ITSParticipant> coaches = new ArrayList<>();

        if (lineup != null && lineup.getParticipants() != null) {
            for (ITSParticipant participant : lineup.getParticipants()) {
                // Types 1 and 2 count here; type-0 participants go to getSquad and getSubstitutes
                // instead.
                if (participant.getType() == 1 || participant.getType() == 2) {
                    coaches.add(participant);
                }
            }
        }

        return coaches;
    }


    /**
     * Adds the participant counts of the first two lineups, counting a missing lineup or
     * participant list as zero; for example, 18 and 20 give 38. Further lineups are not counted,
     * and a null lineups list gives 0.
     */
    public int getParticipantNum() {
        if (lineups != null) {
            int participants = 0;
            if (lineups.size() > 0 && lineups.get(0) != null && lineups.get(0).getParticipants() != null)
                participants += lineups.get(0).getParticipants().size();
            if (lineups.size() > 1 && lineups.get(1) != null && lineups.get(1).getParticipants() != null)
                participants += lineups.get(1).getParticipants().size();

            return participants;
        }
        return 0;
    }

    /**
     * Inner class, so each instance is tied to an enclosing ITSLineups; it holds one side's
     * contestant, formation and participants.
     */
    public class LineupItem implements Serializable {

        @SerializedName("contestantId")
        private String contestantId;

        @SerializedName("contestantTitle")
        private String contestantTitle;

        @SerializedName("formation")
        private String formation;

        @SerializedName("participants")
        private List<ITSParticipant> participants;

        public String getFormation() {
            return formation;
        }

        public String getFormationText() {
            // Splits the formation one character at a time: "442" becomes "4-4-2". A null
            // formation gives an empty string.
            return formation == null ? "" : insertPeriodically(formation, "-", 1);
        }

        public String getContestantId() {
            return contestantId;
        }

        public String getContestantTitle() {
            return contestantTitle;
        }

        public List<ITSParticipant> getParticipants() {
            return participants;
        }

        /**
         * Splits text into pieces of period characters and joins them with insert, so "4231" with
         * period 2 gives "42-31". period must be positive: 0 makes the capacity division throw
         * ArithmeticException.
         */
        public final String insertPeriodically(String text, String insert, int period) {
            StringBuilder builder = new StringBuilder(
                    text.length() + insert.length() * (text.length() / period) + 1);

            int index = 0;
            String prefix = "";
            while (index < text.length()) {
                // Don't put the insert in the very first iteration.
                // This is easier than appending it *after* each substring
                builder.append(prefix);
                prefix = insert;
                builder.append(text.substring(index,
                        Math.min(index + period, text.length())));
                index += period;
            }
            return builder.toString();
        }

    }

}
