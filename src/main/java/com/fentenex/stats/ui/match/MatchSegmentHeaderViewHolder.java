/*
 * Binds a segment header row whose icon and title are chosen from the segment id. The ids "Top"
 * and "Following" get a fixed icon and a translated title, and any other id gets a general icon
 * with the header's own title.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSSegmentHeader;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class MatchSegmentHeaderViewHolder extends BaseViewHolder {

    public CardView card;
    public ImageView icon;
    public TextView title;
    public DataManager mDataManager;

    public MatchSegmentHeaderViewHolder(View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.item_card);
        icon = itemView.findViewById(R.id.item_icon);
        title = itemView.findViewById(R.id.item_title);
    }

    @Override
    public void bind(final ITSBase itsBase, final int position, final Context context, MatchAdapter.OnNavigationClickListener onClickListener, MatchAdapter.OnActionClickListener actionClickListener) {
        // Null or non-segment items return early and leave the row as it was.
        if (itsBase == null || !(itsBase instanceof ITSSegmentHeader)) {
            return;
        }

        mDataManager = DataManager.getInstance(context);
        final ITSSegmentHeader competition = (ITSSegmentHeader) itsBase;
        // An empty or null id skips the switch, leaving the icon and title from any previous bind;
        // the check also keeps a null string out of the switch, which would throw.
        if (!TextUtils.isEmpty(competition.getId())) {
            switch (competition.getId()) {
                case "Top":
                    FS.Resources_setImageResource(icon,R.drawable.ic_competition_default_its);
                    // The second argument is the default text passed alongside the translation
                    // key.
                    title.setText(mDataManager.getLanguageText("STATIC_SAS_EDITORS_LIST","Top competitions"));
                    break;
                case "Following":
                    FS.Resources_setImageResource(icon,R.drawable.ic_follow_on_its);
                    title.setText(mDataManager.getLanguageText("STATIC_SAS_FOLLOWING_FILTER","Following"));
                    break;
                default:
                    FS.Resources_setImageResource(icon,R.drawable.ic_dazn_its);
                    // Other segments show the header's own title without a translation lookup.
                    title.setText(competition.getTitle());
                    break;
            }
        }

    }
}
