/*
 * Binds the item_preference layout, a ConstraintLayout root with a CardView, an ImageView and an
 * AppCompatTextView. preferenceBaseLayout is not found by ID; bind takes the root itself, so that
 * field and getRoot return the same object. The three children are then looked up in order. The
 * first one missing is named in a NullPointerException.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same instance as rootView, so changes made through either field affect the one
   * layout.
   */
  @NonNull
  public final ConstraintLayout preferenceBaseLayout;

  @NonNull
  public final CardView preferenceCardView;

  @NonNull
  public final ImageView preferenceImageView;

  @NonNull
  public final AppCompatTextView preferenceTextView;

  private ItemPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout preferenceBaseLayout, @NonNull CardView preferenceCardView,
      @NonNull ImageView preferenceImageView, @NonNull AppCompatTextView preferenceTextView) {
    this.rootView = rootView;
    this.preferenceBaseLayout = preferenceBaseLayout;
    this.preferenceCardView = preferenceCardView;
    this.preferenceImageView = preferenceImageView;
    this.preferenceTextView = preferenceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the root view that bind casts.
    View root = inflater.inflate(R.layout.item_preference, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the base layout
      ConstraintLayout preferenceBaseLayout = (ConstraintLayout) rootView;

      id = R.id.preferenceCardView;
      CardView preferenceCardView = rootView.findViewById(id);
      if (preferenceCardView == null) {
        break missingId;
      }

      id = R.id.preferenceImageView;
      ImageView preferenceImageView = rootView.findViewById(id);
      if (preferenceImageView == null) {
        break missingId;
      }

      id = R.id.preferenceTextView;
      // The view with this ID must be an AppCompatTextView or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatTextView preferenceTextView = rootView.findViewById(id);
      if (preferenceTextView == null) {
        break missingId;
      }

      return new ItemPreferenceBinding((ConstraintLayout) rootView, preferenceBaseLayout,
          preferenceCardView, preferenceImageView, preferenceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
