/*
 * Wraps the view_now_playing layout, exposing five CardViews, volume0 to volume4, under a
 * LinearLayout root. Unlike the card-rooted bindings, the root is not one of the exposed views, so
 * bind must find all five by id. It checks them in order from 0 to 4, and the first one missing
 * stops the process with its resource name. The root is cast only when the instance is built,
 * after every lookup has succeeded.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewNowPlayingBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is kept separate from the five volume cards.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView volume0;

  @NonNull
  public final CardView volume1;

  @NonNull
  public final CardView volume2;

  @NonNull
  public final CardView volume3;

  @NonNull
  public final CardView volume4;

  private ViewNowPlayingBinding(@NonNull LinearLayout rootView, @NonNull CardView volume0,
      @NonNull CardView volume1, @NonNull CardView volume2, @NonNull CardView volume3,
      @NonNull CardView volume4) {
    this.rootView = rootView;
    this.volume0 = volume0;
    this.volume1 = volume1;
    this.volume2 = volume2;
    this.volume3 = volume3;
    this.volume4 = volume4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.view_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNowPlayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With two cards missing, only the first in this order is reported. For example, if volume1
      // and volume3 are both absent, the message names volume1.
      id = R.id.volume0;
      CardView volume0 = rootView.findViewById(R.id.volume0);
      if (volume0 == null) {
        break missingId;
      }

      id = R.id.volume1;
      CardView volume1 = rootView.findViewById(R.id.volume1);
      if (volume1 == null) {
        break missingId;
      }

      id = R.id.volume2;
      CardView volume2 = rootView.findViewById(R.id.volume2);
      if (volume2 == null) {
        break missingId;
      }

      id = R.id.volume3;
      CardView volume3 = rootView.findViewById(R.id.volume3);
      if (volume3 == null) {
        break missingId;
      }

      id = R.id.volume4;
      CardView volume4 = rootView.findViewById(R.id.volume4);
      if (volume4 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type that still has all five
      // children throws a ClassCastException here rather than the missing-view error.
      return new ViewNowPlayingBinding((LinearLayout) rootView, volume0, volume1, volume2, volume3,
          volume4);
    }
    // getResourceName converts id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
