/*
 * Binds the item_settings_icon layout, whose LinearLayout root holds two ImageViews and a title
 * TextView, exposed as final fields. bind resolves the views in order inside a labeled block. A
 * missing view breaks out carrying its id, which becomes the text of a NullPointerException.
 * Otherwise bind returns a binding holding all three views.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_icon.xml}.</p>
 */
public final class ItemSettingsIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the exception always names it, whatever else is
   * missing.
   */
  @NonNull
  public final ImageView iconAccessory;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconTitleTextView;

  private ItemSettingsIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconAccessory, @NonNull ImageView iconImageView,
      @NonNull TextView iconTitleTextView) {
    this.rootView = rootView;
    this.iconAccessory = iconAccessory;
    this.iconImageView = iconImageView;
    this.iconTitleTextView = iconTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_settings_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the accessory view is missing, id stays R.id.iconAccessory at the break and the two
      // later lookups are skipped.
      id = R.id.iconAccessory;
      ImageView iconAccessory = rootView.findViewById(id);
      if (iconAccessory == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconTitleTextView;
      TextView iconTitleTextView = rootView.findViewById(id);
      if (iconTitleTextView == null) {
        break missingId;
      }

      // Only reached with every view found; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ItemSettingsIconBinding((LinearLayout) rootView, iconAccessory, iconImageView,
          iconTitleTextView);
    }
    // The success path returns inside the block, so this code runs only after a break, with id
    // naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
