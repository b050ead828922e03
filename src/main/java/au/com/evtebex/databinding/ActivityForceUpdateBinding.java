/*
 * Wraps the force-update screen's inflated layout so callers reach its splash image and update
 * control through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree from activity_force_update and hands it to bind, which looks up each child by id and
 * fails fast on the first one absent. bind can also be called directly on a tree inflated
 * elsewhere, and the resulting holder never changes once built.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashscreen;

  @NonNull
  public final AppCompatTextView updateButton;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashscreen, @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.splashscreen = splashscreen;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs, while the parent still supplies layout params. Attaching is done explicitly
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.splashscreen;
      ImageView splashscreen = rootView.findViewById(id);
      if (splashscreen == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, splashscreen,
          updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
