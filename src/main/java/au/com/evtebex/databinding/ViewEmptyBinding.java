/*
 * Wraps the view_empty layout, whose root LinearLayout is the only view it exposes, and both
 * spacing and getRoot return that same object. inflate builds the layout and hands it to bind.
 * bind does no child lookups, so it cannot fail on a missing id, only on a null root or a root
 * that is not a LinearLayout.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spacing;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout spacing) {
    this.rootView = rootView;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check makes a null root fail right here
    // with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as spacing, and a root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout spacing = (LinearLayout) rootView;

    return new ViewEmptyBinding((LinearLayout) rootView, spacing);
  }
}
