/*
 * Binds a round header row by showing only the round title of an ITSMatchRound. The card and
 * subtitle views are looked up but left untouched by bind.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMatchRound;
import com.fentenex.stats.R;

public class MatchHeaderCompetitionViewHolder extends BaseViewHolder {
    public TextView title;
    public TextView subtitle;
    public CardView card;

    public MatchHeaderCompetitionViewHolder(View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.item_card);
        title = itemView.findViewById(R.id.item_title);
        subtitle = itemView.findViewById(R.id.item_subtitle);
    }

    @Override
    public void bind(final ITSBase itsBase, final int position, final Context context, MatchAdapter.OnNavigationClickListener onClickListener, MatchAdapter.OnActionClickListener actionClickListener) {
        // Any other item, including null, is ignored, so a recycled view keeps its previous title.
        if (itsBase instanceof ITSMatchRound) {
            ITSMatchRound matchRound = (ITSMatchRound) itsBase;

            title.setText(matchRound.getRoundTitle());
        }
    }
}
