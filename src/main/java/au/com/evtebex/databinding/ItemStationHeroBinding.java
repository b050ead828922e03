/*
 * Collects the fourteen views of the item_station_hero layout into one object: image views, text
 * views, card views, a LinearLayout, plain Views and one ExpandableTextView. An inflate overload
 * builds the tree, bind resolves every ID in a fixed order, and the private constructor stores the
 * results. Callers then reach each view through a final public field, and getRoot returns the
 * ConstraintLayout that holds them.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;
import au.com.evtebex.components.ExpandableTextView;

public final class ItemStationHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final CardView heroImageCardView;

  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final CardView nowPlayingCardView;

  @NonNull
  public final CardView playLiveStation;

  @NonNull
  public final ImageView stationBackgroundImageView;

  /**
   * Typed as the project's ExpandableTextView. bind's findViewById call infers this type, so a
   * view of another class under this ID throws ClassCastException at lookup rather than at first
   * use.
   */
  @NonNull
  public final ExpandableTextView stationHeroDescriptionTextView;

  @NonNull
  public final TextView stationHeroTagsTextView;

  @NonNull
  public final TextView stationHeroTitleTextView;

  @NonNull
  public final ImageView stationNowPlayingImageView;

  @NonNull
  public final TextView stationNowPlayingSubtitleTextView;

  @NonNull
  public final TextView stationNowPlayingTitleTextView;

  @NonNull
  public final View stationStandardDivider;

  /**
   * Takes the root and fourteen children in the same order bind looks them up. Many arguments
   * share a type, so swapping two of them would still compile but would store the wrong views;
   * keep this list, the field list and bind's call in step.
   */
  private ItemStationHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View gradientOverlayView,
      @NonNull CardView heroImageCardView, @NonNull ImageView heroImageView,
      @NonNull CardView nowPlayingCardView, @NonNull CardView playLiveStation,
      @NonNull ImageView stationBackgroundImageView,
      @NonNull ExpandableTextView stationHeroDescriptionTextView,
      @NonNull TextView stationHeroTagsTextView, @NonNull TextView stationHeroTitleTextView,
      @NonNull ImageView stationNowPlayingImageView,
      @NonNull TextView stationNowPlayingSubtitleTextView,
      @NonNull TextView stationNowPlayingTitleTextView, @NonNull View stationStandardDivider) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.gradientOverlayView = gradientOverlayView;
    this.heroImageCardView = heroImageCardView;
    this.heroImageView = heroImageView;
    this.nowPlayingCardView = nowPlayingCardView;
    this.playLiveStation = playLiveStation;
    this.stationBackgroundImageView = stationBackgroundImageView;
    this.stationHeroDescriptionTextView = stationHeroDescriptionTextView;
    this.stationHeroTagsTextView = stationHeroTagsTextView;
    this.stationHeroTitleTextView = stationHeroTitleTextView;
    this.stationNowPlayingImageView = stationNowPlayingImageView;
    this.stationNowPlayingSubtitleTextView = stationNowPlayingSubtitleTextView;
    this.stationNowPlayingTitleTextView = stationNowPlayingTitleTextView;
    this.stationStandardDivider = stationStandardDivider;
  }

  /**
   * Returns the root that bind cast, typed ConstraintLayout so callers need no further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, addView attaches the root
    // that is already built, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.item_station_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails here if the inflated layout lacks any of the fourteen IDs.
    return bind(root);
  }

  @NonNull
  public static ItemStationHeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // Example: if only stationHeroTitleTextView is missing, the nine lookups before it succeed,
    // the tenth returns null, and the block exits with id equal to R.id.stationHeroTitleTextView,
    // skipping the last four lookups.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.heroImageCardView;
      CardView heroImageCardView = rootView.findViewById(id);
      if (heroImageCardView == null) {
        break missingId;
      }

      id = R.id.heroImageView;
      ImageView heroImageView = rootView.findViewById(id);
      if (heroImageView == null) {
        break missingId;
      }

      id = R.id.nowPlayingCardView;
      CardView nowPlayingCardView = rootView.findViewById(id);
      if (nowPlayingCardView == null) {
        break missingId;
      }

      id = R.id.playLiveStation;
      CardView playLiveStation = rootView.findViewById(id);
      if (playLiveStation == null) {
        break missingId;
      }

      id = R.id.stationBackgroundImageView;
      ImageView stationBackgroundImageView = rootView.findViewById(id);
      if (stationBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.stationHeroDescriptionTextView;
      // The typed local makes this lookup cast to ExpandableTextView, so a different class under
      // this ID throws ClassCastException here instead of causing a null break.
      ExpandableTextView stationHeroDescriptionTextView = rootView.findViewById(id);
      if (stationHeroDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stationHeroTagsTextView;
      TextView stationHeroTagsTextView = rootView.findViewById(id);
      if (stationHeroTagsTextView == null) {
        break missingId;
      }

      id = R.id.stationHeroTitleTextView;
      TextView stationHeroTitleTextView = rootView.findViewById(id);
      if (stationHeroTitleTextView == null) {
        break missingId;
      }

      id = R.id.stationNowPlayingImageView;
      ImageView stationNowPlayingImageView = rootView.findViewById(id);
      if (stationNowPlayingImageView == null) {
        break missingId;
      }

      id = R.id.stationNowPlayingSubtitleTextView;
      TextView stationNowPlayingSubtitleTextView = rootView.findViewById(id);
      if (stationNowPlayingSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.stationNowPlayingTitleTextView;
      TextView stationNowPlayingTitleTextView = rootView.findViewById(id);
      if (stationNowPlayingTitleTextView == null) {
        break missingId;
      }

      id = R.id.stationStandardDivider;
      View stationStandardDivider = rootView.findViewById(id);
      if (stationStandardDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null; the root is cast to
      // ConstraintLayout only at this point.
      return new ItemStationHeroBinding((ConstraintLayout) rootView, buttonContainer,
          gradientOverlayView, heroImageCardView, heroImageView, nowPlayingCardView,
          playLiveStation, stationBackgroundImageView, stationHeroDescriptionTextView,
          stationHeroTagsTextView, stationHeroTitleTextView, stationNowPlayingImageView,
          stationNowPlayingSubtitleTextView, stationNowPlayingTitleTextView, stationStandardDivider);
    }
    // Turns the last assigned ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
