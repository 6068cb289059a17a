/*
 * Binds a competition header row from an ITSMatchRound: the competition title, an optional round
 * subtitle, and a competition logo loaded with Glide using the competition id. Tapping the card
 * either logs an analytics event and opens CompetitionActivity, or, for broadcast competitions,
 * passes a DestinationDetails to the navigation listener. Tapping the logo replays the card's
 * click. Items that are not an ITSMatchRound leave the row unchanged.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMatchRound;
import com.fentenex.stats.CompetitionActivity;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;
import com.fentenex.transport.iNavigationBridge;

public class MatchHeaderViewHolder extends BaseViewHolder {
    public TextView competition;
    public TextView round;
    public ImageView competitionIcon;
    public CardView card;

    public MatchHeaderViewHolder(View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.item_card);
        competitionIcon = itemView.findViewById(R.id.item_icon);
        competition = itemView.findViewById(R.id.item_title);
        round = itemView.findViewById(R.id.item_subtitle);
    }

    @Override
    public void bind(final ITSBase itsBase, final int position, final Context context, MatchAdapter.OnNavigationClickListener onClickListener, MatchAdapter.OnActionClickListener actionClickListener) {
        if (itsBase instanceof ITSMatchRound) {
            final ITSMatchRound matchRound = (ITSMatchRound) itsBase;

            competition.setText(matchRound.getCompetitionTitle());
            round.setText(matchRound.getRoundTitle());
            // The subtitle is hidden when the round title is null or empty, so the header shows no
            // blank line.
            round.setVisibility(TextUtils.isEmpty(matchRound.getRoundTitle()) ? View.GONE : View.VISIBLE);

            // With no competition id, no request starts and the icon keeps what the recycled view
            // last had. While loading and on failure, the default competition icon is shown;
            // DiskCacheStrategy.ALL caches both the fetched and the transformed image.
            if (!TextUtils.isEmpty(matchRound.getCompetitionId())) {
                Glide.with(context).asDrawable().error(R.drawable.ic_competition_default_its).
                        placeholder(R.drawable.ic_competition_default_its).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        dontAnimate().
                        centerInside().
                        load("https://stats-assets.example/assets/" + matchRound.getCompetitionId() + "/" + "primary.png").
                        into(competitionIcon);
            }

            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at tap time from the round captured at bind; with no id the
                    // tap does nothing.
                    if (!TextUtils.isEmpty(matchRound.getCompetitionId())) {
                        // Non-broadcast competitions open in CompetitionActivity, with the id
                        // passed as the COMPETITION_ID extra and "scores" logged as the navigation
                        // source.
                        if (!matchRound.isBroadcasted()) {
                            DataManager.getInstance(context).logAnalyticsEventCompetitionNavigation(matchRound.getCompetitionId(),"scores");
                            context.startActivity(new Intent(context, CompetitionActivity.class).putExtra("COMPETITION_ID",matchRound.getCompetitionId()));
                        } else {
                            // Broadcast competitions navigate only through the listener; when it
                            // is null the tap does nothing.
                            if (onClickListener != null) {
                                DestinationDetails destinationDetails = new DestinationDetails(iNavigationBridge.NavigationType.COMPETITION,
                                        matchRound.getCompetitionId(),
                                        matchRound.getCompetitionExternalId(),
                                        matchRound.getDaznNavigationId(),
                                        matchRound.getExternalIdType(),
                                        matchRound.getCompetitionTitle(),
                                        matchRound.isBroadcasted());
                                onClickListener.onClick(iNavigationBridge.NavigationType.COMPETITION, destinationDetails);
                            }
                        }
                    }
                }
            });

            competitionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates to the card so the logo and the card follow one click path.
                    card.performClick();
                }
            });
        }
    }
}
