/*
 * Binds the fragment_welcome_message layout. inflate creates the view tree, and bind pulls seven
 * named children out of it by id, then takes the root itself as welcomeMessageRoot. The resulting
 * object holds the root twice, as rootView for getRoot and as welcomeMessageRoot, both the same
 * CoordinatorLayout. bind stops at the first id it cannot find and throws NullPointerException
 * naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View welcomeMessageBackground;

  @NonNull
  public final LinearLayout welcomeMessageCardView;

  @NonNull
  public final CardView welcomeMessageClose;

  @NonNull
  public final ConstraintLayout welcomeMessageContainer;

  @NonNull
  public final CardView welcomeMessageImageView;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout welcomeMessageRoot;

  @NonNull
  public final TextView welcomeMessageSubtitle;

  @NonNull
  public final TextView welcomeMessageTitle;

  private FragmentWelcomeMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View welcomeMessageBackground, @NonNull LinearLayout welcomeMessageCardView,
      @NonNull CardView welcomeMessageClose, @NonNull ConstraintLayout welcomeMessageContainer,
      @NonNull CardView welcomeMessageImageView, @NonNull CoordinatorLayout welcomeMessageRoot,
      @NonNull TextView welcomeMessageSubtitle, @NonNull TextView welcomeMessageTitle) {
    this.rootView = rootView;
    this.welcomeMessageBackground = welcomeMessageBackground;
    this.welcomeMessageCardView = welcomeMessageCardView;
    this.welcomeMessageClose = welcomeMessageClose;
    this.welcomeMessageContainer = welcomeMessageContainer;
    this.welcomeMessageImageView = welcomeMessageImageView;
    this.welcomeMessageRoot = welcomeMessageRoot;
    this.welcomeMessageSubtitle = welcomeMessageSubtitle;
    this.welcomeMessageTitle = welcomeMessageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout parameters. The addView below
    // then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves id set to the view that was not found. For example, a layout lacking
    // welcomeMessageClose breaks with id equal to R.id.welcomeMessageClose, and the later lookups
    // never run.
    missingId: {
      id = R.id.welcomeMessageBackground;
      View welcomeMessageBackground = rootView.findViewById(id);
      if (welcomeMessageBackground == null) {
        break missingId;
      }

      id = R.id.welcomeMessageCardView;
      LinearLayout welcomeMessageCardView = rootView.findViewById(id);
      if (welcomeMessageCardView == null) {
        break missingId;
      }

      id = R.id.welcomeMessageClose;
      CardView welcomeMessageClose = rootView.findViewById(id);
      if (welcomeMessageClose == null) {
        break missingId;
      }

      id = R.id.welcomeMessageContainer;
      ConstraintLayout welcomeMessageContainer = rootView.findViewById(id);
      if (welcomeMessageContainer == null) {
        break missingId;
      }

      id = R.id.welcomeMessageImageView;
      CardView welcomeMessageImageView = rootView.findViewById(id);
      if (welcomeMessageImageView == null) {
        break missingId;
      }

      // This cast sits between lookups but does not assign id, so a later missing subtitle is
      // still reported under its own id. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before the subtitle and title are checked.
      CoordinatorLayout welcomeMessageRoot = (CoordinatorLayout) rootView;

      id = R.id.welcomeMessageSubtitle;
      TextView welcomeMessageSubtitle = rootView.findViewById(id);
      if (welcomeMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.welcomeMessageTitle;
      TextView welcomeMessageTitle = rootView.findViewById(id);
      if (welcomeMessageTitle == null) {
        break missingId;
      }

      // rootView goes in as the root, and its earlier cast goes in as welcomeMessageRoot, so both
      // fields refer to one object.
      return new FragmentWelcomeMessageBinding((CoordinatorLayout) rootView,
          welcomeMessageBackground, welcomeMessageCardView, welcomeMessageClose,
          welcomeMessageContainer, welcomeMessageImageView, welcomeMessageRoot,
          welcomeMessageSubtitle, welcomeMessageTitle);
    }
    // getResourceName converts the recorded id into a package:type/entry string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
