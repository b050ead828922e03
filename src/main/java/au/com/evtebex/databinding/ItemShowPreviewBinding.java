/*
 * Gives callers typed references to the views of the item_show_preview layout, so they use fields
 * instead of looking up IDs each time. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up the ten child views by ID in field order, checks each for null, and
 * passes them with the cast root to the private constructor. Each field is final and set once.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemShowPreviewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout only after all ten
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView showPreviewImageCardView;

  @NonNull
  public final CardView showPreviewImageContainerView;

  /**
   * Kept as a plain View, like the loading view, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View showPreviewImageOverlay;

  @NonNull
  public final ImageView showPreviewImageView;

  @NonNull
  public final View showPreviewLoadingView;

  @NonNull
  public final CardView showPreviewPlayContainer;

  @NonNull
  public final ImageView showPreviewPlayImageView;

  @NonNull
  public final ProgressBar showPreviewProgressBar;

  @NonNull
  public final LinearLayout showPreviewTitleContainerView;

  @NonNull
  public final TextView showPreviewTitleTextView;

  /**
   * Only bind calls this, after checking that every argument is non-null, so each public field can
   * be relied on as non-null for the binding's lifetime.
   */
  private ItemShowPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView showPreviewImageCardView, @NonNull CardView showPreviewImageContainerView,
      @NonNull View showPreviewImageOverlay, @NonNull ImageView showPreviewImageView,
      @NonNull View showPreviewLoadingView, @NonNull CardView showPreviewPlayContainer,
      @NonNull ImageView showPreviewPlayImageView, @NonNull ProgressBar showPreviewProgressBar,
      @NonNull LinearLayout showPreviewTitleContainerView,
      @NonNull TextView showPreviewTitleTextView) {
    this.rootView = rootView;
    this.showPreviewImageCardView = showPreviewImageCardView;
    this.showPreviewImageContainerView = showPreviewImageContainerView;
    this.showPreviewImageOverlay = showPreviewImageOverlay;
    this.showPreviewImageView = showPreviewImageView;
    this.showPreviewLoadingView = showPreviewLoadingView;
    this.showPreviewPlayContainer = showPreviewPlayContainer;
    this.showPreviewPlayImageView = showPreviewPlayImageView;
    this.showPreviewProgressBar = showPreviewProgressBar;
    this.showPreviewTitleContainerView = showPreviewTitleContainerView;
    this.showPreviewTitleTextView = showPreviewTitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived LayoutParams and is left detached; the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent's type without adding the root to it. A true attachToParent needs a non-null parent,
    // because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.item_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in every case, so a layout that lacks one of the ten IDs fails at
    // inflate time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemShowPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // Each lookup assigns id before calling findViewById, so when a break leaves the block, id
    // holds exactly the ID that came back null. Example: a missing showPreviewPlayContainer breaks
    // out with id equal to R.id.showPreviewPlayContainer, the five views found before it are
    // discarded, and the last three lookups never run.
    missingId: {
      id = R.id.showPreviewImageCardView;
      CardView showPreviewImageCardView = rootView.findViewById(id);
      if (showPreviewImageCardView == null) {
        break missingId;
      }

      id = R.id.showPreviewImageContainerView;
      CardView showPreviewImageContainerView = rootView.findViewById(id);
      if (showPreviewImageContainerView == null) {
        break missingId;
      }

      id = R.id.showPreviewImageOverlay;
      View showPreviewImageOverlay = rootView.findViewById(id);
      if (showPreviewImageOverlay == null) {
        break missingId;
      }

      id = R.id.showPreviewImageView;
      ImageView showPreviewImageView = rootView.findViewById(id);
      if (showPreviewImageView == null) {
        break missingId;
      }

      id = R.id.showPreviewLoadingView;
      View showPreviewLoadingView = rootView.findViewById(id);
      if (showPreviewLoadingView == null) {
        break missingId;
      }

      id = R.id.showPreviewPlayContainer;
      CardView showPreviewPlayContainer = rootView.findViewById(id);
      if (showPreviewPlayContainer == null) {
        break missingId;
      }

      id = R.id.showPreviewPlayImageView;
      ImageView showPreviewPlayImageView = rootView.findViewById(id);
      if (showPreviewPlayImageView == null) {
        break missingId;
      }

      id = R.id.showPreviewProgressBar;
      ProgressBar showPreviewProgressBar = rootView.findViewById(id);
      if (showPreviewProgressBar == null) {
        break missingId;
      }

      id = R.id.showPreviewTitleContainerView;
      LinearLayout showPreviewTitleContainerView = rootView.findViewById(id);
      if (showPreviewTitleContainerView == null) {
        break missingId;
      }

      id = R.id.showPreviewTitleTextView;
      TextView showPreviewTitleTextView = rootView.findViewById(id);
      if (showPreviewTitleTextView == null) {
        break missingId;
      }

      return new ItemShowPreviewBinding((ConstraintLayout) rootView, showPreviewImageCardView,
          showPreviewImageContainerView, showPreviewImageOverlay, showPreviewImageView,
          showPreviewLoadingView, showPreviewPlayContainer, showPreviewPlayImageView,
          showPreviewProgressBar, showPreviewTitleContainerView, showPreviewTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:type/entry" name, so the exception names the view rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
