/*
 * Gives typed access to the views of the item_header_browse_buttons layout: an icon, a title, a
 * loading view, a gradient overlay and a card. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by ID and stops with the resource name of
 * the first one it cannot find. A bound instance keeps the ConstraintLayout root and returns it
 * from getRoot.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemHeaderBrowseButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final View buttonLoadingView;

  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final CardView stations;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ItemHeaderBrowseButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull View buttonLoadingView, @NonNull View gradientOverlayView,
      @NonNull CardView stations) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.buttonLoadingView = buttonLoadingView;
    this.gradientOverlayView = gradientOverlayView;
    this.stations = stations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBrowseButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBrowseButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the inflated root rather than the parent, and the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.item_header_browse_buttons, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBrowseButtonsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that returned null.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.buttonLoadingView;
      View buttonLoadingView = rootView.findViewById(id);
      if (buttonLoadingView == null) {
        break missingId;
      }

      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.stations;
      CardView stations = rootView.findViewById(id);
      if (stations == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemHeaderBrowseButtonsBinding((ConstraintLayout) rootView, actionIcon,
          actionTitle, buttonLoadingView, gradientOverlayView, stations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
