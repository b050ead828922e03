/*
 * Gives typed access to the ten required children of the item_live_standard layout: overlays, a
 * divider, several images and text views, and two card views. inflate builds the tree and hands it
 * to bind. bind looks the children up one at a time in field order and gives up at the first
 * absent one, throwing with that ID's resource name. When all ten are found, a single constructor
 * call stores them with the ConstraintLayout root that getRoot returns.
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

public final class ItemLiveStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final ImageView liveStandardBackgroundImageView;

  @NonNull
  public final View liveStandardDivider;

  @NonNull
  public final ImageView liveStandardNowPlayingImageView;

  @NonNull
  public final TextView liveStandardNowPlayingSubtitleTextView;

  @NonNull
  public final TextView liveStandardNowPlayingTitleTextView;

  @NonNull
  public final CardView liveStandardStationCardView;

  @NonNull
  public final ImageView liveStandardStationImageView;

  @NonNull
  public final TextView liveStandardStationTextView;

  @NonNull
  public final CardView playLiveStation;

  /**
   * Takes the root plus ten children in the same order as the fields. The only caller is bind,
   * which has checked each argument for null before passing it.
   */
  private ItemLiveStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientOverlayView, @NonNull ImageView liveStandardBackgroundImageView,
      @NonNull View liveStandardDivider, @NonNull ImageView liveStandardNowPlayingImageView,
      @NonNull TextView liveStandardNowPlayingSubtitleTextView,
      @NonNull TextView liveStandardNowPlayingTitleTextView,
      @NonNull CardView liveStandardStationCardView,
      @NonNull ImageView liveStandardStationImageView,
      @NonNull TextView liveStandardStationTextView, @NonNull CardView playLiveStation) {
    this.rootView = rootView;
    this.gradientOverlayView = gradientOverlayView;
    this.liveStandardBackgroundImageView = liveStandardBackgroundImageView;
    this.liveStandardDivider = liveStandardDivider;
    this.liveStandardNowPlayingImageView = liveStandardNowPlayingImageView;
    this.liveStandardNowPlayingSubtitleTextView = liveStandardNowPlayingSubtitleTextView;
    this.liveStandardNowPlayingTitleTextView = liveStandardNowPlayingTitleTextView;
    this.liveStandardStationCardView = liveStandardStationCardView;
    this.liveStandardStationImageView = liveStandardStationImageView;
    this.liveStandardStationTextView = liveStandardStationTextView;
    this.playLiveStation = playLiveStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the root is returned detached unless
    // attachToParent asks for it to be added below.
    View root = inflater.inflate(R.layout.item_live_standard, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStandardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before anything is constructed. For example, if only
    // liveStandardStationTextView is missing, nine lookups pass, the ninth breaks and the message
    // names that ID.
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. The first
      // missing one in this sequence wins.
      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.liveStandardBackgroundImageView;
      ImageView liveStandardBackgroundImageView = rootView.findViewById(id);
      if (liveStandardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.liveStandardDivider;
      View liveStandardDivider = rootView.findViewById(id);
      if (liveStandardDivider == null) {
        break missingId;
      }

      id = R.id.liveStandardNowPlayingImageView;
      ImageView liveStandardNowPlayingImageView = rootView.findViewById(id);
      if (liveStandardNowPlayingImageView == null) {
        break missingId;
      }

      id = R.id.liveStandardNowPlayingSubtitleTextView;
      TextView liveStandardNowPlayingSubtitleTextView = rootView.findViewById(id);
      if (liveStandardNowPlayingSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.liveStandardNowPlayingTitleTextView;
      TextView liveStandardNowPlayingTitleTextView = rootView.findViewById(id);
      if (liveStandardNowPlayingTitleTextView == null) {
        break missingId;
      }

      id = R.id.liveStandardStationCardView;
      CardView liveStandardStationCardView = rootView.findViewById(id);
      if (liveStandardStationCardView == null) {
        break missingId;
      }

      id = R.id.liveStandardStationImageView;
      ImageView liveStandardStationImageView = rootView.findViewById(id);
      if (liveStandardStationImageView == null) {
        break missingId;
      }

      id = R.id.liveStandardStationTextView;
      TextView liveStandardStationTextView = rootView.findViewById(id);
      if (liveStandardStationTextView == null) {
        break missingId;
      }

      id = R.id.playLiveStation;
      CardView playLiveStation = rootView.findViewById(id);
      if (playLiveStation == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type: three ImageViews, three TextViews, two
      // CardViews and two plain Views. Reordering two of the same type would still compile but
      // would make those fields point at the wrong views.
      return new ItemLiveStandardBinding((ConstraintLayout) rootView, gradientOverlayView,
          liveStandardBackgroundImageView, liveStandardDivider, liveStandardNowPlayingImageView,
          liveStandardNowPlayingSubtitleTextView, liveStandardNowPlayingTitleTextView,
          liveStandardStationCardView, liveStandardStationImageView, liveStandardStationTextView,
          playLiveStation);
    }
    // Reached only by a break from the labeled block. id still holds the failed lookup's value,
    // and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
