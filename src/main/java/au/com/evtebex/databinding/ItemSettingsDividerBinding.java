/*
 * Binds the item_settings_divider layout. Its root LinearLayout is exposed both through getRoot
 * and through the public divider field, so both refer to one object. Inflation passes through
 * bind, which looks up no children and fails only on a null view or on a root that is not a
 * LinearLayout.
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

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_divider.xml}.</p>
 */
public final class ItemSettingsDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView, so a change made through either one shows on the other.
   */
  @NonNull
  public final LinearLayout divider;

  private ItemSettingsDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached by the addView call that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsDividerBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so without this check a null view would pass both casts and
    // yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the divider itself.
    return new ItemSettingsDividerBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
