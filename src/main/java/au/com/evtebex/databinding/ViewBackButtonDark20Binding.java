/*
 * Binds the view_back_button_dark_20 layout, whose root must itself be a CardView. The one exposed
 * view is that root, so bind performs no ID lookups and only casts the view it is given. Both
 * inflate overloads end in bind.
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

public final class ViewBackButtonDark20Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backButtonView;

  private ViewBackButtonDark20Binding(@NonNull CardView rootView,
      @NonNull CardView backButtonView) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackButtonDark20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackButtonDark20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout parameters while the
    // next lines choose whether to add the view.
    View root = inflater.inflate(R.layout.view_back_button_dark_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackButtonDark20Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // backButtonView is the root itself, cast; a root of another type fails here with a
    // ClassCastException.
    CardView backButtonView = (CardView) rootView;

    return new ViewBackButtonDark20Binding((CardView) rootView, backButtonView);
  }
}
