/*
 * Wraps the item_player_option_icon layout, a LinearLayout root that holds an ImageView and a
 * TextView. bind looks up the image view and then the text view. It throws a NullPointerException
 * naming whichever ID it fails to find first.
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

public final class ItemPlayerOptionIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconTitleTextView;

  private ItemPlayerOptionIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView iconTitleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconTitleTextView = iconTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerOptionIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerOptionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_player_option_icon, parent, false);
    // Reaching this with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerOptionIconBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set, which skips the constructor call.
    missingId: {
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

      return new ItemPlayerOptionIconBinding((LinearLayout) rootView, iconImageView,
          iconTitleTextView);
    }
    // Reached only from a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
