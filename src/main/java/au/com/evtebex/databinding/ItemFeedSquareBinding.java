/*
 * Maps the item_feed_square layout, rooted at a ConstraintLayout, onto fifteen public fields: a
 * card, four images, six text views, two linear containers and two plain views. Both inflate
 * overloads inflate item_feed_square and hand the tree to bind, which also serves trees inflated
 * elsewhere. bind looks the fifteen children up one at a time in alphabetical field order and
 * keeps the current ID in a local. It calls the private constructor only after the last child,
 * tags, is found. A missing child ends the lookups with a NullPointerException naming its
 * resource.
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

public final class ItemFeedSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not among the fifteen lookups; it is cast from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final ImageView contentRating;

  @NonNull
  public final TextView description;

  /**
   * divider and gradientOverlayView are both held as plain View, so bind accepts any view class
   * under those IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout elipsis;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final TextView episodeTimestamp;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final LinearLayout feedSquareMetaContainer;

  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final TextView showName;

  @NonNull
  public final ImageView squareImageView;

  @NonNull
  public final TextView tags;

  /**
   * Called only from bind. Several neighbouring parameters share a type, so swapped arguments
   * would compile and silently assign views to the wrong fields. The order must match the call in
   * bind.
   */
  private ItemFeedSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundView, @NonNull ImageView clockImage,
      @NonNull ImageView contentRating, @NonNull TextView description, @NonNull View divider,
      @NonNull ImageView download, @NonNull LinearLayout elipsis,
      @NonNull TextView episodeDuration, @NonNull TextView episodeTimestamp,
      @NonNull TextView episodeTitle, @NonNull LinearLayout feedSquareMetaContainer,
      @NonNull View gradientOverlayView, @NonNull TextView showName,
      @NonNull ImageView squareImageView, @NonNull TextView tags) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.clockImage = clockImage;
    this.contentRating = contentRating;
    this.description = description;
    this.divider = divider;
    this.download = download;
    this.elipsis = elipsis;
    this.episodeDuration = episodeDuration;
    this.episodeTimestamp = episodeTimestamp;
    this.episodeTitle = episodeTitle;
    this.feedSquareMetaContainer = feedSquareMetaContainer;
    this.gradientOverlayView = gradientOverlayView;
    this.showName = showName;
    this.squareImageView = squareImageView;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true, addView is called on the parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_feed_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSquareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // findViewById is generic, so each typed local adds a cast. A child found under the right ID
    // but of another class throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.backgroundView;
      CardView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clockImage;
      ImageView clockImage = rootView.findViewById(id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.contentRating;
      ImageView contentRating = rootView.findViewById(id);
      if (contentRating == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.elipsis;
      LinearLayout elipsis = rootView.findViewById(id);
      if (elipsis == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = rootView.findViewById(id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeTimestamp;
      TextView episodeTimestamp = rootView.findViewById(id);
      if (episodeTimestamp == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.feedSquareMetaContainer;
      LinearLayout feedSquareMetaContainer = rootView.findViewById(id);
      if (feedSquareMetaContainer == null) {
        break missingId;
      }

      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      ImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the fourteen views already found are dropped and
      // nothing is constructed.
      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ItemFeedSquareBinding((ConstraintLayout) rootView, backgroundView, clockImage,
          contentRating, description, divider, download, elipsis, episodeDuration, episodeTimestamp,
          episodeTitle, feedSquareMetaContainer, gradientOverlayView, showName, squareImageView,
          tags);
    }
    // The ID is reported in "package:type/entry" form, e.g. "au.com.evtebex:id/tags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
