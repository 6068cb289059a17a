/*
 * Declares the HTTP endpoints of a sports statistics and scores service, which Retrofit turns into
 * a working client at runtime by reading the annotations. Each method builds one GET request: the
 * path comes from @GET, and each @Query argument is appended to the URL as a query parameter. Each
 * method returns a Call that sends nothing until the caller runs execute or enqueue. The converter
 * configured on the Retrofit instance turns the response body into the model type named in the
 * Call's type parameter. Every method takes country and language, and the interface holds no
 * state, so calls can be made in any order.
 */
package com.fentenex.transport;

import com.fentenex.model.ITSCommentary;
import com.fentenex.model.ITSCompetition;
import com.fentenex.model.ITSH2H;
import com.fentenex.model.ITSInitData;
import com.fentenex.model.ITSLineups;
import com.fentenex.model.ITSMatchExtended;
import com.fentenex.model.ITSMatchList;
import com.fentenex.model.ITSMatchRound;
import com.fentenex.model.ITSParticipant;
import com.fentenex.model.ITSSearchResults;
import com.fentenex.model.ITSSeason;
import com.fentenex.model.ITSStandingsTable;
import com.fentenex.model.ITSStats;
import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.model.ITSTeamExtended;
import com.fentenex.model.ITSTeamOverview;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. A null String argument leaves its parameter out of
 * the URL.
 */
public interface GetMatchService {

