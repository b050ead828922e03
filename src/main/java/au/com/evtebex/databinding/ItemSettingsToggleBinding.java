/*
 * Binds the item_settings_toggle layout, exposing a CheckBox, an ImageView and two TextViews
 * beside the LinearLayout root. bind looks the four views up in a fixed order inside a labeled
 * block. A null result breaks out with id set to that view, and the trailing code turns that id
 * into a NullPointerException message. The constructor runs only when all four views are present,
 * so each public field is non-null once a binding exists.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_toggle.xml}.</p>
 */
public final class ItemSettingsToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view checked in bind, so a missing checkbox is always the one reported.
   */
  @NonNull
  public final CheckBox toggleCheckbox;

  @NonNull
  public final ImageView toggleImageView;

  @NonNull
  public final TextView toggleSubtitleTextView;

  @NonNull
  public final TextView toggleTitleTextView;

  private ItemSettingsToggleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox toggleCheckbox, @NonNull ImageView toggleImageView,
      @NonNull TextView toggleSubtitleTextView, @NonNull TextView toggleTitleTextView) {
    this.rootView = rootView;
    this.toggleCheckbox = toggleCheckbox;
    this.toggleImageView = toggleImageView;
    this.toggleSubtitleTextView = toggleSubtitleTextView;
    this.toggleTitleTextView = toggleTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without attaching the view; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the checkbox and image are found but the subtitle is not, id is
    // R.id.toggleSubtitleTextView at the break and the title lookup never runs.
    missingId: {
      id = R.id.toggleCheckbox;
      CheckBox toggleCheckbox = rootView.findViewById(id);
      if (toggleCheckbox == null) {
        break missingId;
      }

      id = R.id.toggleImageView;
      ImageView toggleImageView = rootView.findViewById(id);
      if (toggleImageView == null) {
        break missingId;
      }

      id = R.id.toggleSubtitleTextView;
      TextView toggleSubtitleTextView = rootView.findViewById(id);
      if (toggleSubtitleTextView == null) {
        break missingId;
      }

      // The last lookup: getting past it means all four views were found.
      id = R.id.toggleTitleTextView;
      TextView toggleTitleTextView = rootView.findViewById(id);
      if (toggleTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child view was found.
      return new ItemSettingsToggleBinding((LinearLayout) rootView, toggleCheckbox,
          toggleImageView, toggleSubtitleTextView, toggleTitleTextView);
    }
    // Only reachable through a break, because the success path returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
