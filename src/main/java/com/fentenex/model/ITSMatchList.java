/*
 * Holds a match schedule parsed from JSON as days, then sports, then competitions, then rounds,
 * then matches. From that data it builds two views: a rounds list that is built on first request,
 * and a flat allMatches list in which each round is followed by its own matches. The index lookups
 * work on positions in allMatches, so that list must be filled first, as setRoundMatches does. The
 * two update methods merge follow and reminder data into each match's favorite, reminded and
 * broadcast flags and refresh the counts. One update walks the nested days and the other walks the
 * flat list.
 */
package com.fentenex.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fullstory.FS;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ITSMatchList implements Serializable, Cloneable {

    /**
     * Written only when an update method receives a non-null response; it is true when at least
     * one competition, competitor or reminder id was collected.
     */
    public boolean hasFollowing = false;
    /**
     * Null until getRounds builds it from matchDays or setRoundMatches replaces it; it is public,
     * so callers may also assign it directly.
     */
    public List<ITSMatchRound> rounds;
    /**
     * Mixes ITSMatchRound headers and ITSMatch entries in display order; it stays null until
     * setRoundMatches or getAllMatches runs.
     */
    public List<ITSBase> allMatches;
    /**
     * Number of non-null matches counted by the last update call, including matches without an
     * external id.
     */
    public int matchCount;
    /**
     * The nested update sets this equal to matchCount; the flat update sets it to 0.
     */
    public int matchSelectedDayCount;

    /**
     * Gson fills this from the "days" key, and the initializer runs through the implicit no-arg
     * constructor, so a missing key leaves an empty list rather than null.
     */
    @SerializedName("days")
    private List<ITSMatchDay> matchDays = new ArrayList<>();

    /**
     * Builds rounds on the first call that finds it null while matchDays has entries, skipping any
     * null level on the way down. Each kept round gets its competition's title and its day's date
     * set on it, so the same round objects inside matchDays are changed. Later calls return the
     * cached list. When matchDays is empty it returns whatever rounds already holds, which may be
     * null.
     */
    public List<ITSMatchRound> getRounds() {
        if (rounds == null && matchDays != null && matchDays.size() > 0) {
            rounds = new ArrayList<>();
            for (ITSMatchDay itsMatchDay : matchDays) {
                if (itsMatchDay != null && itsMatchDay.getSports() != null) {
                    for (ITSMatchSport itsMatchSport : itsMatchDay.getSports()) {
                        if (itsMatchSport != null && itsMatchSport.getCompetitions() != null) {
                            for (ITSCompetition itsCompetition : itsMatchSport.getCompetitions()) {
                                if (itsCompetition != null && itsCompetition.getRounds() != null) {
                                    for (ITSMatchRound itsMatchRound : itsCompetition.getRounds()) {
                                        if (itsMatchRound != null && itsMatchRound.getRoundTitle() != null) {
                                            itsMatchRound.setCompetitionTitle(itsCompetition.getCompetitionTitle());
                                            itsMatchRound.setDate(itsMatchDay.getDate());
                                            rounds.add(itsMatchRound);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return rounds;
    }

    /**
     * Counts only ITSMatchRound entries, so the result is a position among rounds, not an index in
     * allMatches. Example: with [R1, m, m, R2, m], R2's id gives 1. An unknown id returns the
     * number of rounds seen, here 2. A null id or null list returns 0.
     */
    public int getRoundIndex(String roundId) {
        int roundIndex = 0;
        if (allMatches != null) {
            if (roundId != null) {
                for (ITSBase base : allMatches) {
                    if (base != null && base instanceof ITSMatchRound) {
                        if (roundId.equals(((ITSMatchRound) base).getId())) return roundIndex;
                        roundIndex++;
                    }
                }
            }
        }
        return roundIndex;
    }

    /**
     * Rebuilds both rounds and the flat list from the argument, dropping rounds that are null or
     * have no id. The order in allMatches is each round followed by its own matches, and other
     * lookups depend on it. A round with a null match list is kept with no matches after it.
     */
    public void setRoundMatches(List<ITSMatchRound> rounds) {
        // Both lists are replaced before the loop, so a null or empty argument leaves them empty
        // rather than null.
        allMatches = new ArrayList<>();
        this.rounds = new ArrayList<>();
        if (rounds != null && rounds.size() > 0) {
            for (ITSMatchRound round : rounds) {
                if (round != null && round.getId() != null) {
                    this.rounds.add(round);
                    allMatches.add(round);
                    if (round.getMatches() != null) {
                        allMatches.addAll(round.getMatches());
                    }
                }
            }
        }
    }

    /**
     * Creates an empty list on demand, so callers never get null. The live field is returned, so
     * changes made through it reach every lookup below.
     */
    public List<ITSBase> getAllMatches() {
        if (allMatches == null) {
            allMatches = new ArrayList<>();
        }
        return allMatches;
    }

    /**
     * Compares external ids ignoring case and returns the first hit; an empty id or an unset list
     * gives null. updateMatch, by contrast, matches on getId.
     */
    public ITSMatch getMatchById(String matchId) {
        if (!TextUtils.isEmpty(matchId) && allMatches != null && allMatches.size() > 0) {
            for (ITSBase base : allMatches) {
                if (base instanceof ITSMatch) {
                    if (matchId.equalsIgnoreCase(((ITSMatch) base).getExternalId())) {
                        return (ITSMatch) base;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the allMatches index of the first round whose date equals the given day, so the
     * result points at a round header. Example: for [R(3 May), m, R(4 May)], 4 May gives 2. No
     * hit, a null date or an empty list all return 0, the same value as a hit on the first entry.
     */
    public int getMatchDayIndexForDate(LocalDate date) {
        if (allMatches != null && allMatches.size() > 0 && date != null) {
            for (int i = 0; i < allMatches.size(); i++) {
                if (allMatches.get(i) != null && allMatches.get(i) instanceof ITSMatchRound) {
                    if (date.isEqual(((ITSMatchRound) allMatches.get(i)).getDate())) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The argument is an allMatches index that must point at a round. That round is found by id in
     * rounds, and the entry before it there is returned. Index 0, or an index that is out of range
     * or not on a round, gives null.
     */
    public ITSMatchRound getPreviousRound(int allMatchesCurrentRoundIndex) {
        if (allMatchesCurrentRoundIndex > 0 && rounds != null && allMatches != null && allMatchesCurrentRoundIndex < allMatches.size() && allMatches.get(allMatchesCurrentRoundIndex) != null && allMatches.get(allMatchesCurrentRoundIndex) instanceof ITSMatchRound) {
            ITSMatchRound current = (ITSMatchRound) allMatches.get(allMatchesCurrentRoundIndex);
            for (int i = 0; i < rounds.size(); i++) {
                if (rounds.get(i) != null && rounds.get(i).getId() != null && rounds.get(i).getId().equals(current.getId()) && rounds.get(i - 1) != null) {
                    return rounds.get(i - 1);
                }
            }
        }
        return null;
    }

    /**
     * Replaces the first match in allMatches whose getId equals the update's id and returns that
     * index, so a caller can refresh one position; -1 means nothing was replaced. Only the flat
     * list changes: the round's own match list and matchDays still hold the old object.
     */
    public int updateMatch(ITSMatch updatedMatch) {
        if (updatedMatch != null && updatedMatch.getId() != null && allMatches != null) {
            for (int i = 0; i < allMatches.size(); i++) {
                ITSBase base = allMatches.get(i);
                if (base != null && base instanceof ITSMatch) {
                    if (updatedMatch.getId().equals(((ITSMatch) base).getId())) {
                        allMatches.set(i, updatedMatch);
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    /**
     * Collects followed ids from the response, applies the local maps, then walks every match in
     * matchDays setting its reminded and favorite flags and counting matches. Each followed
     * element adds its main id and all of its alternate ids, so a match is found under either. The
     * currentDate argument plays no part in the result.
     */
    public void updateMatchFollowingReminders(DAZNResponse followingResponse, HashMap<String, Boolean> followingCompetitions, HashMap<String, Boolean> followingCompetitors, String localeCountryCode, LocalDate currentDate) {
        long timeBefore = System.currentTimeMillis();
        HashSet<String> followingCompetitionsResult = new HashSet<>();
        HashSet<String> followingCompetitorsResult = new HashSet<>();
        // Sets fold duplicate ids together and keep each contains check cheap, since it runs once
        // per match.
        HashSet<String> followingReminderResult = new HashSet<>();
        if (followingResponse != null) {
            if (followingResponse.getCompetitions() != null && followingResponse.getCompetitions().size() > 0) {
                for (DAZNElement competition : followingResponse.getCompetitions()) {
                    if (competition != null) {
                        if (!TextUtils.isEmpty(competition.getId())) {
                            followingCompetitionsResult.add(competition.getId());
                        }
                        if (competition.getIds() != null && competition.getIds().size() > 0) {
                            for (DAZNElement.DAZNElementIDObj e : competition.getIds()) {
                                if (e != null && !TextUtils.isEmpty(e.getId())) {
                                    followingCompetitionsResult.add(e.getId());
                                }
                            }
                        }
                    }
                }
            }
            if (followingResponse.getCompetitors() != null && followingResponse.getCompetitors().size() > 0) {
                for (DAZNElement competitor : followingResponse.getCompetitors()) {
                    if (competitor != null) {
                        if (!TextUtils.isEmpty(competitor.getId())) {
                            followingCompetitorsResult.add(competitor.getId());
                        }
                        if (competitor.getIds() != null && competitor.getIds().size() > 0) {
                            for (DAZNElement.DAZNElementIDObj e : competitor.getIds()) {
                                if (e != null && !TextUtils.isEmpty(e.getId())) {
                                    followingCompetitorsResult.add(e.getId());
                                }
                            }
                        }
                    }
                }
            }
            if (followingResponse.getEvents() != null && followingResponse.getEvents().size() > 0) {
                for (DAZNElement event : followingResponse.getEvents()) {
                    if (event != null && !TextUtils.isEmpty(event.getId()) && event.getNotificationPreferences() != null && event.getNotificationPreferences().reminder) {
                        followingReminderResult.add(event.getId());
                    }
                    // The alternate ids of an event with the reminder preference count as
                    // reminders too.
                    if (event != null && event.getNotificationPreferences() != null && event.getNotificationPreferences().reminder && event.getIds() != null && event.getIds().size() > 0) {
                        for (DAZNElement.DAZNElementIDObj e : event.getIds()) {
                            if (e != null && !TextUtils.isEmpty(e.getId())) {
                                followingReminderResult.add(e.getId());
                            }
                        }
                    }
                }
            }
            if (followingCompetitions != null && followingCompetitions.size() > 0) {
                for (String key : followingCompetitions.keySet()) {
                    // These run after the response ids are added, so a false value removes an id
                    // the server reports as followed, and local toggles win.
                    if (followingCompetitions.get(key)) {
                        followingCompetitionsResult.add(key);
                    } else {
                        followingCompetitionsResult.remove(key);
                    }
                }
            }
            if (followingCompetitors != null && followingCompetitors.size() > 0) {
                for (String key : followingCompetitors.keySet()) {
                    if (followingCompetitors.get(key)) {
                        followingCompetitorsResult.add(key);
                    } else {
                        followingCompetitorsResult.remove(key);
                    }
                }
            }
            // The local maps and this flag sit inside the response check, so without a response
            // neither map is applied and hasFollowing keeps its previous value.
            hasFollowing = followingCompetitionsResult.size() > 0 || followingCompetitorsResult.size() > 0 || followingReminderResult.size() > 0;
        }
        int totalCount = 0;
        int selectedDayCount = 0;
        if (matchDays != null && matchDays.size() > 0) {
            for (ITSMatchDay day : matchDays) {
                if (day != null && day.getSports() != null) {
                    for (ITSMatchSport sport : day.getSports()) {
                        if (sport != null && sport.getCompetitions() != null) {
                            for (ITSCompetition competition : sport.getCompetitions()) {
                                if (competition != null && competition.getRounds() != null) {
                                    // Computed once per competition before its rounds, because
                                    // each round below copies the competition's result.
                                    competition.calculateIsBroadcasted(localeCountryCode);
                                    for (ITSMatchRound round : competition.getRounds()) {
                                        // Rounds with a null match list are skipped, so their
                                        // favorite, broadcast and id fields keep their old values.
                                        if (round != null && round.getMatches() != null) {
                                            // Reset first and set again below only if one of its
                                            // matches turns out to be a favorite.
                                            round.setFavorite(false);
                                            round.setBroadcasted(competition.isBroadcasted());
                                            round.setCompetitionExternalId(competition.getExternalId());
                                            round.setDaznNavigationId(competition.getDaznNavigationId());
                                            round.setExternalIdType(competition.getExternalIdType());
                                            for (ITSMatch match : round.getMatches()) {
                                                if (match != null) {
                                                    totalCount++;
                                                    // Both counters rise together, so after this method
                                                    // matchSelectedDayCount always equals matchCount.
                                                    selectedDayCount++;
                                                    // Matches without an external id are still counted
                                                    // but keep their old broadcast, reminded and
                                                    // favorite values.
                                                    if (!TextUtils.isEmpty(match.getExternalId())) {
                                                        match.calculateIsBroadcasted(localeCountryCode);
                                                        match.setReminded(followingReminderResult.contains(match.getExternalId()));
                                                        // A match is a favorite when its competition is
                                                        // followed, or when it has at least two contestants
                                                        // and the first or the second is followed. With
                                                        // fewer than two contestants, only the competition
                                                        // can make it a favorite. Example: the competition
                                                        // is not followed, the contestants are [A, B] and B
                                                        // is followed, so the match and its round become
                                                        // favorites.
                                                        if (!followingCompetitionsResult.contains(competition.getExternalId()) && (match.getContestants() == null || (match.getContestants().size() <= 1 || match.getContestants().get(0) == null || !followingCompetitorsResult.contains(match.getContestants().get(0).getExternalId()))) && (match.getContestants() == null || (match.getContestants().size() <= 1 || match.getContestants().get(1) == null || !followingCompetitorsResult.contains(match.getContestants().get(1).getExternalId())))) {
                                                            match.setFavorite(false);
                                                        } else {
                                                            match.setFavorite(true);
                                                            round.setFavorite(true);
                                                        }
                                                    }

                                                }

                                            }

                                        }
                                    }

                                }
                            }

                        }
                    }

                }
            }
        }
        this.matchCount = totalCount;
        this.matchSelectedDayCount = selectedDayCount;
        FS.log_i("ITSMatchList", "Time to update list = " + (System.currentTimeMillis() - timeBefore) + " millis");
    }

    /**
     * Works on allMatches instead of matchDays, so rounds keep their flags and following a
     * competition never marks a match. Only main ids are collected, not alternate ids, and there
     * are no local override maps. The lists make each contains check a linear scan.
     */
    public void updateMatchFollowingRemindersForFlatList(DAZNResponse followingResponse, String localeCountryCode, LocalDate currentDate) {
        long timeBefore = System.currentTimeMillis();
        List<String> followingCompetitionsResult = new ArrayList<>();
        List<String> followingCompetitorsResult = new ArrayList<>();
        List<String> followingReminderResult = new ArrayList<>();
        if (followingResponse != null) {
            if (followingResponse.getCompetitions() != null && followingResponse.getCompetitions().size() > 0) {
                for (DAZNElement competition : followingResponse.getCompetitions()) {
                    if (competition != null && !TextUtils.isEmpty(competition.getId())) {
                        followingCompetitionsResult.add(competition.getId());
                    }
                }
            }
            if (followingResponse.getCompetitors() != null && followingResponse.getCompetitors().size() > 0) {
                for (DAZNElement competitor : followingResponse.getCompetitors()) {
                    if (competitor != null && !TextUtils.isEmpty(competitor.getId())) {
                        followingCompetitorsResult.add(competitor.getId());
                    }
                }
            }
            if (followingResponse.getEvents() != null && followingResponse.getEvents().size() > 0) {
                for (DAZNElement event : followingResponse.getEvents()) {
                    if (event != null && !TextUtils.isEmpty(event.getId()) && event.getNotificationPreferences() != null && event.getNotificationPreferences().reminder) {
                        followingReminderResult.add(event.getId());
                    }
                }
            }
            // Followed competitions still count toward hasFollowing here, even though they mark no
            // match.
            hasFollowing = followingCompetitionsResult.size() > 0 || followingCompetitorsResult.size() > 0 || followingReminderResult.size() > 0;
        }
        int totalCount = 0;

        if (allMatches != null && allMatches.size() > 0) {
            for (ITSBase base : allMatches) {
                if (base != null && base instanceof ITSMatch) {
                    ITSMatch match = (ITSMatch) base;
                    // Counted even when the external id is empty; such matches keep their old
                    // flags.
                    totalCount++;
                    if (!TextUtils.isEmpty(match.getExternalId())) {
                        match.calculateIsBroadcasted(localeCountryCode);
                        match.setReminded(followingReminderResult.contains(match.getExternalId()));
                        // Only followed competitors mark a match as favorite here; otherwise it is reset
                        if (match.getContestants() != null && match.getContestants().size() > 1 && match.getContestants().get(0) != null && followingCompetitorsResult.contains(match.getContestants().get(0).getExternalId())
                                || match.getContestants() != null && match.getContestants().size() > 1 && match.getContestants().get(1) != null && followingCompetitorsResult.contains(match.getContestants().get(1).getExternalId())) {
                            match.setFavorite(true);
                        } else {
                            match.setFavorite(false);
                        }
                    }
                }
            }
        }


        this.matchCount = totalCount;
        this.matchSelectedDayCount = 0;
        FS.log_i("ITSMatchList", "Time to update list = " + (System.currentTimeMillis() - timeBefore) + " millis");
    }

    /**
     * Derived from matchDays alone; rounds, allMatches, the counters and hasFollowing do not
     * affect it.
     */
    @Override
    public int hashCode() {
        return matchDays != null ? matchDays.hashCode() : 0;
    }


    @Override
    public String toString() {
        return "MatchList{" +
                "matchDays=" + matchDays +
                '}';
    }

    /**
     * Object.clone gives a shallow copy, so the copy shares the same lists and match objects, and
     * updates through either object are seen by both.
     */
    @NonNull
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new ITSH2H();
        }
    }

}
