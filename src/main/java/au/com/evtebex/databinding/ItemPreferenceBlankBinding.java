/*
 * Wraps the ConstraintLayout root of the item_preference_blank layout so callers can get it
 * through getRoot. Both inflate overloads end in bind, which only null-checks the view and casts
 * it, because this layout exposes no child views.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_preference_blank.xml}.</p>
 */
public final class ItemPreferenceBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPreferenceBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preference_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceBlankBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast below and produce a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ItemPreferenceBlankBinding((ConstraintLayout) rootView);
  }
}