    /**
     * Both competitionId and externalId are sent when non-null, so a caller may look the
     * competition up by either id.
     */
    @GET("/stats_scores/Competitions/GetCompetitionAndSeasons")
    @Headers("Content-Type: application/json")
    Call<ITSCompetition> GetCompetitionAndSeasons(@Query("competitionId") String competitonId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    /**
     * The user value goes out under the key "user", while methods such as GetCompetitionStandings
     * use "userId"; the key is fixed by each annotation, not by the Java parameter name.
     */
    @GET("/stats_scores/Matches/GetCompetitionSeasonMatches")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSMatchRound>> GetCompetitionSeasonMatches(@Query("user")String user, @Query("competitionSeasonId")String competitionSeasonId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Competitions/GetCompetitionSeasonRounds")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSMatchRound>> GetCompetitionSeasonRounds(@Query("competitionSeasonId")String competitionSeasonId, @Query("country")String country, @Query("language")String language);

    /**
     * This and GetCompetitionStandings both yield ITSStandingsTable. This one is keyed by
     * competitionSeasonId under Competitions; the other is keyed by userId and externalId under
     * Matches.
     */
    @GET("/stats_scores/Competitions/GetCompetitionSeasonTable")
    @Headers("Content-Type: application/json")
    Call<ITSStandingsTable> GetCompetitionSeasonTable(@Query("competitionSeasonId")String competitionSeasonId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    /**
     * Filters a season's matches by the external ids of both the season and the team, rather than
     * by internal ids.
     */
    @GET("/stats_scores/Matches/GetCompetitionSeasonTeamMatches")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSMatchRound>> GetCompetitionSeasonTeamMatches(@Query("user")String user, @Query("competitionSeasonExternalId")String competitionSeasonExternalId, @Query("teamExternalId")String teamExternalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Competitions/GetCompetitionSeasons")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSSeason>> GetCompetitionSeasons(@Query("competitionId")String competitionId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetCompetitionStandings")
    @Headers("Content-Type: application/json")
    Call<ITSStandingsTable> GetCompetitionStandings(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetFullCompetitionById")
    @Headers("Content-Type: application/json")
    Call<ITSCompetition> GetFullCompetitionById(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    /**
     * This and GetMatch both return ITSMatchExtended. This one takes only userId and externalId,
     * with no module selection.
     */
    @GET("/stats_scores/Matches/GetFullMatchByExternalId")
    @Headers("Content-Type: application/json")
    Call<ITSMatchExtended> GetFullMatchByExternalId(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetFullParticipantById")
    @Headers("Content-Type: application/json")
    Call<ITSParticipant> GetFullParticipantById(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Sports/GetInitData")
    @Headers("Content-Type: application/json")
    Call<ITSInitData> GetInitData(@Query("userId")String userId, @Query("country")String country, @Query("language")String language);

    /**
     * Retrofit expands the int array into one modules parameter per element; for example, {1, 4}
     * gives modules=1&modules=4. An empty array adds no modules parameter, and a null array is
     * left out.
     */
    @GET("/stats_scores/Matches/GetMatch")
    @Headers("Content-Type: application/json")
    Call<ITSMatchExtended> GetMatch(@Query("user")String user, @Query("modules")int[] modules, @Query("externalId")String externalId, @Query("matchId")String matchId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetMatchCommentsByExternalId")
    @Headers("Content-Type: application/json")
    Call<ITSCommentary> GetMatchCommentsByExternalId(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetMatchCompareByExternalId")
    @Headers("Content-Type: application/json")
    Call<ITSH2H> GetMatchCompareByExternalId(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetMatchLineupsByExternalId")
    @Headers("Content-Type: application/json")
    Call<ITSLineups> GetMatchLineupsByExternalId(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Matches/GetMatchStatsByExternalId")
    @Headers("Content-Type: application/json")
    Call<ITSStats> GetMatchStatsByExternalId(@Query("userId")String userId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    /**
     * fromDate, toDate and sportIds are sent exactly as given, so their format and any joining of
     * several sport ids are up to the caller.
     */
    @GET("/stats_scores/Matches/GetMatchesForScores")
    @Headers("Content-Type: application/json")
    Call<ITSMatchList> GetMatchesForScores(@Query("userId")String userId, @Query("country")String country, @Query("language")String language, @Query("fromDate")String fromDate, @Query("toDate")String toDate, @Query("sportIds")String sportIds);

    /**
     * The date range uses the keys from and to here, unlike fromDate and toDate in
     * GetMatchesForScores.
     */
    @GET("/stats_scores/Matches/GetScoresFeed")
    @Headers("Content-Type: application/json")
    Call<ITSMatchList> GetScoresFeed(@Query("user") String user, @Query("configurationId") String configurationId, @Query("country") String country, @Query("language") String language, @Query("from") String from, @Query("to") String to);

    /**
     * Athlete statistics and contestant statistics (next method) share the same keys and the same
     * list-of-sections result; only the path differs.
     */
    @GET("/stats_scores/Competitions/GetSeasonAthleteStats")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSStatsRecordSection>> GetSeasonAthleteStats(@Query("competitionSeasonId")String competitonSeasonId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Competitions/GetSeasonContestantStats")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSStatsRecordSection>> GetSeasonContestantStats(@Query("competitionSeasonId")String competitionSeasonId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    /**
     * teamId and externalId are both sent when non-null, so the team can be identified by either.
     */
    @GET("/stats_scores/Teams/GetTeamAndCompetitionSeasons")
    @Headers("Content-Type: application/json")
    Call<ITSTeamExtended> GetTeamAndCompetitionSeasons(@Query("userId")String userId, @Query("teamId")String teamId, @Query("externalId")String externalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Teams/GetTeamOverview")
    @Headers("Content-Type: application/json")
    Call<ITSTeamOverview> GetTeamOverview(@Query("user")String user, @Query("competitionSeasonExternalId")String competitionSeasonExternalId, @Query("teamId")String teamId, @Query("teamExternalId")String teamExternalId, @Query("country")String country, @Query("language")String language);

    /**
     * This and GetTeamSeasonStats take no user value and are keyed only by the external ids of the
     * season and the team.
     */
    @GET("/stats_scores/Teams/GetTeamSeasonAthletesStats")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSStatsRecordSection>> GetTeamSeasonAthletesStats(@Query("competitionSeasonExternalId")String competitionSeasonExternalId, @Query("teamExternalId")String teamExternalId, @Query("country")String country, @Query("language")String language);

    @GET("/stats_scores/Teams/GetTeamSeasonStats")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSStatsRecordSection>> GetTeamSeasonStats(@Query("competitionSeasonExternalId")String competitionSeasonExternalId, @Query("teamExternalId")String teamExternalId, @Query("country")String country, @Query("language")String language);

    /**
     * Returns the squad as a list of ITSParticipant, the same type that GetFullParticipantById
     * returns for a single participant.
     */
    @GET("/stats_scores/Teams/GetTeamSquad")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSParticipant>> GetTeamSquad(@Query("user")String user, @Query("competitionSeasonExternalId")String competitionSeasonExternalId, @Query("teamId")String teamId, @Query("teamExternalId")String teamExternalId, @Query("country")String country, @Query("language")String language);

    /**
     * This is the only method with no id or user argument; the list depends only on country and
     * language.
     */
    @GET("/stats_scores/Competitions/GetTopCompetitions")
    @Headers("Content-Type: application/json")
    Call<java.util.List<ITSCompetition>> GetTopCompetitions(@Query("country")String country, @Query("language")String language);

    /**
     * Because num is a primitive int, it is always sent, even as 0, while a null filter is left
     * out. Retrofit escapes q as a query value, so spaces and reserved characters in search text
     * are encoded.
     */
    @GET("/stats_scores/Search")
    @Headers("Content-Type: application/json")
    Call<ITSSearchResults> Search(@Query("q")String q, @Query("num")int num, @Query("country")String country, @Query("language")String language, @Query("filter")String filter);

}
