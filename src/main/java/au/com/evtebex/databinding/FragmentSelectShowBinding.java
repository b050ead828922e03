/*
 * Gives typed access to the views of the fragment_select_show layout. The views and their types
 * match FragmentSelectItemBinding, but they are read from a different layout resource. inflate
 * creates the tree and optionally attaches it, and bind resolves the children by id and builds the
 * binding. The content field is the root view itself, not a separate child.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;
import au.com.evtebex.components.GridRecyclerView;

public final class FragmentSelectShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  /**
   * Holds the same reference as rootView, because bind assigns it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ToolbarStep1Binding include;

  @NonNull
  public final GridRecyclerView itemRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives only views that bind has already checked for null. content and rootView arrive as the
   * same object.
   */
  private FragmentSelectShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull ConstraintLayout content,
      @NonNull ToolbarStep1Binding include, @NonNull GridRecyclerView itemRecyclerView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.include = include;
    this.itemRecyclerView = itemRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment is done below by addView, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      // The root stands in as content. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarStep1Binding binding_include = ToolbarStep1Binding.bind(include);

      id = R.id.itemRecyclerView;
      GridRecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when the toolbar and every looked-up view were found.
      return new FragmentSelectShowBinding((ConstraintLayout) rootView, buttonsToolbarView, content,
          binding_include, itemRecyclerView, subtitleTextView, titleTextView);
    }
    // Only entered via break. The message carries the resource name of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
