/*
 * Wraps the item_loading_station_feed layout and its four required children, two CardViews and two
 * plain views, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind fetches the children in a fixed order and constructs the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException carrying the name of the
 * first ID it could not find.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingStationFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView stationFeedLoadingCardView;

  @NonNull
  public final View stationFeedLoadingDivider;

  /**
   * Declared as CardView, so the view with this ID must be a CardView or a subclass.
   */
  @NonNull
  public final CardView stationFeedLoadingImageView;

  @NonNull
  public final View stationFeedLoadingTextView;

  private ItemLoadingStationFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView stationFeedLoadingCardView, @NonNull View stationFeedLoadingDivider,
      @NonNull CardView stationFeedLoadingImageView, @NonNull View stationFeedLoadingTextView) {
    this.rootView = rootView;
    this.stationFeedLoadingCardView = stationFeedLoadingCardView;
    this.stationFeedLoadingDivider = stationFeedLoadingDivider;
    this.stationFeedLoadingImageView = stationFeedLoadingImageView;
    this.stationFeedLoadingTextView = stationFeedLoadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingStationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingStationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; the inflater is told not to attach, so it
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_loading_station_feed, parent, false);
    // Precondition: parent is non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingStationFeedBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the divider is absent, id is R.id.stationFeedLoadingDivider when the break runs.
    // That name appears in the message, and the last two lookups are skipped.
    missingId: {
      id = R.id.stationFeedLoadingCardView;
      CardView stationFeedLoadingCardView = rootView.findViewById(id);
      if (stationFeedLoadingCardView == null) {
        break missingId;
      }

      id = R.id.stationFeedLoadingDivider;
      View stationFeedLoadingDivider = rootView.findViewById(id);
      if (stationFeedLoadingDivider == null) {
        break missingId;
      }

      id = R.id.stationFeedLoadingImageView;
      CardView stationFeedLoadingImageView = rootView.findViewById(id);
      if (stationFeedLoadingImageView == null) {
        break missingId;
      }

      id = R.id.stationFeedLoadingTextView;
      View stationFeedLoadingTextView = rootView.findViewById(id);
      if (stationFeedLoadingTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemLoadingStationFeedBinding((ConstraintLayout) rootView,
          stationFeedLoadingCardView, stationFeedLoadingDivider, stationFeedLoadingImageView,
          stationFeedLoadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
