/*
 * Draws one match event row with two mirrored sides. The text and icon picked from the event type
 * go either to team 1's side with the icon at the end, or to team 2's side with the icon at the
 * start, and the other side is blanked. Every bind resets both secondary lines and both primary
 * sides, so a recycled view keeps nothing from a previous event. Substitutions also fill the
 * acting team's secondary line with the incoming player.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSMatchEvent;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class MatchEventViewHolder extends RecyclerView.ViewHolder {
    public TextView team1Text;
    public TextView team1TextSecondary;
    public TextView time;
    public TextView team2Text;
    public TextView team2TextSecondary;
    public DataManager mDataManager;

    public MatchEventViewHolder(View itemView) {
        super(itemView);
        team1Text = itemView.findViewById(R.id.item_match_score_event_team1);
        team1TextSecondary = itemView.findViewById(R.id.item_match_score_event_team1_secondary);
        team2Text = itemView.findViewById(R.id.item_match_score_event_team2);
        team2TextSecondary = itemView.findViewById(R.id.item_match_score_event_team2_secondary);
        time = itemView.findViewById(R.id.item_match_score_event_time);
    }

    public void bind(ITSMatchEvent matchEvent, boolean isTeam1, Context context, MatchEventAdapter.OnNavigationClickListener onClickListener, MatchEventAdapter.OnActionClickListener actionClickListener) {

        if (matchEvent == null) {
            return;
        }

        // Fetched from the passed context on each bind; here it only supplies translated labels.
        mDataManager = DataManager.getInstance(context);

        // Every switch branch assigns both values; a drawable of 0 passed to the compound-drawable
        // setter means no icon, which is how the other slots are cleared.
        String text = null;
        int drawable = 0;
        time.setText(matchEvent.getTime());
        team1TextSecondary.setText("");
        team1TextSecondary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        team2TextSecondary.setText("");
        team2TextSecondary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        // Event type codes: 10-12 goals, 20/21/30 cards, 80 substitution, 100-102 penalties
        switch (matchEvent.getEventType()) {
            case 10:
                drawable = R.drawable.ic_goal_its;
                text = matchEvent.getParameters().get("ScorerTitle");
                break;
            case 11:
                drawable = R.drawable.ic_owngoal_its;
                // The athlete title is followed by the translated own-goal marker, with "(OG)"
                // passed as the default text for that key.
                text =  matchEvent.getParameters().get("AthleteTitle") + " " + mDataManager.getLanguageText("STATIC_SAS_OWN_GOAL","(OG)");
                break;
            case 12:
                drawable = R.drawable.ic_penalty_goal_its;
                // Falls back to AthleteTitle when ScorerTitle is null or empty. Example:
                // ScorerTitle "" and AthleteTitle "X" give "X".
                text = !TextUtils.isEmpty((CharSequence)matchEvent.getParameters().get("ScorerTitle")) ? matchEvent.getParameters().get("ScorerTitle") : matchEvent.getParameters().get("AthleteTitle");
                break;
            case 100:
                drawable = R.drawable.ic_penalty_goal_its;
                text = matchEvent.getParameters().get("AthleteTitle");
                break;
            case 101:
            case 102:
                drawable = R.drawable.ic_penalty_miss_its;
                text = matchEvent.getParameters().get("AthleteTitle");
                break;
            case 20:
                drawable = R.drawable.ic_card_yellow_its;
                text = matchEvent.getParameters().get("AthleteTitle");
            break;
            case 21:
                drawable = R.drawable.ic_card_yellowred_its;
                text = matchEvent.getParameters().get("AthleteTitle");
            break;
            case 30:
                drawable = R.drawable.ic_card_red_its;
                text = matchEvent.getParameters().get("AthleteTitle");
                break;
            case 80:
                drawable = R.drawable.ic_substitution_exit_its;
                // The primary line names the outgoing player, with the exit icon placed by the
                // side logic below.
                text = matchEvent.getParameters().get("AthleteOutTitle");
                // The incoming player goes under the outgoing one, with its enter icon on the
                // outer edge: end side for team 1, start side for team 2. The secondary icon is
                // cleared at the start of every bind.
                if (isTeam1) {
                    team1TextSecondary.setText((CharSequence)matchEvent.getParameters().get("AthleteInTitle"));
                    team1TextSecondary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_substitution_enter_its, 0);
                }else {
                    team2TextSecondary.setText((CharSequence)matchEvent.getParameters().get("AthleteInTitle"));
                    team2TextSecondary.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_substitution_enter_its, 0 , 0, 0);
                }
                break;
            // Unlisted codes are drawn like a regular goal, using ScorerTitle.
            default:
                drawable = R.drawable.ic_goal_its;
                text = matchEvent.getParameters().get("ScorerTitle");
                break;
        }

        // Own goals are shown on the opposing team's side
        if (isTeam1 && matchEvent.getEventType() != 11 || !isTeam1 && matchEvent.getEventType() == 11) {
            team1Text.setText(text);
            team1Text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
            team2Text.setText("");
            team2Text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }else {
            // The team 2 side mirrors team 1: the icon goes at the start, so it sits on the row's
            // outer edge.
            team2Text.setText(text);
            team2Text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
            team1Text.setText("");
            team1Text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

}
