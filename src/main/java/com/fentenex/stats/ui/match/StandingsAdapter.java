/*
 * Shows a standings table in a RecyclerView, keeping a placeholder item with id HEADER at index 0
 * of the list. The table type given by the caller chooses both the layouts and which columns are
 * filled. getItemViewType maps position 0 to a header view type and every other position to the
 * table type, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the
 * header captions or a team row, loads the team image with Glide, and opens TeamActivity on tap.
 * The list, type, context and DataManager are shared fields, and setStandings or setTableType
 * trigger a full refresh.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fentenex.model.ITSStandingItem;
import com.fentenex.stats.R;
import com.fentenex.stats.TeamActivity;
import com.fentenex.transport.DataManager;

import java.util.ArrayList;
import java.util.List;

public class StandingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Holds the header placeholder at index 0 followed by the table rows. It is null only after
   * setStandings(null), which getItemCount treats as zero rows.
   */
  public List<ITSStandingItem> mStandings;
  public Context mContext;
  public DataManager mDataManager;
  /**
   * Drives both layout choice and binding. Types 20, 21 and 22 select column sets, 24 selects the
   * _h2h layouts, and any other value binds rows from the item's properties map.
   */
  public int mTableType;

  /**
   * A null list becomes an empty list with no header. Otherwise the given list itself gains a
   * HEADER item at index 0 unless one is already there, so the caller's list grows by one and
   * passing it again adds no second header.
   */
  public StandingsAdapter(List<ITSStandingItem> standings, int type, Context context) {
    mStandings = (standings == null) ? new ArrayList<>() : standings;
    mTableType = type;
    if (mStandings.size() > 0 && mStandings.get(0) != null
        && !"HEADER".equals(mStandings.get(0).getId())) {
      mStandings.add(0, new ITSStandingItem("HEADER"));
    }
    mContext = context;
    mDataManager = DataManager.getInstance(context);
  }

  /**
   * Applies the same header rule as the constructor, but null is stored as is and the table type
   * is kept. notifyDataSetChanged then rebinds every row.
   */
  public void setStandings(List<ITSStandingItem> standings) {
    mStandings = standings;
    if (mStandings != null && mStandings.size() > 0 && mStandings.get(0) != null
        && !"HEADER".equals(mStandings.get(0).getId())) {
      mStandings.add(0, new ITSStandingItem("HEADER"));
    }
    notifyDataSetChanged();
  }

  /**
   * The view types depend on this value, so the full refresh rebinds every row with view types
   * derived from the new type.
   */
  public void setTableType(int type) {
    mTableType = type;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return mStandings != null ? mStandings.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // the first row is the header; type 24 tables use their own header layout
    if (position == 0) {
      // For example, type 24 gives view type 23 at position 0 and 24 below it. Type 21 gives 0 at
      // position 0 and then 21 for every other row.
      return mTableType == 24 ? 23 : 0;
    }
    return mTableType;
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View types 23 and 0 build header holders that receive the current table type. Type 24 uses
    // the _h2h row layout, and every other value, including 20, 21 and 22, uses the common row
    // layout.
    switch (viewType) {
      case 23: {
        View oneView = LayoutInflater.from(mContext).inflate(R.layout.item_standings_header_h2h, parent, false);
        return new StandingsHeaderViewHolder(oneView, mTableType);
      }
      case 24: {
        View oneView = LayoutInflater.from(mContext).inflate(R.layout.item_standings_h2h, parent, false);
        return new StandingsViewHolder(oneView);
      }
      case 0: {
        View oneView = LayoutInflater.from(mContext).inflate(R.layout.item_standings_header, parent, false);
        return new StandingsHeaderViewHolder(oneView, mTableType);
      }
      default: {
        View oneView = LayoutInflater.from(mContext).inflate(R.layout.item_standings, parent, false);
        return new StandingsViewHolder(oneView);
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    // The header branch needs position 0, a non-null item and a header holder. A null item at any
    // position matches neither branch, so the holder keeps whatever it showed before.
    if (mStandings != null && position == 0 && mStandings.get(position) != null && holder instanceof StandingsHeaderViewHolder) {// header
      StandingsHeaderViewHolder headerViewHolder = (StandingsHeaderViewHolder) holder;
      headerViewHolder.standingName.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_POSITIONS_TEAM", "Team"));
      headerViewHolder.standingPosition.setText("#");
      headerViewHolder.mp.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_MP", "MP"));
      headerViewHolder.gd.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_GD", "GD"));
      headerViewHolder.pts.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_PTS", "PTS"));
      // The W, D, L and +/- captions are only filled for type 21, the table type that makes
      // these columns visible.
      if (mTableType == 21) {
        headerViewHolder.w.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_W", "W"));
        headerViewHolder.d.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_D", "D"));
        headerViewHolder.l.setText(mDataManager.getLanguageText("STATIC_SAS_TABLE_L", "L"));
        headerViewHolder.plusMinus.setText("+/-");
      }
      // Only types 20, 21 and 22 set column visibility here. For any other type the header keeps
      // the visibility its views already have.
      switch (mTableType) {
        case 20:
          headerViewHolder.standingText.setVisibility(View.GONE);
          headerViewHolder.mp.setVisibility(View.VISIBLE);
          headerViewHolder.gd.setVisibility(View.VISIBLE);
          headerViewHolder.pts.setVisibility(View.VISIBLE);
          headerViewHolder.w.setVisibility(View.GONE);
          headerViewHolder.d.setVisibility(View.GONE);
          headerViewHolder.l.setVisibility(View.GONE);
          headerViewHolder.plusMinus.setVisibility(View.GONE);
          break;
        case 21:
          headerViewHolder.standingText.setVisibility(View.GONE);
          headerViewHolder.mp.setVisibility(View.VISIBLE);
          headerViewHolder.gd.setVisibility(View.VISIBLE);
          headerViewHolder.pts.setVisibility(View.VISIBLE);
          headerViewHolder.w.setVisibility(View.VISIBLE);
          headerViewHolder.d.setVisibility(View.VISIBLE);
          headerViewHolder.l.setVisibility(View.VISIBLE);
          headerViewHolder.plusMinus.setVisibility(View.VISIBLE);
          break;
        case 22:
          headerViewHolder.standingText.setText(mDataManager.getLanguageText("STATIC_SAS_LAST_MATCHES", "Last matches"));
          headerViewHolder.standingText.setVisibility(View.VISIBLE);
          headerViewHolder.mp.setVisibility(View.GONE);
          headerViewHolder.gd.setVisibility(View.GONE);
          headerViewHolder.pts.setVisibility(View.GONE);
          headerViewHolder.w.setVisibility(View.GONE);
          headerViewHolder.d.setVisibility(View.GONE);
          headerViewHolder.l.setVisibility(View.GONE);
          headerViewHolder.plusMinus.setVisibility(View.GONE);
          break;
      }

    } else if (mStandings != null && position > 0 && mStandings.get(position) != null

        && (holder instanceof StandingsViewHolder)) {

      final ITSStandingItem standingItem = mStandings.get(position);

      StandingsViewHolder standingsHolder = (StandingsViewHolder) holder;
      // For types 20 to 22 each row sets the same column visibility as the header for that type.
      // Types 20 and 21 read the typed getters, and 21 adds won, drawn, lost and a goals text.
      switch (mTableType) {
        case 20:
          standingsHolder.momentumLo.setVisibility(View.GONE);
          standingsHolder.mp.setVisibility(View.VISIBLE);
          standingsHolder.gd.setVisibility(View.VISIBLE);
          standingsHolder.pts.setVisibility(View.VISIBLE);
          standingsHolder.w.setVisibility(View.GONE);
          standingsHolder.d.setVisibility(View.GONE);
          standingsHolder.l.setVisibility(View.GONE);
          standingsHolder.plusMinus.setVisibility(View.GONE);

          standingsHolder.standingName.setText(standingItem.getTeamName());
          standingsHolder.standingPositionIndicator.setBackgroundColor(standingItem.getColor());
          standingsHolder.standingPosition.setText(String.valueOf(standingItem.getPosition()));
          standingsHolder.mp.setText(String.valueOf(standingItem.getMatchesPlayed()));
          standingsHolder.gd.setText(String.valueOf(standingItem.getGoalDifference()));
          standingsHolder.pts.setText(String.valueOf(standingItem.getPoints()));
          break;
        case 21:
          standingsHolder.momentumLo.setVisibility(View.GONE);
          standingsHolder.mp.setVisibility(View.VISIBLE);
          standingsHolder.gd.setVisibility(View.VISIBLE);
          standingsHolder.pts.setVisibility(View.VISIBLE);
          standingsHolder.w.setVisibility(View.VISIBLE);
          standingsHolder.d.setVisibility(View.VISIBLE);
          standingsHolder.l.setVisibility(View.VISIBLE);
          standingsHolder.plusMinus.setVisibility(View.VISIBLE);

          standingsHolder.standingName.setText(standingItem.getTeamName());
          standingsHolder.standingPositionIndicator.setBackgroundColor(standingItem.getColor());
          standingsHolder.standingPosition.setText(String.valueOf(standingItem.getPosition()));
          standingsHolder.mp.setText(String.valueOf(standingItem.getMatchesPlayed()));
          standingsHolder.w.setText(String.valueOf(standingItem.getMatchesWon()));
          standingsHolder.d.setText(String.valueOf(standingItem.getMatchesDrawn()));
          standingsHolder.l.setText(String.valueOf(standingItem.getMatchesLost()));
          // Concatenation builds a caption, not a subtraction: 12 goals for and 5 against show as
          // 12-5, while the difference goes to gd.
          standingsHolder.plusMinus.setText(standingItem.getGoalsFor() + "-" + standingItem.getGoalsAgainst());
          standingsHolder.gd.setText(String.valueOf(standingItem.getGoalDifference()));
          standingsHolder.pts.setText(String.valueOf(standingItem.getPoints()));
          break;
        case 22:
          // Type 22 hides every numeric column and shows the momentum strip in their place.
          standingsHolder.momentumLo.setVisibility(View.VISIBLE);
          standingsHolder.mp.setVisibility(View.GONE);
          standingsHolder.gd.setVisibility(View.GONE);
          standingsHolder.pts.setVisibility(View.GONE);
          standingsHolder.w.setVisibility(View.GONE);
          standingsHolder.d.setVisibility(View.GONE);
          standingsHolder.l.setVisibility(View.GONE);
          standingsHolder.plusMinus.setVisibility(View.GONE);

          standingsHolder.standingName.setText(standingItem.getTeamName());
          standingsHolder.standingPositionIndicator.setBackgroundColor(standingItem.getColor());
          standingsHolder.standingPosition.setText(String.valueOf(standingItem.getPosition()));

          // Each of up to five slots shows one character of getLastSix in order. 'W' gets the W
          // background, 'L' gets the L background, and any other character gets the D background.
          // For example, "WLD" fills slots 1 to 3 and hides slots 4 and 5, and an empty or null
          // value hides all five.
          if(!TextUtils.isEmpty(standingItem.getLastSix())) {
            ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value1)).setVisibility(View.VISIBLE);
            ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value1)).setText(Character.toString(standingItem.getLastSix().charAt(0)));
            ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value1)).setBackgroundResource(standingItem.getLastSix().charAt(0) == 'W' ? R.drawable.bg_momentum_w : (standingItem.getLastSix().charAt(0) == 'L' ? R.drawable.bg_momentum_l : R.drawable.bg_momentum_d));
            // Each length check keeps charAt within the string, so shorter strings hide the
            // remaining slots instead of throwing StringIndexOutOfBoundsException. Characters
            // after the fifth are not shown.
            if(standingItem.getLastSix().length() > 1) {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value2)).setVisibility(View.VISIBLE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value2)).setText(Character.toString(standingItem.getLastSix().charAt(1)));
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value2)).setBackgroundResource(standingItem.getLastSix().charAt(1) == 'W' ? R.drawable.bg_momentum_w : (standingItem.getLastSix().charAt(1) == 'L' ? R.drawable.bg_momentum_l : R.drawable.bg_momentum_d));
            } else {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value2)).setVisibility(View.GONE);
            }
            if(standingItem.getLastSix().length() > 2) {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value3)).setVisibility(View.VISIBLE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value3)).setText(Character.toString(standingItem.getLastSix().charAt(2)));
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value3)).setBackgroundResource(standingItem.getLastSix().charAt(2) == 'W' ? R.drawable.bg_momentum_w : (standingItem.getLastSix().charAt(2) == 'L' ? R.drawable.bg_momentum_l : R.drawable.bg_momentum_d));
            } else {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value3)).setVisibility(View.GONE);
            }
            if(standingItem.getLastSix().length() > 3) {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value4)).setVisibility(View.VISIBLE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value4)).setText(Character.toString(standingItem.getLastSix().charAt(3)));
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value4)).setBackgroundResource(standingItem.getLastSix().charAt(3) == 'W' ? R.drawable.bg_momentum_w : (standingItem.getLastSix().charAt(3) == 'L' ? R.drawable.bg_momentum_l : R.drawable.bg_momentum_d));
            } else {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value4)).setVisibility(View.GONE);
            }
            if(standingItem.getLastSix().length() > 4) {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value5)).setVisibility(View.VISIBLE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value5)).setText(Character.toString(standingItem.getLastSix().charAt(4)));
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value5)).setBackgroundResource(standingItem.getLastSix().charAt(4) == 'W' ? R.drawable.bg_momentum_w : (standingItem.getLastSix().charAt(4) == 'L' ? R.drawable.bg_momentum_l : R.drawable.bg_momentum_d));
            } else {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value5)).setVisibility(View.GONE);
            }
          } else {
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value1)).setVisibility(View.GONE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value2)).setVisibility(View.GONE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value3)).setVisibility(View.GONE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value4)).setVisibility(View.GONE);
              ((TextView) standingsHolder.momentumLo.findViewById(R.id.item_momentum_value5)).setVisibility(View.GONE);
          }



          break;
        default:
          // Type 24 and any unlisted type read the row from the item name and properties map.
          // Without properties the row keeps the texts it showed before.
          if(standingItem.getProperties() != null) {
            standingsHolder.standingName.setText(standingItem.getName());
            // The # key gives the position text, or an empty string when absent, and the value is
            // cast to CharSequence.
            standingsHolder.standingPosition.setText(standingItem.getProperties().containsKey("#") ? (CharSequence) standingItem.getProperties().get("#") : "");
            // The code prefixes the #, so a stored value such as FF0000 becomes #FF0000. A missing
            // or malformed value makes Color.parseColor throw IllegalArgumentException.
            standingsHolder.standingPositionIndicator.setBackgroundColor(Color.parseColor("#" + standingItem.getProperties().get("BACKGROUND_COLOR")));
            // Matches played, goal difference and points come from keys spelled like localization
            // keys. A missing key passes null to setText.
            standingsHolder.mp.setText((CharSequence) standingItem.getProperties().get("STATIC_SAS_STATS_COMPARE_POSITIONS_PLAY"));
            standingsHolder.gd.setText((CharSequence) standingItem.getProperties().get("STATIC_SAS_STATS_COMPARE_POSITIONS_GOALS_DIFERENCE"));
            standingsHolder.pts.setText((CharSequence) standingItem.getProperties().get("STATIC_SAS_STATS_COMPARE_POSITIONS_POINTS"));
          }
          break;
      }

      // The image is requested by team id, or by item id when there is no team id. Failed loads
      // show ic_team_default_its, and results are disk-cached and cross-faded into standingImage.
      // Rows with neither id skip the load and keep their previous image.
      if(standingItem != null && (standingItem.getTeamId() != null || standingItem.getId() != null)) {
        Glide.with(mContext)
          .asDrawable()
          .error(R.drawable.ic_team_default_its)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerInside()
          .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
          .load("https://cdn.example/assets/" + (standingItem.getTeamId() !=null ? standingItem.getTeamId() : standingItem.getId()) + "/primary.png")
          .into(standingsHolder.standingImage);
      }

      // Every team row, whatever its type, logs a team-navigation event with the external id and
      // the source "table", then starts TeamActivity. Type 24 passes the item id as TEAM_ID, while
      // other types pass the team id.
      standingsHolder.lo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mDataManager.logAnalyticsEventTeamNavigation(standingItem.getExternalId(), "table");
            mContext.startActivity(new Intent(mContext, TeamActivity.class)
                .putExtra("TEAM_ID", mTableType == 24 ? standingItem.getId() : standingItem.getTeamId())
                .putExtra("TEAM_EXTERNAL_ID", standingItem.getExternalId())
                .putExtra("COMPETITION_SEASON", standingItem.getCompetitionSeasonId()));
          }
        });
    }

  }
}
