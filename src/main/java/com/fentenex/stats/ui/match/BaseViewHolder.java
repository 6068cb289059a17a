/*
 * Base for the holders MatchAdapter creates: it finds the shared item_card view and declares the
 * bind hook that the adapter calls with the item, the adapter's type, the context and both click
 * listeners.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSBase;
import com.fentenex.stats.R;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.item_card);
    }

    /**
     * The default bind changes nothing, so a subclass that does not override it keeps its row
     * exactly as inflated.
     */
    public void bind(ITSBase item, int eventType, Context context, MatchAdapter.OnNavigationClickListener onNavigationClickListener, MatchAdapter.OnActionClickListener actionClickListener){

    }
}
