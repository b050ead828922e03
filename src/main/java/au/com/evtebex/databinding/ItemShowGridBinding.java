/*
 * Binds the item_show_grid layout, exposing two CardViews, an ImageView and three TextViews beside
 * its ConstraintLayout root. Callers inflate through either overload, which forwards the view to
 * bind, or call bind directly on an existing view. bind resolves the six views in a fixed order
 * inside a labeled block and breaks out at the first null, leaving id set to that view's id. The
 * code after the block reports that id in a NullPointerException. A binding is built only when all
 * six views are found.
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

/**
 * View binding for the show grid item layout.
 */
public final class ItemShowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind; if it is missing, it is the view named in the exception.
   */
  @NonNull
  public final CardView showCardView;

  @NonNull
  public final ImageView showImageView;

  /**
   * A separate CardView from showCardView; each is resolved by its own id.
   */
  @NonNull
  public final CardView showNewEpisodesCardView;

  @NonNull
  public final TextView showNewEpisodesTextView;

  @NonNull
  public final TextView showSubtitleTextView;

  @NonNull
  public final TextView showTitleTextView;

  private ItemShowGridBinding(@NonNull ConstraintLayout rootView, @NonNull CardView showCardView,
      @NonNull ImageView showImageView, @NonNull CardView showNewEpisodesCardView,
      @NonNull TextView showNewEpisodesTextView, @NonNull TextView showSubtitleTextView,
      @NonNull TextView showTitleTextView) {
    this.rootView = rootView;
    this.showCardView = showCardView;
    this.showImageView = showImageView;
    this.showNewEpisodesCardView = showNewEpisodesCardView;
    this.showNewEpisodesTextView = showNewEpisodesTextView;
    this.showSubtitleTextView = showSubtitleTextView;
    this.showTitleTextView = showTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the view for it without attaching. The addView
    // that follows does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break always carries the failing id. If only
    // showTitleTextView is absent, the first five lookups succeed and id is R.id.showTitleTextView
    // when the block is left.
    missingId: {
      id = R.id.showCardView;
      CardView showCardView = rootView.findViewById(id);
      if (showCardView == null) {
        break missingId;
      }

      id = R.id.showImageView;
      ImageView showImageView = rootView.findViewById(id);
      if (showImageView == null) {
        break missingId;
      }

      // A CardView found under this id is not tied to showCardView; the two are looked up
      // independently.
      id = R.id.showNewEpisodesCardView;
      CardView showNewEpisodesCardView = rootView.findViewById(id);
      if (showNewEpisodesCardView == null) {
        break missingId;
      }

      id = R.id.showNewEpisodesTextView;
      TextView showNewEpisodesTextView = rootView.findViewById(id);
      if (showNewEpisodesTextView == null) {
        break missingId;
      }

      id = R.id.showSubtitleTextView;
      TextView showSubtitleTextView = rootView.findViewById(id);
      if (showSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.showTitleTextView;
      TextView showTitleTextView = rootView.findViewById(id);
      if (showTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ItemShowGridBinding((ConstraintLayout) rootView, showCardView, showImageView,
          showNewEpisodesCardView, showNewEpisodesTextView, showSubtitleTextView, showTitleTextView);
    }
    // Runs only after a break, with id holding the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
