/*
 * Gives typed access to the item_loading_category_grid layout, whose root is a CardView holding
 * one required image view. inflate builds the tree and delegates to bind. bind looks up the image
 * and either returns a binding around the card and image or throws, naming the missing ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingCategoryGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView loadingCategoryGridImageView;

  private ItemLoadingCategoryGridBinding(@NonNull CardView rootView,
      @NonNull ImageView loadingCategoryGridImageView) {
    this.rootView = rootView;
    this.loadingCategoryGridImageView = loadingCategoryGridImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCategoryGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingCategoryGridImageView;
      ImageView loadingCategoryGridImageView = rootView.findViewById(id);
      if (loadingCategoryGridImageView == null) {
        break missingId;
      }

      // The layout's top view must be a CardView. Any other root type throws ClassCastException,
      // even though the image lookup succeeded.
      return new ItemLoadingCategoryGridBinding((CardView) rootView, loadingCategoryGridImageView);
    }
    // Only runs when the image lookup returned null. The ID is turned into its resource name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
