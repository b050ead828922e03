/*
 * Binds the view_back_button_white layout, whose root must be a CardView. That root is also the
 * one exposed view, backButtonView, so bind only checks for null and casts, with no lookups by ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewBackButtonWhiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backButtonView;

  private ViewBackButtonWhiteBinding(@NonNull CardView rootView, @NonNull CardView backButtonView) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackButtonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, so the inflated view gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackButtonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because the add is done
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.view_back_button_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackButtonWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and backButtonView are the same object; a root that is not a CardView fails with a
    // ClassCastException.
    CardView backButtonView = (CardView) rootView;

    return new ViewBackButtonWhiteBinding((CardView) rootView, backButtonView);
  }
}
