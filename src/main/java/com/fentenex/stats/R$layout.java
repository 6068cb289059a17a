/*
 * Integer resource ids for layouts: activities, bottom-sheet dialog fragments, two formation sets,
 * fragments and list item rows. Each is a static final int set from a literal, so it is a
 * compile-time constant that Java copies into the code using it. The values increase down the file
 * in the same order as the names. They are ids passed to Android inflation calls, not data about
 * the layouts themselves.
 */
package com.fentenex.stats;

public final class R$layout {
    /**
     * Four activity layouts, for competition, match, search and team screens.
     */
    public static final int activity_its_competition = 2131558439;
    public static final int activity_its_match = 2131558440;
    public static final int activity_its_search = 2131558442;
    public static final int activity_its_team = 2131558443;
    /**
     * Five bottom-sheet dialog layouts: info, menu, reminder, round filter and season filter.
     */
    public static final int dialogfragment_its_bottom_info = 2131558531;
    public static final int dialogfragment_its_bottom_menu = 2131558532;
    public static final int dialogfragment_its_bottom_reminder = 2131558533;
    public static final int dialogfragment_its_bottom_roundfilter = 2131558534;
    public static final int dialogfragment_its_bottom_seasonfilter = 2131558535;
    /**
     * Each suffix in this set, including the 343d variant, appears once more in the formation_sr_
     * set below, with 25 in each. Adding a layout to one set without the other leaves the two sets
     * unmatched.
     */
    public static final int formation_3142 = 2131558577;
    public static final int formation_3241 = 2131558578;
    public static final int formation_3331 = 2131558579;
    public static final int formation_3412 = 2131558580;
    public static final int formation_3421 = 2131558581;
    public static final int formation_343 = 2131558582;
    public static final int formation_343d = 2131558583;
    public static final int formation_3511 = 2131558584;
    public static final int formation_352 = 2131558585;
    public static final int formation_41212 = 2131558586;
    public static final int formation_4123 = 2131558587;
    public static final int formation_4132 = 2131558588;
    public static final int formation_4141 = 2131558589;
    public static final int formation_4222 = 2131558590;
    public static final int formation_4231 = 2131558591;
    public static final int formation_424 = 2131558592;
    public static final int formation_4312 = 2131558593;
    public static final int formation_4321 = 2131558594;
    public static final int formation_433 = 2131558595;
    public static final int formation_4411 = 2131558596;
    public static final int formation_442 = 2131558597;
    public static final int formation_451 = 2131558598;
    public static final int formation_523 = 2131558599;
    public static final int formation_532 = 2131558600;
    public static final int formation_541 = 2131558601;
    /**
     * Mirrors the formation_ suffixes above one for one, under the sr_ prefix.
     */
    public static final int formation_sr_3142 = 2131558602;
    public static final int formation_sr_3241 = 2131558603;
    public static final int formation_sr_3331 = 2131558604;
    public static final int formation_sr_3412 = 2131558605;
    public static final int formation_sr_3421 = 2131558606;
    public static final int formation_sr_343 = 2131558607;
    public static final int formation_sr_343d = 2131558608;
    public static final int formation_sr_3511 = 2131558609;
    public static final int formation_sr_352 = 2131558610;
    public static final int formation_sr_41212 = 2131558611;
    public static final int formation_sr_4123 = 2131558612;
    public static final int formation_sr_4132 = 2131558613;
    public static final int formation_sr_4141 = 2131558614;
    public static final int formation_sr_4222 = 2131558615;
    public static final int formation_sr_4231 = 2131558616;
    public static final int formation_sr_424 = 2131558617;
    public static final int formation_sr_4312 = 2131558618;
    public static final int formation_sr_4321 = 2131558619;
    public static final int formation_sr_433 = 2131558620;
    public static final int formation_sr_4411 = 2131558621;
    public static final int formation_sr_442 = 2131558622;
    public static final int formation_sr_451 = 2131558623;
    public static final int formation_sr_523 = 2131558624;
    public static final int formation_sr_532 = 2131558625;
    public static final int formation_sr_541 = 2131558626;
    /**
     * Fragment layouts for competition, match and team tabs, plus a separate teams stats fragment
     * alongside the competition one.
     */
    public static final int fragment_its_competition_scores = 2131558678;
    public static final int fragment_its_competition_standings = 2131558679;
    public static final int fragment_its_competition_teams_stats = 2131558680;
    public static final int fragment_its_match_comments = 2131558682;
    public static final int fragment_its_match_h2h = 2131558683;
    public static final int fragment_its_match_lineups = 2131558684;
    public static final int fragment_its_match_stats = 2131558685;
    public static final int fragment_its_team_overview = 2131558692;
    public static final int fragment_its_team_squad = 2131558694;
    public static final int fragment_its_teams_stats = 2131558696;
    /**
     * Row layouts for list adapters, covering comments, matches, search, squads, standings and
     * statistics.
     */
    public static final int item_comment = 2131558819;
    public static final int item_engagement = 2131558845;
    public static final int item_match_banner = 2131558874;
    public static final int item_match_competition_header = 2131558875;
    public static final int item_match_football = 2131558876;
    public static final int item_match_header = 2131558877;
    public static final int item_match_score_event = 2131558878;
    public static final int item_match_segment_header = 2131558879;
    public static final int item_match_soccer = 2131558880;
    public static final int item_participant = 2131558889;
    public static final int item_round_selector = 2131558900;
    public static final int item_search = 2131558903;
    public static final int item_search_default = 2131558904;
    public static final int item_season_selector = 2131558906;
    public static final int item_squad = 2131558908;
    public static final int item_squad_participant = 2131558909;
    /**
     * Standings rows and headers each come as a plain and an h2h id, so the plain and h2h tables
     * use different rows.
     */
    public static final int item_standings = 2131558910;
    public static final int item_standings_group = 2131558911;
    public static final int item_standings_h2h = 2131558912;
    public static final int item_standings_header = 2131558913;
    public static final int item_standings_header_h2h = 2131558914;
    public static final int item_statistic = 2131558915;
    /**
     * Stats groups use separate ids for the group, its header and each record row.
     */
    public static final int item_stats_group = 2131558916;
    public static final int item_stats_group_header = 2131558917;
    public static final int item_stats_group_record = 2131558918;
    public static final int item_stats_team = 2131558919;
    public static final int item_substitutions = 2131558923;
}
