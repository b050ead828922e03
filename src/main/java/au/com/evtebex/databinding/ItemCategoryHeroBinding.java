/*
 * Binds the item_category_hero layout, a ConstraintLayout root with a button container and a
 * category label. bind resolves these two children by id, in that order, and pairs them with the
 * root. inflate builds the tree first and then calls bind. A missing child results in a
 * NullPointerException naming its resource.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemCategoryHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound. Whatever it holds has no field here and must be reached
   * through buttonContainer.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView categoryTextView;

  private ItemCategoryHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView categoryTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. When attachToParent is true, parent
    // must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_category_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break lands on the throw with id unchanged. For example, a layout that has buttonContainer
    // but lacks categoryTextView is reported as R.id.categoryTextView.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException after both children were found.
      return new ItemCategoryHeroBinding((ConstraintLayout) rootView, buttonContainer,
          categoryTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id, which the message uses
    // in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
