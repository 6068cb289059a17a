// Stand-in for the stats SDK's banner row, which no file of the tree holds; it stays beside MatchAdapter, not in
// stubs/, because it extends this package's BaseViewHolder. MatchAdapter builds it for view type 2 only.
package com.fentenex.stats.ui.match;

import android.view.View;

public class BannerViewHolder extends BaseViewHolder {

    /**
     * Passes the row view straight to BaseViewHolder and adds no fields or binding logic of its
     * own.
     */
    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
