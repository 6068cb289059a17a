/*
 * Fills one soccer match row from an ITSMatch: team names, scores, team icons, a status line, a
 * call-to-action area and a reminder bell. The constructor looks up every child view once, and
 * bind rewrites them on each call. What bind shows depends on the match's numeric state, its
 * broadcast and results-only flags, and the list position. A DataManager singleton supplies
 * localized strings, hour formatting, analytics logging and a reminder map shared across rows;
 * bind reads that map and the reminder callback writes to it. Each bind attaches two click
 * listeners: the card opens match details or hands navigation to a listener, and the action area
 * either forwards to the card or toggles a reminder.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fullstory.FS;
import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMatch;
import com.fentenex.model.ITSMatchPeriods;
import com.fentenex.stats.MatchActivity;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;
import com.fentenex.transport.iDAZNCompletionResult;
import com.fentenex.transport.iNavigationBridge;

import java.time.ZoneId;

/**
 * The public view fields are resolved once in the constructor, and bind changes them in place each
 * time the holder is reused for another item.
 */
public class MatchSoccerViewHolder extends BaseViewHolder {
    public static final String TAG = "MatchSoccerViewHolder";

    /**
     * One factory with cross-fade enabled is shared by all three thumbnail loads, so the
     * placeholder color fades out while the thumbnail fades in, rather than staying drawn
     * underneath it.
     */
    public DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    /**
     * Fetched again from the singleton on every bind. The click listeners and the reminder
     * callback read this field when they run, not when they were created.
     */
    public DataManager mDataManager;
    public ConstraintLayout topView;
    public TextView topTitle;
    public TextView topTime;
    public CardView cardView;
    public Guideline actionGuideline;
    public LinearLayout actionLo;
    public TextView matchTime;
    public TextView matchText;
    public TextView team1Name;
    public TextView team1Score;
    public TextView team1Extra;
    public TextView team2Name;
    public TextView team2Score;
    public TextView team2Extra;
    public ImageView team1Icon;
    public ImageView team2Icon;
    public ImageView image;
    public ImageView icon;
    public ImageView action;

    /**
     * Resolves each child view by id once. Bind then calls methods on every one of them without
     * null checks, so the inflated layout has to contain all of these ids.
     */
    public MatchSoccerViewHolder(@NonNull View itemView) {
        super(itemView);

        topView = itemView.findViewById(R.id.item_card_top_lo);
        topTitle = itemView.findViewById(R.id.item_card_top_title);
        topTime = itemView.findViewById(R.id.item_card_top_time);

        cardView = itemView.findViewById(R.id.item_card);
        actionGuideline = itemView.findViewById(R.id.match_item_guideline_action);
        actionLo = itemView.findViewById(R.id.match_item_action_lo);

        matchTime = itemView.findViewById(R.id.match_item_time);
        matchText = itemView.findViewById(R.id.match_item_text);
        team1Name = itemView.findViewById(R.id.match_item_team1);
        team1Score = itemView.findViewById(R.id.match_item_team1_score);
        team1Extra = itemView.findViewById(R.id.match_item_team1_extra);
        team2Name = itemView.findViewById(R.id.match_item_team2);
        team2Score = itemView.findViewById(R.id.match_item_team2_score);
        team2Extra = itemView.findViewById(R.id.match_item_team2_extra);
        team1Icon = itemView.findViewById(R.id.match_item_team1_icon);
        team2Icon = itemView.findViewById(R.id.match_item_team2_icon);

        image = itemView.findViewById(R.id.match_item_image);
        icon = itemView.findViewById(R.id.match_item_image_icon);
        action = itemView.findViewById(R.id.match_item_action);
    }

