/*
 * Binds the item_settings_text layout, keeping its LinearLayout root and one title TextView as
 * final fields. Both inflate overloads lead to bind, which resolves the title view once and throws
 * a NullPointerException naming the resource if it cannot be found.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_text.xml}.</p>
 */
public final class ItemSettingsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOnlyTitleTextView;

  private ItemSettingsTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOnlyTitleTextView) {
    this.rootView = rootView;
    this.textOnlyTitleTextView = textOnlyTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below does the attaching, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsTextBinding bind(@NonNull View rootView) {
    TextView textOnlyTitleTextView;
    // Searches the root and its whole subtree; the result is null if no view has this id.
    textOnlyTitleTextView = rootView.findViewById(R.id.textOnlyTitleTextView);
    if (textOnlyTitleTextView == null) {
      // Converting the id to its package:type/name form makes the exception message name the
      // missing view.
      String missingId = rootView.getResources().getResourceName(R.id.textOnlyTitleTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after a successful lookup; a root of any type other than LinearLayout makes
    // this cast throw ClassCastException.
    return new ItemSettingsTextBinding((LinearLayout) rootView, textOnlyTitleTextView);
  }
}
