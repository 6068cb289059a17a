/*
 * Binds one row of the season selector, drawing a season either as a bold, taller header with top
 * padding or as a selectable, clickable row, as the view type decides; any other type or a
 * non-season body leaves the row as it was.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSSeason;
import com.fentenex.stats.R;

public class CompetitionYearViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout lo;
    public TextView title;

    public CompetitionYearViewHolder(@NonNull View view) {
        super(view);
        lo = view.findViewById(R.id.item_season_selector_lo);
        title = view.findViewById(R.id.item_season_selector_title);
    }

    public void bind(ITSBase body, int viewType, int position, boolean selected, Context context, CompetitionYearSelectorAdapter.OnActionClickListener onActionClickListener) {

        if (viewType == 0 && body instanceof ITSSeason) {
            // Headers get a fixed 58dp height and 24dp top padding, converted to pixels by screen
            // density, so at density 2 that is 116 and 48 pixels; they get no click listener.
            title.setTextAppearance(context, R.style.ITSTextStyle_Body2_Bold);
            title.setText(((ITSSeason) body).getTitle());

            lo.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, context.getResources().getDisplayMetrics());
            lo.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics()), 0,0);
        }
        else if (viewType == 1 && body instanceof ITSSeason) {

            lo.setPadding(0, 0,0,0);
            title.setTextAppearance(context, R.style.ITSTextStyle_Body2_Bold_Selector_Concrete_Neon);
            title.setText(((ITSSeason) body).getTitle());
            // The selected state comes from the adapter's comparison with its selectedPosition.
            lo.setSelected(selected);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the bind-time position back to the adapter, which updates the
                    // selection and decides whether to post.
                    onActionClickListener.onClick(position);
                }
            });
        }
    }
}
