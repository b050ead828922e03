/*
 * Binds the offline prompt layout, whose root is a CoordinatorLayout, to final fields. These are a
 * title, a subtitle, a background view, a container and two tappable rows (action and cancel),
 * each row being a LinearLayout with its own TextView. inflate passes the new root to bind. bind
 * checks each id in order and throws a NullPointerException naming the first one it cannot find.
 * errorStateRoot is the root itself, so it and getRoot return the same object.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentOfflinePromptBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, since bind casts the view it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The row a caller wires to the action. Its label is errorStateActionTextView, a separate view
   * found by its own id.
   */
  @NonNull
  public final LinearLayout errorStateActionCardView;

  @NonNull
  public final TextView errorStateActionTextView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View errorStateBackground;

  @NonNull
  public final LinearLayout errorStateCancelCardView;

  @NonNull
  public final TextView errorStateCancelTextView;

  @NonNull
  public final LinearLayout errorStateContainer;

  /**
   * Filled from the root by a cast, not by findViewById.
   */
  @NonNull
  public final CoordinatorLayout errorStateRoot;

  @NonNull
  public final TextView errorStateSubtitle;

  @NonNull
  public final TextView errorStateTitle;

  private FragmentOfflinePromptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorStateActionCardView, @NonNull TextView errorStateActionTextView,
      @NonNull View errorStateBackground, @NonNull LinearLayout errorStateCancelCardView,
      @NonNull TextView errorStateCancelTextView, @NonNull LinearLayout errorStateContainer,
      @NonNull CoordinatorLayout errorStateRoot, @NonNull TextView errorStateSubtitle,
      @NonNull TextView errorStateTitle) {
    this.rootView = rootView;
    this.errorStateActionCardView = errorStateActionCardView;
    this.errorStateActionTextView = errorStateActionTextView;
    this.errorStateBackground = errorStateBackground;
    this.errorStateCancelCardView = errorStateCancelCardView;
    this.errorStateCancelTextView = errorStateCancelTextView;
    this.errorStateContainer = errorStateContainer;
    this.errorStateRoot = errorStateRoot;
    this.errorStateSubtitle = errorStateSubtitle;
    this.errorStateTitle = errorStateTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root for bind, and the parent is still used for
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePromptBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break out of this block leaves id at the first
    // view that was missing.
    missingId: {
      id = R.id.errorStateActionCardView;
      LinearLayout errorStateActionCardView = rootView.findViewById(id);
      if (errorStateActionCardView == null) {
        break missingId;
      }

      id = R.id.errorStateActionTextView;
      TextView errorStateActionTextView = rootView.findViewById(id);
      if (errorStateActionTextView == null) {
        break missingId;
      }

      id = R.id.errorStateBackground;
      View errorStateBackground = rootView.findViewById(id);
      if (errorStateBackground == null) {
        break missingId;
      }

      id = R.id.errorStateCancelCardView;
      LinearLayout errorStateCancelCardView = rootView.findViewById(id);
      if (errorStateCancelCardView == null) {
        break missingId;
      }

      id = R.id.errorStateCancelTextView;
      TextView errorStateCancelTextView = rootView.findViewById(id);
      if (errorStateCancelTextView == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      LinearLayout errorStateContainer = rootView.findViewById(id);
      if (errorStateContainer == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot be reported missing and id is not changed. A
      // root of another type throws ClassCastException.
      CoordinatorLayout errorStateRoot = (CoordinatorLayout) rootView;

      id = R.id.errorStateSubtitle;
      TextView errorStateSubtitle = rootView.findViewById(id);
      if (errorStateSubtitle == null) {
        break missingId;
      }

      id = R.id.errorStateTitle;
      TextView errorStateTitle = rootView.findViewById(id);
      if (errorStateTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and errorStateRoot hold one object.
      return new FragmentOfflinePromptBinding((CoordinatorLayout) rootView,
          errorStateActionCardView, errorStateActionTextView, errorStateBackground,
          errorStateCancelCardView, errorStateCancelTextView, errorStateContainer, errorStateRoot,
          errorStateSubtitle, errorStateTitle);
    }
    // Converts the failing id to a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
