/*
 * Binds the item_carousel layout, exposing its card, image container, image, tag, title,
 * description and a set of loading placeholder views as typed fields. inflate builds the tree and
 * passes the root to bind. bind resolves thirteen children by id in a fixed order and hands them,
 * with the root, to the private constructor. The first absent id stops binding and is named in a
 * NullPointerException. getRoot returns the root ConstraintLayout.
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

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * This field and carouselDescriptionLoadingView1 are plain Views, and bind requires both, so
   * removing either id from the layout makes every bind fail.
   */
  @NonNull
  public final View carouselDescriptionLoadingView0;

  @NonNull
  public final View carouselDescriptionLoadingView1;

  @NonNull
  public final TextView carouselDescriptionTextView;

  @NonNull
  public final ConstraintLayout carouselImageContainerView;

  @NonNull
  public final ImageView carouselImageView;

  @NonNull
  public final TextView carouselTagTextView;

  @NonNull
  public final View carouselTitleLoadingView0;

  @NonNull
  public final View carouselTitleLoadingView1;

  @NonNull
  public final TextView carouselTitleTextView;

  @NonNull
  public final View gradientMiddle;

  /**
   * guideline1 is typed as plain View, so any view type with that id passes the lookup, unlike a
   * field declared with a narrower type.
   */
  @NonNull
  public final View guideline1;

  /**
   * loadingView is found by id rather than taken from the root, so it is a container inside
   * rootView and not the root itself.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  private ItemCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull View carouselDescriptionLoadingView0,
      @NonNull View carouselDescriptionLoadingView1,
      @NonNull TextView carouselDescriptionTextView,
      @NonNull ConstraintLayout carouselImageContainerView,
      @NonNull ImageView carouselImageView, @NonNull TextView carouselTagTextView,
      @NonNull View carouselTitleLoadingView0, @NonNull View carouselTitleLoadingView1,
      @NonNull TextView carouselTitleTextView, @NonNull View gradientMiddle,
      @NonNull View guideline1, @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.card = card;
    this.carouselDescriptionLoadingView0 = carouselDescriptionLoadingView0;
    this.carouselDescriptionLoadingView1 = carouselDescriptionLoadingView1;
    this.carouselDescriptionTextView = carouselDescriptionTextView;
    this.carouselImageContainerView = carouselImageContainerView;
    this.carouselImageView = carouselImageView;
    this.carouselTagTextView = carouselTagTextView;
    this.carouselTitleLoadingView0 = carouselTitleLoadingView0;
    this.carouselTitleLoadingView1 = carouselTitleLoadingView1;
    this.carouselTitleTextView = carouselTitleTextView;
    this.gradientMiddle = gradientMiddle;
    this.guideline1 = guideline1;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. A true attachToParent needs a non-null parent,
    // since the addView call below runs on it.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break skips the constructor call and jumps to the throw with id still set. If card and
    // both description placeholders resolve but carouselDescriptionTextView does not, id is
    // R.id.carouselDescriptionTextView and nothing after it is looked up.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.carouselDescriptionLoadingView0;
      View carouselDescriptionLoadingView0 = rootView.findViewById(id);
      if (carouselDescriptionLoadingView0 == null) {
        break missingId;
      }

      id = R.id.carouselDescriptionLoadingView1;
      View carouselDescriptionLoadingView1 = rootView.findViewById(id);
      if (carouselDescriptionLoadingView1 == null) {
        break missingId;
      }

      id = R.id.carouselDescriptionTextView;
      TextView carouselDescriptionTextView = rootView.findViewById(id);
      if (carouselDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.carouselImageContainerView;
      // The generic findViewById casts to the declared type. A view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-id path.
      ConstraintLayout carouselImageContainerView = rootView.findViewById(id);
      if (carouselImageContainerView == null) {
        break missingId;
      }

      id = R.id.carouselImageView;
      ImageView carouselImageView = rootView.findViewById(id);
      if (carouselImageView == null) {
        break missingId;
      }

      id = R.id.carouselTagTextView;
      TextView carouselTagTextView = rootView.findViewById(id);
      if (carouselTagTextView == null) {
        break missingId;
      }

      id = R.id.carouselTitleLoadingView0;
      View carouselTitleLoadingView0 = rootView.findViewById(id);
      if (carouselTitleLoadingView0 == null) {
        break missingId;
      }

      id = R.id.carouselTitleLoadingView1;
      View carouselTitleLoadingView1 = rootView.findViewById(id);
      if (carouselTitleLoadingView1 == null) {
        break missingId;
      }

      id = R.id.carouselTitleTextView;
      TextView carouselTitleTextView = rootView.findViewById(id);
      if (carouselTitleTextView == null) {
        break missingId;
      }

      id = R.id.gradientMiddle;
      View gradientMiddle = rootView.findViewById(id);
      if (gradientMiddle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // All thirteen children are checked before the root cast, so a root of the wrong type only
      // shows up as a ClassCastException after every id has resolved.
      return new ItemCarouselBinding((ConstraintLayout) rootView, card,
          carouselDescriptionLoadingView0, carouselDescriptionLoadingView1,
          carouselDescriptionTextView, carouselImageContainerView, carouselImageView,
          carouselTagTextView, carouselTitleLoadingView0, carouselTitleLoadingView1,
          carouselTitleTextView, gradientMiddle, guideline1, loadingView);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
