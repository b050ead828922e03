/*
 * Gives typed access to seven views inside the item_feature layout, whose root is a
 * ConstraintLayout: a plain overlay view, two cards, an image and three text views. inflate
 * creates the tree from the layout resource and delegates to bind, which also accepts a tree
 * inflated elsewhere. bind checks the children in a fixed order and builds the binding only after
 * all seven are found. The first absent child ends the search and raises a NullPointerException
 * carrying its resource name.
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

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final CardView showFeatureCardView;

  @NonNull
  public final TextView showFeatureDescriptionTextView;

  @NonNull
  public final TextView showFeatureHighlightTitleTextView;

  @NonNull
  public final ImageView showFeatureImageView;

  @NonNull
  public final CardView showFeatureLabelCardView;

  @NonNull
  public final TextView showFeatureTitleTextView;

  private ItemFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientOverlayView, @NonNull CardView showFeatureCardView,
      @NonNull TextView showFeatureDescriptionTextView,
      @NonNull TextView showFeatureHighlightTitleTextView, @NonNull ImageView showFeatureImageView,
      @NonNull CardView showFeatureLabelCardView, @NonNull TextView showFeatureTitleTextView) {
    this.rootView = rootView;
    this.gradientOverlayView = gradientOverlayView;
    this.showFeatureCardView = showFeatureCardView;
    this.showFeatureDescriptionTextView = showFeatureDescriptionTextView;
    this.showFeatureHighlightTitleTextView = showFeatureHighlightTitleTextView;
    this.showFeatureImageView = showFeatureImageView;
    this.showFeatureLabelCardView = showFeatureLabelCardView;
    this.showFeatureTitleTextView = showFeatureTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only informs layout parameters. With
    // attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress. For example, if showFeatureImageView and
    // showFeatureTitleTextView are both missing, the block breaks at showFeatureImageView and only
    // that ID is reported.
    missingId: {
      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.showFeatureCardView;
      // findViewById is generic, so assigning the result to a typed local adds a cast. A child
      // with the right ID but another class throws ClassCastException rather than the missing-view
      // error.
      CardView showFeatureCardView = rootView.findViewById(id);
      if (showFeatureCardView == null) {
        break missingId;
      }

      id = R.id.showFeatureDescriptionTextView;
      TextView showFeatureDescriptionTextView = rootView.findViewById(id);
      if (showFeatureDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.showFeatureHighlightTitleTextView;
      TextView showFeatureHighlightTitleTextView = rootView.findViewById(id);
      if (showFeatureHighlightTitleTextView == null) {
        break missingId;
      }

      id = R.id.showFeatureImageView;
      ImageView showFeatureImageView = rootView.findViewById(id);
      if (showFeatureImageView == null) {
        break missingId;
      }

      id = R.id.showFeatureLabelCardView;
      CardView showFeatureLabelCardView = rootView.findViewById(id);
      if (showFeatureLabelCardView == null) {
        break missingId;
      }

      id = R.id.showFeatureTitleTextView;
      TextView showFeatureTitleTextView = rootView.findViewById(id);
      if (showFeatureTitleTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all seven lookups succeed.
      return new ItemFeatureBinding((ConstraintLayout) rootView, gradientOverlayView,
          showFeatureCardView, showFeatureDescriptionTextView, showFeatureHighlightTitleTextView,
          showFeatureImageView, showFeatureLabelCardView, showFeatureTitleTextView);
    }
    // The ID is reported in "package:type/entry" form, e.g.
    // "au.com.evtebex:id/showFeatureImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
