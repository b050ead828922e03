/*
 * Turns the item_loading_feed layout into an object that holds its eleven required child views, so
 * callers use typed fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when every lookup succeeds. A missing child stops the lookups at that point and
 * throws a NullPointerException that names the failed ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingFeedBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View duration;

  @NonNull
  public final View gradientOverlayView;

  @NonNull
  public final View imagePlaceholderView;

  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final View tag3;

  @NonNull
  public final View text1;

  @NonNull
  public final View text2;

  private ItemLoadingFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clockImage,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View duration,
      @NonNull View gradientOverlayView, @NonNull View imagePlaceholderView, @NonNull View tag1,
      @NonNull View tag2, @NonNull View tag3, @NonNull View text1, @NonNull View text2) {
    this.rootView = rootView;
    this.clockImage = clockImage;
    this.container = container;
    this.divider = divider;
    this.duration = duration;
    this.gradientOverlayView = gradientOverlayView;
    this.imagePlaceholderView = imagePlaceholderView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the call returns the layout root rather
    // than parent, while parent still supplies layout params. Attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_loading_feed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if tag2 is absent, the message names tag2 and the text1 and text2 lookups never
    // run.
    missingId: {
      id = R.id.clockImage;
      ImageView clockImage = rootView.findViewById(id);
      if (clockImage == null) {
        break missingId;
      }

      // This one ID comes from androidx.navigation.ui.R rather than the app's R, so the container
      // view in the layout must carry that ID.
      id = androidx.navigation.ui.R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      View duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.gradientOverlayView;
      View gradientOverlayView = rootView.findViewById(id);
      if (gradientOverlayView == null) {
        break missingId;
      }

      id = R.id.imagePlaceholderView;
      View imagePlaceholderView = rootView.findViewById(id);
      if (imagePlaceholderView == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      View tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      View tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.text1;
      View text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      View text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemLoadingFeedBinding((ConstraintLayout) rootView, clockImage, container, divider,
          duration, gradientOverlayView, imagePlaceholderView, tag1, tag2, tag3, text1, text2);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
