/*
 * Wraps the item_loading_station_hero layout, exposing an image card and a LinearLayout loading
 * view under a ConstraintLayout root. It looks up the same two ID constants as
 * ItemLoadingShowHeroBinding, so each of the two layouts must define views with those IDs. bind
 * stops at the first child it cannot find and throws, naming that ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingStationHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingShowHeroImageCardView;

  @NonNull
  public final LinearLayout showHeroLoadingView;

  private ItemLoadingStationHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingShowHeroImageCardView, @NonNull LinearLayout showHeroLoadingView) {
    this.rootView = rootView;
    this.loadingShowHeroImageCardView = loadingShowHeroImageCardView;
    this.showHeroLoadingView = showHeroLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingStationHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingStationHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root, and the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.item_loading_station_hero, parent, false);
    // A null parent here leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingStationHeroBinding bind(@NonNull View rootView) {
    int id;
    // id records the last attempted lookup, which is the ID the failure path reports.
    missingId: {
      id = R.id.loadingShowHeroImageCardView;
      CardView loadingShowHeroImageCardView = rootView.findViewById(id);
      if (loadingShowHeroImageCardView == null) {
        break missingId;
      }

      id = R.id.showHeroLoadingView;
      LinearLayout showHeroLoadingView = rootView.findViewById(id);
      if (showHeroLoadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLoadingStationHeroBinding((ConstraintLayout) rootView,
          loadingShowHeroImageCardView, showHeroLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