    /**
     * Only ITSMatch items are drawn; a null item or any other type leaves the row unchanged.
     * Everything that depends on contestants needs at least two of them, while the two click
     * listeners are attached either way.
     */
    @Override
    public void bind(ITSBase item, int position, Context context, MatchAdapter.OnNavigationClickListener onNavigationClickListener, MatchAdapter.OnActionClickListener onActionClickListener) {
        if (item != null) {
            if (item instanceof ITSMatch) {

                // Fetched here rather than in the constructor because bind is where a Context is
                // first available.
                mDataManager = DataManager.getInstance(context);

                final ITSMatch matchSoccerItem = (ITSMatch) item;
                // Index 0 is used as team 1 and index 1 as team 2 throughout, so with fewer than
                // two contestants all contestant rendering is skipped.
                if (matchSoccerItem.getContestants() != null && matchSoccerItem.getContestants().size() > 1) {

                    //Top layout visible only on fixture top
                    topView.setVisibility(position == 2 || position == 4 || position == 6 ? View.VISIBLE : View.GONE);

                    //Contestants
                    cardView.setVisibility(View.VISIBLE);
                    team1Name.setText(matchSoccerItem.getContestants().get(0).getContestantName());
                    team2Name.setText(matchSoccerItem.getContestants().get(1).getContestantName());

                    // Each team's score is looked up by that contestant's id, not by list index.
                    // At least two entries are required before both lookups run.
                    if (matchSoccerItem.getScores() != null && matchSoccerItem.getScores().size() > 1) {
                        team1Score.setText(matchSoccerItem.getScores().get(matchSoccerItem.getContestants().get(0).getId()));
                        team2Score.setText(matchSoccerItem.getScores().get(matchSoccerItem.getContestants().get(1).getId()));
                    } else {
                        FS.log_e(TAG, "matchSoccerItem.getScores() is malformed");
                    }

                    // The shared reminder map, keyed by external id, overrides the item's own
                    // flag. This way a reminder toggled from an earlier binding of the same match
                    // also shows here.
                    if(mDataManager.getReminderMap().containsKey(matchSoccerItem.getExternalId()))
                    {
                        matchSoccerItem.setReminded(mDataManager.getReminderMap().get(matchSoccerItem.getExternalId()));
                    }

                    // The bell drawable follows the reminded flag resolved just above, so that
                    // lookup has to come first.
                    FS.Resources_setImageResource(action, matchSoccerItem.isReminded() ? R.drawable.ic_reminder_on_its : R.drawable.ic_reminder_off_its);
                    // States 10 and 4 hide the bell; every other state shows it.
                    action.setVisibility(matchSoccerItem.getState() == 10 || matchSoccerItem.getState() == 4 ? View.GONE : View.VISIBLE);

                    //Top layout
                    if (position == 2 || position == 4 || position == 6) {
                        // Position 4 hides the title but still shows the date. Position 6 shows
                        // only the round title in the chalk color. Position 2 shows competition
                        // and round joined by a bullet, in the concrete color.
                        topTitle.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
                        topTitle.setTextColor(ContextCompat.getColor(context, position == 6 ? R.color.chalk_its : R.color.concrete_its));
                        topTitle.setText(position == 6 ? matchSoccerItem.getRoundTitle() : matchSoccerItem.getCompetitionTitle() + " \u2022 " + matchSoccerItem.getRoundTitle());
                        if (matchSoccerItem.getMatchStartTime() != null) {
                            // The start time is read as UTC and converted to the device zone to
                            // get the day of month and the year. The month word comes from
                            // getDateMonthText, whose first two entries are passed to
                            // getLanguageText. The result is day, month word and year, separated
                            // by spaces.
                            topTime.setText(matchSoccerItem.getMatchStartTime().atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).getDayOfMonth() + " " + mDataManager.getLanguageText(mDataManager.getDateMonthText(matchSoccerItem.getMatchStartTime()).get(0), mDataManager.getDateMonthText(matchSoccerItem.getMatchStartTime()).get(1)) + " " + matchSoccerItem.getMatchStartTime().atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).getYear());
                        } else {
                            // Cleared explicitly so a reused holder does not keep the previous
                            // match's date.
                            topTime.setText("");
                        }
                    }

                    //Action layout
                    switch (matchSoccerItem.getState()) {
                        //LIVE STATE
                        case 1:
                        // States 1 and 5 share the live layout: the running match time, with the
                        // live icon drawn at its start.
                        case 5:
                            matchTime.setText(matchSoccerItem.getMatchTime());
                            matchTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live, 0, 0, 0);

                            // Without a broadcast, only the text call-to-action shows.
                            // Results-only items get the RO label instead of the go-to-game
                            // prompt.
                            if (!matchSoccerItem.isBroadcasted()) {
                                matchText.setVisibility(View.VISIBLE);
                                image.setVisibility(View.GONE);
                                icon.setVisibility(View.GONE);
                                matchText.setText(matchSoccerItem.isResultsOnly() ?
                                        mDataManager.getLanguageText("STATIC_SAS_RO", "RO") :
                                        mDataManager.getLanguageText("STATIC_SAS_LIVE_COMM_CTA", "Go to game"));

                            } else {
                                // With a broadcast, the icon shows. A thumbnail, when present,
                                // replaces the text; otherwise the text shows the watch prompt.
                                icon.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(matchSoccerItem.getThumbnail())) {
                                    image.setVisibility(View.VISIBLE);
                                    matchText.setVisibility(View.GONE);

                                    // The thumbnail is fitted with CenterInside before its corners
                                    // are rounded by the match_item_radius dimension, converted to
                                    // whole pixels. Error and placeholder are flat colors, and
                                    // DiskCacheStrategy.ALL caches both the raw and the
                                    // transformed image.
                                    Glide.with(context).asDrawable()
                                            .error(R.color.error)
                                            .placeholder(R.color.cardview_dark_background)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .transform(new CenterInside(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.match_item_radius)))
                                            .transition(DrawableTransitionOptions.withCrossFade(factory))
                                            .load(matchSoccerItem.getThumbnail())
                                            .into(image);
                                } else {
                                    image.setVisibility(View.GONE);
                                    matchText.setVisibility(View.VISIBLE);
                                    matchText.setText(mDataManager.getLanguageText("STATIC_SAS_WATCH_ON_DAZN", "Watch on DAZN"));
                                }
                            }
                            break;

