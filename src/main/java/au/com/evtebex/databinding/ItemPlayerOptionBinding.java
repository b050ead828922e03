/*
 * Binds the item_player_option layout, whose root is a LinearLayout, to typed fields for two
 * TextViews and one CardView. Both inflate overloads end in bind. bind finds playOptionSubtitle,
 * playOptionSubtitleCardView and playOptionTitle in that order and throws a NullPointerException
 * naming the first one missing.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemPlayerOptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout, and bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playOptionSubtitle;

  @NonNull
  public final CardView playOptionSubtitleCardView;

  @NonNull
  public final TextView playOptionTitle;

  private ItemPlayerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playOptionSubtitle, @NonNull CardView playOptionSubtitleCardView,
      @NonNull TextView playOptionTitle) {
    this.rootView = rootView;
    this.playOptionSubtitle = playOptionSubtitle;
    this.playOptionSubtitleCardView = playOptionSubtitleCardView;
    this.playOptionTitle = playOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root pick up layout params for parent while still
    // being the returned view.
    View root = inflater.inflate(R.layout.item_player_option, parent, false);
    // Callers that ask to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playOptionSubtitle;
      TextView playOptionSubtitle = rootView.findViewById(id);
      if (playOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.playOptionSubtitleCardView;
      CardView playOptionSubtitleCardView = rootView.findViewById(id);
      if (playOptionSubtitleCardView == null) {
        break missingId;
      }

      id = R.id.playOptionTitle;
      TextView playOptionTitle = rootView.findViewById(id);
      if (playOptionTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even after all
      // three children were found.
      return new ItemPlayerOptionBinding((LinearLayout) rootView, playOptionSubtitle,
          playOptionSubtitleCardView, playOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
