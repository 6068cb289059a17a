/*
 * Binds one lineup participant row: the name, a role or position caption, a short text in the
 * circle, and up to three event icons for goals, cards and substitutions. The constructor looks up
 * the child views once. Because RecyclerView reuses a holder for other rows, bind must reset and
 * refill every view from the participant it is given. It also sets the row click to request
 * navigation to that participant.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSComment;
import com.fentenex.model.ITSParticipant;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;
import com.fentenex.transport.iNavigationBridge;

public class ParticipantsViewHolder extends RecyclerView.ViewHolder {

  public DataManager mDataManager;

  public ConstraintLayout participantlo;
  public TextView participantIcon;
  public ImageView icon1;
  public ImageView icon2;
  public ImageView icon3;
  public TextView name;
  public TextView position;
  public TextView goalBadge;

  public ParticipantsViewHolder(@NonNull View view) {
    super(view);
    participantlo = view.findViewById(R.id.item_participant_lo);
    participantIcon = view.findViewById(R.id.item_participant_icon);
    icon1 = view.findViewById(R.id.item_participant_icon1);
    icon2 = view.findViewById(R.id.item_participant_icon2);
    icon3 = view.findViewById(R.id.item_participant_icon3);
    name = view.findViewById(R.id.item_participant_name);
    position = view.findViewById(R.id.item_participant_position);
    goalBadge = view.findViewById(R.id.item_participant_icon1_badge);
  }

  /**
   * Type 1 and type 2 get a localized caption, with an English default, and the letter C or A in
   * the circle. Any other type shows the PositionSide property and the shirt number. The caption
   * is empty when the properties map or that key is missing.
   */
  public void bind(final @NonNull ITSParticipant participant,
                   Context mContext,
                   MatchAdapter.OnNavigationClickListener onClickListener,
                   MatchAdapter.OnActionClickListener onActionClickListener) {
    mDataManager = DataManager.getInstance(mContext);

    name.setText(participant.getMatchName());
    switch (participant.getType()) {
      case 1: // head coach
        position.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_COACH", "Head Coach"));
        participantIcon.setText("C");
        break;
      case 2: // assistant coach
        position.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_ASSISTENT", "Assistant Coach"));
        participantIcon.setText("A");
        break;
      default:
        position.setText(participant.getProperties() != null && participant.getProperties().containsKey("PositionSide")
            ? (CharSequence) participant.getProperties().get("PositionSide") : "");
        participantIcon.setText(String.valueOf(participant.getShirtNumber()));
    }

    // All icons and the badge are hidden first, so a recycled holder keeps no icons from its
    // previous participant. The loop below only turns views on or swaps their drawables.
    icon1.setVisibility(View.GONE);
    icon2.setVisibility(View.GONE);
    icon3.setVisibility(View.GONE);
    goalBadge.setVisibility(View.GONE);
    // Events are read in list order, and the flags remember what came earlier, so later events
    // decide each slot's final drawable. Null entries and unknown types are skipped.
    if (participant.getEvents() != null && participant.getEvents().size() > 0) {
      boolean scoredGoal = false;
      boolean ownGoal = false;
      boolean yellowCard = false;
      boolean redCard = false;
      int numberOfGoals = 0;
      int numberOfSubstitutions = 0;
      for (ITSComment comment : participant.getEvents()) {
        if (comment != null) {
          switch (comment.getEventType()) {
            // Types 10 and 12 both count as goals, and the mixed icon is used if an own goal came
            // earlier. The badge appears only from the second goal, so three goal events show
            // badge 3. Own goals are not counted in the badge.
            case 10: // goal
            case 12:
              scoredGoal = true;
              numberOfGoals++;
              FS.Resources_setImageResource(icon1, ownGoal ? R.drawable.ic_mixedgoal_its : R.drawable.ic_goal_its);
              icon1.setVisibility(View.VISIBLE);
              if (numberOfGoals > 1) {
                goalBadge.setText(String.valueOf(numberOfGoals));
                goalBadge.setVisibility(View.VISIBLE);
              } else {
                goalBadge.setVisibility(View.GONE);
              }
              break;
            case 11: // own goal
              // Mirrors the goal case, so order does not matter: events 10 then 11, or 11 then 10,
              // both end with the mixed icon in icon1.
              FS.Resources_setImageResource(icon1, scoredGoal ? R.drawable.ic_mixedgoal_its : R.drawable.ic_owngoal_its);
              icon1.setVisibility(View.VISIBLE);
              ownGoal = true;
              break;
            case 80: // substitution
              // The first substitution shows the entering icon, and any later one switches it, so
              // two type-80 events end with ic_substitution_its.
              FS.Resources_setImageResource(icon3, numberOfSubstitutions > 0 ? R.drawable.ic_substitution_its : R.drawable.ic_substitution_enter_its);
              icon3.setVisibility(View.VISIBLE);
              numberOfSubstitutions++;
              break;
            // icon2 keeps the most severe card. Red is never replaced, and yellowCard is set only
            // here, so a type 20 after a type 21 leaves the yellow-red icon in place.
            case 21: // second yellow card
              if (!redCard) {
                FS.Resources_setImageResource(icon2, R.drawable.ic_card_yellowred_its);
                icon2.setVisibility(View.VISIBLE);
              }
              yellowCard = true;
              break;
            case 20: // yellow card
              if (!yellowCard && !redCard) {
                FS.Resources_setImageResource(icon2, R.drawable.ic_card_yellow_its);
                icon2.setVisibility(View.VISIBLE);
              }
              break;
            case 30: // red card
              FS.Resources_setImageResource(icon2, R.drawable.ic_card_red_its);
              icon2.setVisibility(View.VISIBLE);
              redCard = true;
              break;
            default:
              break;
          }
        }
      }
    }

    // The click does nothing when the id is empty or no listener was passed. Otherwise it requests
    // participant navigation with the id as the second DestinationDetails argument.
    participantlo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!TextUtils.isEmpty(participant.getId()) && onClickListener != null) {
          onClickListener.onClick(iNavigationBridge.NavigationType.PARTICIPANT, new DestinationDetails(null, participant.getId(), null, null));
        }
      }
    });
  }
}
