/*
 * Gives typed access to the item_loading_feature layout, a ConstraintLayout root with one required
 * image view. inflate builds the tree and delegates to bind. bind looks up the image and either
 * returns a binding holding both views or throws with the missing ID's resource name.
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

public final class ItemLoadingFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingShowFeatureImageView;

  private ItemLoadingFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingShowFeatureImageView) {
    this.rootView = rootView;
    this.loadingShowFeatureImageView = loadingShowFeatureImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    // The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Saved before the lookup so the failure path below can name this ID if findViewById returns
      // null.
      id = R.id.loadingShowFeatureImageView;
      ImageView loadingShowFeatureImageView = rootView.findViewById(id);
      if (loadingShowFeatureImageView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other type fails
      // here after the image was found.
      return new ItemLoadingFeatureBinding((ConstraintLayout) rootView,
          loadingShowFeatureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
