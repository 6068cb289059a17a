/*
 * Renders one commentary entry into a card whose layout has slots for a title, time, text, team
 * and player badges, substitution in and out names, and a stats block. bind resets the card colour
 * and title style and fills the common time and text. It then switches on the event type to choose
 * the icon, the title and which optional slots are visible, loading the team badge with Glide for
 * player events. Holders are recycled, so every numbered case sets the visibility of all eleven
 * optional views rather than relying on layout defaults.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fullstory.FS;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSComment;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class MatchCommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fetched through DataManager.getInstance on each bind and used to resolve comment titles.
     */
    public DataManager mDataManager;
    public CardView card;
    public ImageView icon;
    public ImageView teamIcon;
    public ImageView playerIcon;
    public ImageView enterIcon;
    public ImageView exitIcon;
    public TextView time;
    public TextView title;
    public TextView text;
    public TextView playerName;
    public TextView enterName;
    public TextView exitName;
    /**
     * Container for the stats labels below; every numbered event case in bind hides it.
     */
    public ConstraintLayout statsLo;
    public TextView stats;
    public TextView game;
    public TextView season;
    public TextView topScore;
    public TextView gameValue;
    public TextView seasonValue;
    public TextView topScoreValue;

    /**
     * Each lookup resolves an id in the inflated comment row; bind later uses these fields without
     * null checks.
     */
    public MatchCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.item_card);
        icon = itemView.findViewById(R.id.item_comment_icon);
        teamIcon = itemView.findViewById(R.id.item_comment_team_icon);
        playerIcon = itemView.findViewById(R.id.item_comment_player_icon);
        enterIcon = itemView.findViewById(R.id.item_comment_enter_icon);
        exitIcon = itemView.findViewById(R.id.item_comment_exit_icon);
        time = itemView.findViewById(R.id.item_comment_time);
        title = itemView.findViewById(R.id.item_comment_title);
        text = itemView.findViewById(R.id.item_comment_text);
        playerName = itemView.findViewById(R.id.item_comment_player_name);
        enterName = itemView.findViewById(R.id.item_comment_enter_name);
        exitName = itemView.findViewById(R.id.item_comment_exit_name);
        statsLo = itemView.findViewById(R.id.item_comment_player_stats_lo);
        stats = itemView.findViewById(R.id.item_comment_stat_name);
        game = itemView.findViewById(R.id.item_comment_game);
        season = itemView.findViewById(R.id.item_comment_season);
        topScore = itemView.findViewById(R.id.item_comment_topscore);
        gameValue = itemView.findViewById(R.id.item_comment_game_value);
        seasonValue = itemView.findViewById(R.id.item_comment_season_value);
        topScoreValue = itemView.findViewById(R.id.item_comment_topscore_value);
    }

    /**
     * eventType selects the branch; MatchCommentAdapter passes the comment's own getEventType().
     */
    public void bind(ITSBase item, int eventType, Context context, MatchCommentAdapter.OnNavigationClickListener onNavigationClickListener, MatchCommentAdapter.OnActionClickListener actionClickListener) {
        // A null item fails instanceof, so nulls and other ITSBase types leave the holder
        // untouched.
        if (item instanceof ITSComment) {
            ITSComment comment = (ITSComment) item;

            if (comment != null) {
                // Taken with the bind's context, so mDataManager stays null until the first bind
                // that reaches an ITSComment.
                mDataManager = DataManager.getInstance(context);
                // The default background and body title style are reset first, because the goal
                // case changes both and a recycled holder would otherwise carry goal styling onto
                // an ordinary comment.
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ebony_its));
                title.setTextAppearance(context, R.style.ITSTextStyle_Body2_Bold);
                // Time and text are filled for every comment before the switch, including types
                // that then hide the time.
                time.setText(comment.getTime());
                text.setText(comment.getText());

                switch (eventType) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        // Type 0 gets the comment icon, 15 the VAR icon, and the other eight types
                        // in this group the whistle. Type 0 hides its title, so a plain comment
                        // shows only time and text, while the rest show the resolved title.
                        FS.Resources_setImageResource(icon, eventType == 0 ? R.drawable.ic_comment_its : (eventType == 15 ? R.drawable.ic_var_its : R.drawable.ic_whistle_its));
                        // Titles are resolved through DataManager.getLanguageText, with an empty
                        // second argument.
                        title.setText(mDataManager.getLanguageText(comment.getTitle(), ""));
                        time.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(eventType == 0 ? View.GONE : View.VISIBLE);
                        teamIcon.setVisibility(View.GONE);
                        playerIcon.setVisibility(View.GONE);
                        playerName.setVisibility(View.GONE);
                        enterIcon.setVisibility(View.GONE);
                        enterName.setVisibility(View.GONE);
                        exitIcon.setVisibility(View.GONE);
                        exitName.setVisibility(View.GONE);
                        statsLo.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 11:
                        // Type 1 shows the info icon and the time but hides the title it sets.
                        // Type 11 shows the frame icon with a fixed literal title and no time.
                        FS.Resources_setImageResource(icon, eventType == 1 ? R.drawable.ic_commentary_info_its : R.drawable.ic_dazn_frame_its);
                        title.setText(eventType == 1 ? mDataManager.getLanguageText(comment.getTitle(), "") : "DAZN");
                        time.setVisibility(eventType == 1 ? View.VISIBLE : View.GONE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(eventType == 1 ? View.GONE : View.VISIBLE);
                        teamIcon.setVisibility(View.GONE);
                        playerIcon.setVisibility(View.GONE);
                        playerName.setVisibility(View.GONE);
                        enterIcon.setVisibility(View.GONE);
                        enterName.setVisibility(View.GONE);
                        exitIcon.setVisibility(View.GONE);
                        exitName.setVisibility(View.GONE);
                        statsLo.setVisibility(View.GONE);
                        break;
                    case 6:
                        FS.Resources_setImageResource(icon, R.drawable.ic_substitution_its);
                        title.setText(mDataManager.getLanguageText(comment.getTitle(), ""));
                        // Both the in name and the out name must be present; if either parameter
                        // is missing, neither name is written.
                        if (comment.getParameters() != null && comment.getParameters().get("AthleteInTitle") != null && comment.getParameters().get("AthleteOutTitle") != null) {
                            enterName.setText(comment.getParameters().get("AthleteInTitle"));
                            exitName.setText(comment.getParameters().get("AthleteOutTitle"));
                        }
                        time.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        // A substitution shows the team badge and the in and out rows, but hides
                        // the single-player row and the stats.
                        teamIcon.setVisibility(View.VISIBLE);
                        enterIcon.setVisibility(View.VISIBLE);
                        enterName.setVisibility(View.VISIBLE);
                        exitIcon.setVisibility(View.VISIBLE);
                        exitName.setVisibility(View.VISIBLE);
                        statsLo.setVisibility(View.GONE);
                        playerIcon.setVisibility(View.GONE);
                        playerName.setVisibility(View.GONE);
                        // The badge is fetched only when there is a contestant id, and the URL is
                        // built from that id. The default team drawable serves as both placeholder
                        // and error image, DiskCacheStrategy.ALL caches the source and transformed
                        // images, dontAnimate skips the transition, and centerInside fits the
                        // image inside the view.
                        if (comment.getContestant() != null && comment.getContestant().getId() != null) {
                            Glide.with(context)
                                    .asDrawable()
                                    .error(R.drawable.ic_team_default_its)
                                    .placeholder(R.drawable.ic_team_default_its)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .centerInside()
                                    .load("https://stats-assets.example/assets/" + comment.getContestant().getId() + "/primary.png")
                                    .into(teamIcon);
                        }
                        break;
                    case 7:
                    case 8:
                    case 9:
                        // Type 7 maps to the yellow card icon, 8 to the yellow-red icon and 9 to
                        // the red icon.
                        FS.Resources_setImageResource(icon, eventType == 7 ? R.drawable.ic_card_yellow_its : (eventType == 8 ? R.drawable.ic_card_yellowred_its : R.drawable.ic_card_red_its));
                        // The player row is made visible regardless; the name is written only when
                        // AthleteTitle is present.
                        if (comment.getParameters() != null && comment.getParameters().get("AthleteTitle") != null) {
                            playerName.setText(comment.getParameters().get("AthleteTitle"));
                        }
                        title.setText(mDataManager.getLanguageText(comment.getTitle(), ""));
                        time.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        // Card events show the team badge and the player row and hide the
                        // substitution rows and stats.
                        teamIcon.setVisibility(View.VISIBLE);
                        playerIcon.setVisibility(View.VISIBLE);
                        playerName.setVisibility(View.VISIBLE);
                        enterIcon.setVisibility(View.GONE);
                        enterName.setVisibility(View.GONE);
                        exitIcon.setVisibility(View.GONE);
                        exitName.setVisibility(View.GONE);
                        statsLo.setVisibility(View.GONE);
                        // Same badge load as in the substitution case.
                        if (comment.getContestant() != null && comment.getContestant().getId() != null) {
                            Glide.with(context)
                                    .asDrawable()
                                    .error(R.drawable.ic_team_default_its)
                                    .placeholder(R.drawable.ic_team_default_its)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .centerInside()
                                    .load("https://stats-assets.example/assets/" + comment.getContestant().getId() + "/primary.png")
                                    .into(teamIcon);
                        }
                        break;
                    case 10:
                    case 19:
                        FS.Resources_setImageResource(icon, eventType == 19 ? R.drawable.ic_penalty_goal_its : R.drawable.ic_goal_its);
                        // Type 19 prefers AthleteTitle and falls back to ScorerTitle when it is
                        // absent; type 10 reads only ScorerTitle. Example: a type 19 comment with
                        // only ScorerTitle still gets a name through the else branch.
                        if (eventType == 19 && comment.getParameters() != null && comment.getParameters().get("AthleteTitle") != null) {
                            playerName.setText(comment.getParameters().get("AthleteTitle"));
                        } else if (comment.getParameters() != null && comment.getParameters().get("ScorerTitle") != null){
                            playerName.setText(comment.getParameters().get("ScorerTitle"));
                        }
                        title.setText(mDataManager.getLanguageText(comment.getTitle(), ""));
                        // Goals are the only case that switches to the light card colour and the
                        // larger title style, and the reset at the top undoes both on the next
                        // bind.
                        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chalk_its));
                        title.setTextAppearance(context, R.style.ITSTextStyle_H5);
                        // Same visibility set as the card case.
                        time.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        teamIcon.setVisibility(View.VISIBLE);
                        playerIcon.setVisibility(View.VISIBLE);
                        playerName.setVisibility(View.VISIBLE);
                        enterIcon.setVisibility(View.GONE);
                        enterName.setVisibility(View.GONE);
                        exitIcon.setVisibility(View.GONE);
                        exitName.setVisibility(View.GONE);
                        statsLo.setVisibility(View.GONE);
                        // Same badge load as the other player events.
                        if (comment.getContestant() != null && comment.getContestant().getId() != null) {
                            Glide.with(context)
                                    .asDrawable()
                                    .error(R.drawable.ic_team_default_its)
                                    .placeholder(R.drawable.ic_team_default_its)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .centerInside()
                                    .load("https://stats-assets.example/assets/" + comment.getContestant().getId() + "/primary.png")
                                    .into(teamIcon);
                        }
                        break;
                    case 17:
                    case 18:
                        // Types 17 and 18 share the missed-penalty icon and are handled
                        // identically, so only the comment's own title and text tell them apart.
                        FS.Resources_setImageResource(icon, R.drawable.ic_penalty_miss_its);
                        if (comment.getParameters() != null && comment.getParameters().get("AthleteTitle") != null) {
                            playerName.setText(comment.getParameters().get("AthleteTitle"));
                        }
                        title.setText(mDataManager.getLanguageText(comment.getTitle(), ""));
                        // Same view set as cards and goals: team badge and player row on,
                        // substitution rows and stats off.
                        time.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        teamIcon.setVisibility(View.VISIBLE);
                        playerIcon.setVisibility(View.VISIBLE);
                        playerName.setVisibility(View.VISIBLE);
                        enterIcon.setVisibility(View.GONE);
                        enterName.setVisibility(View.GONE);
                        exitIcon.setVisibility(View.GONE);
                        exitName.setVisibility(View.GONE);
                        statsLo.setVisibility(View.GONE);
                        if (comment.getContestant() != null && comment.getContestant().getId() != null) {
                            Glide.with(context)
                                    .asDrawable()
                                    .error(R.drawable.ic_team_default_its)
                                    .placeholder(R.drawable.ic_team_default_its)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .centerInside()
                                    .load("https://stats-assets.example/assets/" + comment.getContestant().getId() + "/primary.png")
                                    .into(teamIcon);
                        }
                        break;
                    // Unlisted types get only the common setup done before the switch.
                    default:
                        break;
                }
            }
        }
    }
}
