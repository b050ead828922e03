/*
 * Exposes the main activity's layout as a typed pair: the CoordinatorLayout root and the
 * LinearLayout that hosts fragments. inflate builds the activity_main tree, and bind resolves
 * fragmentContainer by id, throwing a NullPointerException that names the id if it is absent.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Refers to the same object as rootView; the root is reachable both through getRoot and under
   * this public name.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull CoordinatorLayout mainContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. Only after that is it added to
    // parent, if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only one id is looked up before this point, so a missing fragmentContainer is the only
      // NullPointerException path. A root of another type fails here with ClassCastException
      // instead.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, fragmentContainer, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
