/*
 * Binds the item_settings_button layout, keeping its ConstraintLayout root and the title TextView
 * inside it as final references. The one-argument inflate delegates with no parent. The
 * three-argument inflate optionally attaches the new view. Both end in bind, which resolves the
 * title view once so callers do not repeat the lookup.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_button.xml}.</p>
 */
public final class ItemSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved once in bind and never reassigned, so it stays the same view object for the life of
   * this binding.
   */
  @NonNull
  public final TextView buttonTitleTextView;

  private ItemSettingsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTitleTextView) {
    this.rootView = rootView;
    this.buttonTitleTextView = buttonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsButtonBinding bind(@NonNull View rootView) {
    // Missing resource IDs will throw a NPE when this method is called.
    TextView buttonTitleTextView;
    // findViewById searches the root and all its descendants, and returns null when no view
    // carries the id.
    buttonTitleTextView = rootView.findViewById(R.id.buttonTitleTextView);
    if (buttonTitleTextView == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the exception
      // message names the absent view.
      String missingId = rootView.getResources().getResourceName(R.id.buttonTitleTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemSettingsButtonBinding((ConstraintLayout) rootView, buttonTitleTextView);
  }
}
