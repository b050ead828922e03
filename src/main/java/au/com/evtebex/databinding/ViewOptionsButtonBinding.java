/*
 * Wraps the view_options_button layout, whose single CardView root is exposed both by getRoot and
 * as optionsButton, which are the same object. inflate builds the layout and passes it to bind.
 * bind looks up no children, so it fails only on a null root or on a root that is not a CardView.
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

public final class ViewOptionsButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView optionsButton;

  private ViewOptionsButtonBinding(@NonNull CardView rootView, @NonNull CardView optionsButton) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_options_button, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionsButtonBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this explicit check makes a null root fail here with
    // a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the button, and any view that is not a CardView throws a
    // ClassCastException at this cast.
    CardView optionsButton = (CardView) rootView;

    return new ViewOptionsButtonBinding((CardView) rootView, optionsButton);
  }
}