                        //FINISHED
                        case 3:
                        // States 3 and 10 share the finished layout but differ in status text.
                        // State 3 always shows the suspended label. State 10 shows the match time
                        // when there is one and the full-time label otherwise.
                        case 10:
                            if (matchSoccerItem.getState() == 3) {
                                matchTime.setText(mDataManager.getLanguageText("STATIC_SAS_GAME_STATUS_SUSPENDED_SHORT", "Susp."));
                            } else if (!TextUtils.isEmpty(matchSoccerItem.getMatchTime())) {
                                matchTime.setText(matchSoccerItem.getMatchTime());
                            } else {
                                matchTime.setText(mDataManager.getLanguageText("STATIC_SAS_FULL_TIME", "FT"));
                            }
                            // Clears the live icon that an earlier live binding of this holder may
                            // have set.
                            matchTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            if (!matchSoccerItem.isBroadcasted()) {
                                matchText.setVisibility(View.VISIBLE);
                                image.setVisibility(View.GONE);
                                icon.setVisibility(View.GONE);
                                // Same choice as in the live branch; only the string key for the
                                // non-results-only prompt differs.
                                matchText.setText(matchSoccerItem.isResultsOnly() ?
                                        mDataManager.getLanguageText("STATIC_SAS_RO", "RO") :
                                        mDataManager.getLanguageText("STATIC_SAS_STATS_CTA", "Go to game"));

                            } else {
                                icon.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(matchSoccerItem.getThumbnail())) {
                                    image.setVisibility(View.VISIBLE);
                                    matchText.setVisibility(View.GONE);

                                    Glide.with(context).asDrawable()
                                            .error(R.color.error)
                                            .placeholder(R.color.cardview_dark_background)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .transform(new CenterInside(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.match_item_radius)))
                                            .transition(DrawableTransitionOptions.withCrossFade(factory))
                                            .load(matchSoccerItem.getThumbnail())
                                            .into(image);
                                } else {
                                    image.setVisibility(View.GONE);
                                    matchText.setVisibility(View.VISIBLE);
                                    matchText.setText(mDataManager.getLanguageText("STATIC_SAS_WATCH_ON_DAZN", "Watch on DAZN"));
                                }
                            }
                            break;

                        //UPCOMING
                        case 0:
                        case 2:
                        // States 0, 2 and 4 share this layout. A match time equal to the localized
                        // TBD text, ignoring case, takes priority over the postponed and canceled
                        // labels. Otherwise states 2 and 4 get their labels and state 0 shows the
                        // local start hour.
                        case 4:
                            if (mDataManager.getLanguageText("STATIC_SAS_TBD", "TBD").equalsIgnoreCase(matchSoccerItem.getMatchTime())) {
                                matchTime.setText(matchSoccerItem.getMatchTime());
                            } else if (matchSoccerItem.getState() == 2) {
                                matchTime.setText(mDataManager.getLanguageText("STATIC_SAS_GAME_STATUS_POSTPONED_SHORT", "Post."));
                            } else if (matchSoccerItem.getState() == 4) {
                                matchTime.setText(mDataManager.getLanguageText("STATIC_SAS_GAME_STATUS_CANCELED", "Canc."));
                            } else {
                                if (matchSoccerItem.getMatchStartTime() != null) {
                                    // Converted from UTC to the device zone before HourFormatter
                                    // formats it, so the hour shown is local time.
                                    matchTime.setText(DataManager.HourFormatter.format(matchSoccerItem.getMatchStartTime().atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault())));
                                } else {
                                    matchTime.setText("");
                                }
                            }

                            matchTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            // Overwrites any scores set earlier in this bind, since a match in
                            // these states shows a dash for both teams.
                            team1Score.setText("-");
                            team2Score.setText("-");

                            if (!matchSoccerItem.isBroadcasted()) {
                                matchText.setVisibility(View.VISIBLE);
                                image.setVisibility(View.GONE);
                                icon.setVisibility(View.GONE);
                                matchText.setText(matchSoccerItem.isResultsOnly() ?
                                        mDataManager.getLanguageText("STATIC_SAS_RO", "RO") :
                                        mDataManager.getLanguageText("STATIC_SAS_COMPARE_TEAMS_CTA", "Go to game"));
                            } else {
                                // Unlike the live and finished layouts, the watch prompt stays
                                // visible next to the thumbnail here.
                                icon.setVisibility(View.VISIBLE);
                                matchText.setVisibility(View.VISIBLE);
                                matchText.setText(mDataManager.getLanguageText("STATIC_SAS_WATCH_ON_DAZN", "Watch on DAZN"));
                                if (!TextUtils.isEmpty(matchSoccerItem.getThumbnail())) {
                                    image.setVisibility(View.VISIBLE);
                                    Glide.with(context).asDrawable()
                                            .error(R.color.error)
                                            .placeholder(R.color.cardview_dark_background)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .transform(new CenterInside(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.match_item_radius)))
                                            .transition(DrawableTransitionOptions.withCrossFade(factory))
                                            .load(matchSoccerItem.getThumbnail())
                                            .into(image);
                                } else {
                                    image.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }

                    //Extra layout: penalty winner marker
                    team1Extra.setVisibility(View.GONE);
                    team2Extra.setVisibility(View.GONE);
                    // A marker is considered only when getInGameState is 1, the state is 10, and
                    // the last period has scores. Those last-period scores are looked up per
                    // contestant id.
                    if (matchSoccerItem.getInGameState() == 1) {
                        if (matchSoccerItem.getState() == 10 && matchSoccerItem.getContestants() != null
                                && matchSoccerItem.getContestants().size() >= 2 && matchSoccerItem.getPeriods() != null
                                && matchSoccerItem.getLastPeriod() != null && matchSoccerItem.getLastPeriod().getScores() != null) {
                            ITSMatchPeriods itsMatchPeriods = matchSoccerItem.getLastPeriod();
                            try {
                                // A missing or non-numeric score makes parseInt throw
                                // NumberFormatException. The exception is caught before any marker
                                // is shown, so both markers stay hidden.
                                int team1PSC = Integer.parseInt(itsMatchPeriods.getScores().get(matchSoccerItem.getContestants().get(0).getId()));
                                int team2PSC = Integer.parseInt(itsMatchPeriods.getScores().get(matchSoccerItem.getContestants().get(1).getId()));
                                // Only a strictly higher team 1 count marks team 1; anything else
                                // marks team 2. For example, 5 to 4 marks team 1, while 4 to 4 or
                                // 4 to 5 marks team 2.
                                if (team1PSC > team2PSC) {
                                    team1Extra.setVisibility(View.VISIBLE);
                                    team2Extra.setVisibility(View.GONE);
                                    team1Extra.setText(mDataManager.getLanguageText("STATIC_SAS_WIN_PENALTY", "WP"));
                                } else {
                                    team2Extra.setVisibility(View.VISIBLE);
                                    team1Extra.setVisibility(View.GONE);
                                    team2Extra.setText(mDataManager.getLanguageText("STATIC_SAS_WIN_PENALTY", "WP"));
                                }
                            } catch (NumberFormatException e) {
                                FS.log_e(TAG, "NumberFormatException " + e);
                            }
                        }
                    } else {
                        team1Extra.setVisibility(View.GONE);
                        team2Extra.setVisibility(View.GONE);
                    }

                    // Team icons load from a path built from each contestant's id. The default
                    // team drawable shows while loading and on failure, and dontAnimate turns off
                    // the transition.
                    Glide.with(context).asDrawable()
                            .error(R.drawable.ic_team_default_its)
                            .placeholder(R.drawable.ic_team_default_its)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .centerInside()
                            .load("https://cdn.example/assets/" + matchSoccerItem.getContestants().get(0).getId() + "/primary.png")
                            .into(team1Icon);

                    Glide.with(context).asDrawable()
                            .error(R.drawable.ic_team_default_its)
                            .placeholder(R.drawable.ic_team_default_its)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .centerInside()
                            .load("https://cdn.example/assets/" + matchSoccerItem.getContestants().get(1).getId() + "/primary.png")
                            .into(team2Icon);
                }

                // Set on every bind so the listener captures this bind's match; setting it
                // replaces the listener from the holder's previous item.
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDataManager.LogTime("Match Score to Fixture");
                        // run navigation to details page
                        if (!matchSoccerItem.isBroadcasted()) {
                            // Non-broadcast matches log the navigation event, then open
                            // MatchActivity with the match object and its external id as extras.
                            // Broadcast matches go to the navigation listener instead, with the
                            // navigation id preferred over the external id. If that listener is
                            // null, the click does nothing.
                            mDataManager.logAnalyticsEventNavigate(false, false, matchSoccerItem.getState(), "CTA");
                            context.startActivity(new Intent(context, MatchActivity.class).putExtra("Match", matchSoccerItem).putExtra("FIXTURE_EXTERNAL_ID", matchSoccerItem.getExternalId()));
                        } else if (onNavigationClickListener != null)
                            onNavigationClickListener.onClick(iNavigationBridge.NavigationType.FIXTURE, new DestinationDetails(TextUtils.isEmpty(matchSoccerItem.getDaznNavigationId()) ? matchSoccerItem.getExternalId() : matchSoccerItem.getDaznNavigationId(), matchSoccerItem.getCompetitionId(), null, null));
                    }
                });

                // In state 10 the action area forwards to the card's click. In other states it
                // requests a reminder toggle, but only when a listener exists and at least one id
                // is non-empty; the navigation id is preferred over the external id.
                actionLo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (matchSoccerItem.getState() == 10) {
                            cardView.performClick();
                        } else if (onActionClickListener != null && (!TextUtils.isEmpty(matchSoccerItem.getDaznNavigationId()) || !TextUtils.isEmpty(matchSoccerItem.getExternalId()))) {
                            FS.log_w("REMINDER", "Clicked on bell icon !");
                            // The current reminded flag is passed along with the request. The
                            // Boolean result updates the item, the bell and the shared map under
                            // the external id, which is the key bind reads.
                            onActionClickListener.onClick(matchSoccerItem.isReminded(), !TextUtils.isEmpty(matchSoccerItem.getDaznNavigationId()) ? matchSoccerItem.getDaznNavigationId() : matchSoccerItem.getExternalId(), matchSoccerItem.getExternalIdType(), !matchSoccerItem.isBroadcasted(), new iDAZNCompletionResult() {
                                @Override
                                public void onResult(Boolean result, String responseException) {
                                    FS.log_w("REMINDER", "onResult! result=" + result + " Exception=" + responseException);
                                    matchSoccerItem.setReminded(result);
                                    FS.Resources_setImageResource(action, result ? R.drawable.ic_reminder_on_its : R.drawable.ic_reminder_off_its);
                                    mDataManager.getReminderMap().put(matchSoccerItem.getExternalId(), result);
                                }

                                @Override
                                public void onResult(String result, String responseException) {
                                    // A String result is only logged; the reminder state is left
                                    // unchanged.
                                    FS.log_w("REMINDER", "onResult (Wrong result type) ! result=" + result + " Exception=" + responseException);
                                }
                            });
                        } else {
                            FS.log_e(TAG, "Cannot navigate to fixture: " + matchSoccerItem.toString());
                        }
                    }
                });
            }
        }
    }
}
