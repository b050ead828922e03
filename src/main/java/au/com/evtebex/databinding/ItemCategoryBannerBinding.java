/*
 * Binds the item_category_banner layout, whose root is a CardView holding an image and a text
 * label. inflate builds the tree and hands its root to bind. bind resolves both children by id and
 * wraps them with the root. getRoot returns that same CardView.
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

public final class ItemCategoryBannerBinding implements ViewBinding {
  /**
   * Declared as CardView, so bind's cast of the layout root must succeed for any binding to exist.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTextView;

  private ItemCategoryBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryTextView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // If categoryImageView is missing, id is still R.id.categoryImageView at the break, the label
    // is never looked up, and that image id is the one reported.
    missingId: {
      id = R.id.categoryImageView;
      ImageView categoryImageView = rootView.findViewById(id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Otherwise ClassCastException is
      // thrown after both lookups have succeeded.
      return new ItemCategoryBannerBinding((CardView) rootView, categoryImageView, categoryTextView);
    }
    // Reached only through a break. getResourceName turns the recorded id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
