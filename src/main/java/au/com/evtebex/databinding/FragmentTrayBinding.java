/*
 * Binds the fragment_tray layout. inflate builds the tree, and bind resolves seven children by id
 * one after another before handing them, with the root, to the private constructor. The root is
 * kept twice, as rootView for getRoot and as trayRoot, and both are the same CoordinatorLayout
 * instance. Lookups run in a fixed order and stop at the first absent id, which is named in the
 * thrown NullPointerException.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentTrayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  /**
   * bottomButton is typed only as View, so any view carrying that id passes the lookup, and
   * callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View bottomButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView hiddenRecyclerView;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar trayProgressBar;

  /**
   * trayRoot is the same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout trayRoot;

  private FragmentTrayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull View bottomButton,
      @NonNull CardView cardView, @NonNull RecyclerView hiddenRecyclerView,
      @NonNull LinearLayout hiddenView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar trayProgressBar, @NonNull CoordinatorLayout trayRoot) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomButton = bottomButton;
    this.cardView = cardView;
    this.hiddenRecyclerView = hiddenRecyclerView;
    this.hiddenView = hiddenView;
    this.recyclerView = recyclerView;
    this.trayProgressBar = trayProgressBar;
    this.trayRoot = trayRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. When attachToParent is true, parent must be
    // non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.fragment_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just sought. For
    // example, if backgroundView is found but bottomButton is not, id is R.id.bottomButton and the
    // message names that resource.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      View bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The generic findViewById casts to the declared type. A view with this id that is not a
      // CardView throws ClassCastException instead of taking the missing-id path.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hiddenRecyclerView;
      RecyclerView hiddenRecyclerView = rootView.findViewById(id);
      if (hiddenRecyclerView == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      LinearLayout hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trayProgressBar;
      ProgressBar trayProgressBar = rootView.findViewById(id);
      if (trayProgressBar == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found. It throws ClassCastException
      // if the inflated root is some other view type.
      CoordinatorLayout trayRoot = (CoordinatorLayout) rootView;

      return new FragmentTrayBinding((CoordinatorLayout) rootView, backgroundView, bottomButton,
          cardView, hiddenRecyclerView, hiddenView, recyclerView, trayProgressBar, trayRoot);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
