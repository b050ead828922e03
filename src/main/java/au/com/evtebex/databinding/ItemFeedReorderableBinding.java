/*
 * Holds typed references into the item_feed_reorderable layout: a CardView root containing a
 * further card, an image and two text views. Either inflate overload inflates the layout and
 * passes the tree to bind. bind finds the four children by ID in field order and builds the
 * binding once all of them succeed. If one is missing, bind throws a NullPointerException whose
 * message ends with that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemFeedReorderableBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; reorderableCardView is obtained separately, through an ID
   * lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView reorderableCardView;

  @NonNull
  public final ImageView reorderableImageView;

  @NonNull
  public final TextView reorderableSubtitleTextView;

  @NonNull
  public final TextView reorderableTitleTextView;

  private ItemFeedReorderableBinding(@NonNull CardView rootView,
      @NonNull CardView reorderableCardView, @NonNull ImageView reorderableImageView,
      @NonNull TextView reorderableSubtitleTextView, @NonNull TextView reorderableTitleTextView) {
    this.rootView = rootView;
    this.reorderableCardView = reorderableCardView;
    this.reorderableImageView = reorderableImageView;
    this.reorderableSubtitleTextView = reorderableSubtitleTextView;
    this.reorderableTitleTextView = reorderableTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedReorderableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedReorderableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout parameters. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_feed_reorderable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedReorderableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order card, image, subtitle, title. If only the title is absent, the
    // first three succeed and the error names reorderableTitleTextView.
    missingId: {
      id = R.id.reorderableCardView;
      CardView reorderableCardView = rootView.findViewById(id);
      if (reorderableCardView == null) {
        break missingId;
      }

      id = R.id.reorderableImageView;
      ImageView reorderableImageView = rootView.findViewById(id);
      if (reorderableImageView == null) {
        break missingId;
      }

      id = R.id.reorderableSubtitleTextView;
      TextView reorderableSubtitleTextView = rootView.findViewById(id);
      if (reorderableSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.reorderableTitleTextView;
      TextView reorderableTitleTextView = rootView.findViewById(id);
      if (reorderableTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing child is reported before a root
      // of the wrong class is.
      return new ItemFeedReorderableBinding((CardView) rootView, reorderableCardView,
          reorderableImageView, reorderableSubtitleTextView, reorderableTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
