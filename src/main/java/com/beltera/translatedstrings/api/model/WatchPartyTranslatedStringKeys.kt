/*
 * Enum of key constants for watch-party, quiz, leaderboard, gamification and age-check screens,
 * each carrying the tag used for the translation lookup. stringName always returns the constant's
 * name. For most entries that name equals the tag, but for some it differs, such as the quiz
 * entries whose tags drop the publicwatchparty_ prefix. The member translate lets callers write
 * key.translate(api). Because a member function wins over an extension of the same name when both
 * apply, such calls on this type never reach the file-level translate extension.
 */
package com.beltera.translatedstrings.api.model

import android.annotation.SuppressLint
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi

@SuppressLint("DefaultLocale")
enum class WatchPartyTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    /**
     * Tag matches the constant name here and in most entries below, so renaming one of these
     * constants changes its stringName but not its lookup.
     */
    publicwatchparty_mobile_textboxhint("publicwatchparty_mobile_textboxhint"),
    publicwatchparty_mobile_pwp_button("publicwatchparty_mobile_pwp_button"),
    publicwatchparty_mobile_polls_only_CTA("publicwatchparty_mobile_polls_only_CTA"),
    publicwatchparty_mobile_message_not_delivered("publicwatchparty_mobile_message_not_delivered"),
    publicwatchparty_mobile_message_profanity("publicwatchparty_mobile_message_profanity"),
    publicwatchparty_mobile_message_profanity_terms_conditions("publicwatchparty_mobile_message_profanity_terms_conditions"),
    publicwatchparty_mobile_message_deleted("publicwatchparty_mobile_message_deleted"),
    publicwatchparty_message_deleted_community_guidelines("publicwatchparty_message_deleted_community_guidelines"),
    publicwatchparty_mobile_moderator_message_label("publicwatchparty_mobile_moderator_message_label"),
    publicwatchparty_mobile_error_joining("publicwatchparty_mobile_error_joining"),
    publicwatchparty_mobile_popuperror_secondtitle("publicwatchparty_mobile_popuperror_secondtitle"),
    publicwatchparty_mobile_popuperror_button_ok("publicwatchparty_mobile_popuperror_button_ok"),
    publicwatchparty_mobile_nickname("publicwatchparty_mobile_nickname"),
    publicwatchparty_nickname_subtitle("publicwatchparty_nickname_subtitle"),
    publicwatchparty_mobile_nickname_hiddentextbox("publicwatchparty_mobile_nickname_hiddentextbox"),
    publicwatchparty_mobile_terms_link("publicwatchparty_mobile_terms_link"),
    publicwatchparty_mobile_joinnow_button("publicwatchparty_mobile_joinnow_button"),
    publicwatchparty_mobile_nickname_profanity("publicwatchparty_mobile_nickname_profanity"),
    publicwatchparty_mobile_nickname_alreadyused("publicwatchparty_mobile_nickname_alreadyused"),
    publicwatchparty_mobile_nickname_validation_error("publicwatchparty_mobile_nickname_validation_error"),
    publicwatchparty_mobile_nickname_general_error("publicwatchparty_mobile_nickname_general_error"),
    publicwatchparty_mobile_nickname_success("publicwatchparty_mobile_nickname_success"),
    publicwatchparty_mobile_party_is_closed("publicwatchparty_mobile_party_is_closed"),
    /**
     * Tag drops the publicwatchparty_ prefix and changes wording: stringName is
     * publicwatchparty_mobile_quiz_popup_title while the lookup uses mobile_quiz_popup_coming.
     */
    publicwatchparty_mobile_quiz_popup_title("mobile_quiz_popup_coming"),
    /**
     * Tag wording (win) differs from the constant name (subtitle); the lookup follows the tag.
     */
    publicwatchparty_mobile_quiz_popup_subtitle("mobile_quiz_popup_win"),
    /**
     * As in the two entries above, only the tag without the publicwatchparty_ prefix is sent to
     * the lookup.
     */
    publicwatchparty_mobile_quiz_answers_timer_bar("mobile_quiz_answers_timer_bar"),
    /**
     * This constant starts with party_ rather than publicwatchparty_, and its tag keeps that same
     * spelling.
     */
    party_mobile_party_is_closed_second_title("party_mobile_party_is_closed_second_title"),
    publicwatchparty_mobile_user_blocked("publicwatchparty_mobile_user_blocked"),
    publicwatchparty_user_blocked_community_guidelines("publicwatchparty_user_blocked_community_guidelines"),
    publicwatchparty_mobile_newpoll_label("publicwatchparty_mobile_newpoll_label"),
    publicwatchparty_mobile_poll_finished("publicwatchparty_mobile_poll_finished"),
    publicwatchparty_mobile_report_user_report_uppercase("publicwatchparty_mobile_report_user_report_uppercase"),
    publicwatchparty_mobile_report_user_abuse_button("publicwatchparty_mobile_report_user_abuse_button"),
    publicwatchparty_mobile_user_temporary_block("publicwatchparty_mobile_user_temporary_block"),
    publicwatchparty_user_timeout_community_guidelines("publicwatchparty_user_timeout_community_guidelines"),
    publicwatchparty_poll_dismissed_by_moderator("publicwatchparty_poll_dismissed_by_moderator"),
    publicwatchparty_mobile_report_user_abuse_submit("publicwatchparty_mobile_report_user_abuse_submit"),
    publicwatchparty_mobile_report_user_abuse_report_submitted("publicwatchparty_mobile_report_user_abuse_report_submitted"),
    publicwatchparty_mobile_report_user_abuse_report_failed("publicwatchparty_mobile_report_user_abuse_report_failed"),
    publicwatchparty_mobile_report_user_abuse_offensive_reason("publicwatchparty_mobile_report_user_abuse_offensive_reason"),
    publicwatchparty_mobile_report_user_abuse_abuse_reason("publicwatchparty_mobile_report_user_abuse_abuse_reason"),
    publicwatchparty_mobile_report_user_abuse_violent_reason("publicwatchparty_mobile_report_user_abuse_violent_reason"),
    publicwatchparty_report_user_fraud_phishing_reason("publicwatchparty_report_user_fraud_phishing_reason"),
    publicwatchparty_mobile_report_user_abuse_spam_reason("publicwatchparty_mobile_report_user_abuse_spam_reason"),
    publicwatchparty_mobile_report_user_abuse_other_reason("publicwatchparty_mobile_report_user_abuse_other_reason"),
    /**
     * From here through the finished_result_text_2 entry, each tag is the constant name without
     * the publicwatchparty_ prefix.
     */
    publicwatchparty_mobile_quiz_countdown_text_1("mobile_quiz_countdown_text_1"),
    publicwatchparty_mobile_quiz_countdown_text_2("mobile_quiz_countdown_text_2"),
    publicwatchparty_mobile_quiz_starts_text1("mobile_quiz_starts_text1"),
    publicwatchparty_mobile_quiz_starts_text2("mobile_quiz_starts_text2"),
    publicwatchparty_mobile_quiz_starts_text3("mobile_quiz_starts_text3"),
    publicwatchparty_mobile_quiz_finished_bad_score("mobile_quiz_finished_bad_score"),
    publicwatchparty_mobile_quiz_finished_mediocre_score("mobile_quiz_finished_mediocre_score"),
    publicwatchparty_mobile_quiz_finished_top_score("mobile_quiz_finished_top_score"),
    publicwatchparty_mobile_quiz_finished_result_text_1("mobile_quiz_finished_result_text_1"),
    publicwatchparty_mobile_quiz_finished_result_text_2("mobile_quiz_finished_result_text_2"),
    publicwatchparty_alert_poll("publicwatchparty_alert_poll"),
    publicwatchparty_alert_quiz("publicwatchparty_alert_quiz"),
    /**
     * Tag again drops the publicwatchparty_ prefix, so it reads mobile_widgets_back_to_chat_CTA.
     */
    publicwatchparty_mobile_widgets_back_to_chat_CTA("mobile_widgets_back_to_chat_CTA"),
    /**
     * These three intro entries carry no publicwatchparty_ prefix in either name or tag.
     */
    watch_party_intro_1("watch_party_intro_1"),
    watch_party_intro_2("watch_party_intro_2"),
    watch_party_intro_3("watch_party_intro_3"),
    publicwatchparty_leaderboard_loading_title("publicwatchparty_leaderboard_loading_title"),

    /**
     * The constant omits mobile_ but the tag keeps it, so lookup uses
     * publicwatchparty_mobile_leaderboard_info while stringName lacks that word.
     */
    publicwatchparty_leaderboard_info("publicwatchparty_mobile_leaderboard_info"),
    publicwatchparty_mobile_gamification_team_selection_prompt("publicwatchparty_mobile_gamification_team_selection_prompt"),
    publicwatchparty_mobile_gamification_fans_battle_winner("publicwatchparty_mobile_gamification_fans_battle_winner"),
    /**
     * A separate key from publicwatchparty_leaderboard_info above: both tags begin
     * publicwatchparty_mobile_leaderboard_info, but this one adds _title.
     */
    publicwatchparty_mobile_leaderboard_info_title("publicwatchparty_mobile_leaderboard_info_title"),
    publicwatchparty_mobile_leaderboard_info_content("publicwatchparty_mobile_leaderboard_info_content"),
    publicwatchparty_mobile_leaderboard_info_button("publicwatchparty_mobile_leaderboard_info_button"),
    publicwatchparty_mobile_leaderboard_loading_screen("publicwatchparty_mobile_leaderboard_loading_screen"),
    publicwatchparty_mobile_leaderboard_loading_error_first_quiz("publicwatchparty_mobile_leaderboard_loading_error_first_quiz"),
    publicwatchparty_mobile_leaderboard_loading_error_general("publicwatchparty_mobile_leaderboard_loading_error_general"),
    publicwatchparty_mobile_leaderboard_nickname_tooltip("publicwatchparty_mobile_leaderboard_nickname_tooltip"),
    publicwatchparty_mobile_leaderboard_view_you("publicwatchparty_mobile_leaderboard_view_you"),
    publicwatchparty_mobile_leaderboard_progress_bar("publicwatchparty_mobile_leaderboard_progress_bar"),
    publicwatchparty_mobile_leaderboard_top_places("publicwatchparty_mobile_leaderboard_top_places"),
    publicwatchparty_mobile_gamification_welcome_bonus_cta("publicwatchparty_mobile_gamification_welcome_bonus_cta"),
    publicwatchparty_mobile_gamification_welcome_bonus_subtext("publicwatchparty_mobile_gamification_welcome_bonus_subtext"),
    publicwatchparty_mobile_gamification_welcome_bonus_message("publicwatchparty_mobile_gamification_welcome_bonus_message"),
    /**
     * Tag drops the whole publicwatchparty_mobile_gamification_ part of the name.
     */
    publicwatchparty_mobile_gamification_error_tpp_virtual_payment_fail_title("error_tpp_virtual_payment_fail_title"),
    /**
     * Constant name and tag share little wording; the lookup uses the tag exactly as written,
     * capital A included, so it must match the stored key character for character.
     */
    publicwatchparty_mobile_gamification_error_tpp_virtual_payment_already_exists("Andorid_error_tpp_virtual_payment_fail_text"),

    /**
     * The four age-restriction entries map readable names to numbered tags publicwatchparty_age_1
     * through publicwatchparty_age_4, in the order title, description, approve, decline.
     */
    publicwatchparty_age_restriction_title("publicwatchparty_age_1"),
    publicwatchparty_age_restriction_description("publicwatchparty_age_2"),
    publicwatchparty_age_restriction_approve("publicwatchparty_age_3"),
    publicwatchparty_age_restriction_decline("publicwatchparty_age_4"),

    /**
     * Constants take ordinals in declaration order, so inserting one mid-list shifts the ordinal
     * of every later entry; tag equals name for these last four.
     */
    publicwatchparty_mobile_gamification_fans_battle_starting_text("publicwatchparty_mobile_gamification_fans_battle_starting_text"),
    publicwatchparty_mobile_gamification_fans_battle_ready("publicwatchparty_mobile_gamification_fans_battle_ready"),
    publicwatchparty_mobile_gamification_fans_battle_set("publicwatchparty_mobile_gamification_fans_battle_set"),
    /**
     * The last constant ends with a semicolon, which must stay so the property and function below
     * parse as members of the enum class.
     */
    publicwatchparty_mobile_gamification_fans_battle_go("publicwatchparty_mobile_gamification_fans_battle_go");

    /**
     * Returns the Kotlin constant name, e.g. publicwatchparty_age_restriction_title, whereas tag
     * for that entry returns publicwatchparty_age_1.
     */
    override val stringName: String
        get() = this.name

    /**
     * Passes only this key to getString, with no isPartner argument.
     */
    fun translate(api: TranslatedStringsResourceApi) = api.getString(this)
}
