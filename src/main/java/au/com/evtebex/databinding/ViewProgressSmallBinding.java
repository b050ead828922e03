/*
 * Binds the small progress layout, whose root must be a ConstraintLayout. Calling inflate builds
 * the tree from the layout resource and passes it to bind. bind looks up a card container, an
 * image and a progress bar by id, then stores them with the root in the private constructor. A
 * missing child stops the binding with a NullPointerException that names its id. The returned
 * object exposes the three children as final public fields.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewProgressSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView progressContainer;

  @NonNull
  public final ImageView progressSmallImageView;

  @NonNull
  public final ProgressBar progressSmallProgressBar;

  private ViewProgressSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView progressContainer, @NonNull ImageView progressSmallImageView,
      @NonNull ProgressBar progressSmallProgressBar) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressSmallImageView = progressSmallImageView;
    this.progressSmallProgressBar = progressSmallProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. It is attached separately
    // afterwards, and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressSmallBinding bind(@NonNull View rootView) {
    // Each failed lookup records its id and breaks out to the error below.
    int id;
    // Checks run in the order container, image, progress bar. If the image and the progress bar
    // are both absent, only the image id appears in the error.
    missingId: {
      CardView progressContainer = rootView.findViewById(R.id.progressContainer);
      if (progressContainer == null) {
        id = R.id.progressContainer;
        break missingId;
      }
      ImageView progressSmallImageView = rootView.findViewById(R.id.progressSmallImageView);
      if (progressSmallImageView == null) {
        id = R.id.progressSmallImageView;
        break missingId;
      }
      ProgressBar progressSmallProgressBar = rootView.findViewById(R.id.progressSmallProgressBar);
      if (progressSmallProgressBar == null) {
        id = R.id.progressSmallProgressBar;
        break missingId;
      }
      // The root is cast at construction. A tree whose root is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new ViewProgressSmallBinding((ConstraintLayout) rootView, progressContainer,
          progressSmallImageView, progressSmallProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
