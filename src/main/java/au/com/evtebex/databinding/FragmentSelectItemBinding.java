/*
 * Gives typed access to the views of the fragment_select_item layout: a toolbar row, the included
 * step-one toolbar, a GridRecyclerView and two text views. inflate creates the tree and optionally
 * attaches it, then bind resolves the views by id. Unlike the other lookups, content is not
 * searched for, because it is the root view itself.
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

public final class FragmentSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  /**
   * Same object as the root returned by getRoot, since bind assigns content from rootView instead
   * of looking it up.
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
   * All arguments have already been null-checked by bind. content and rootView arrive as the same
   * reference.
   */
  private FragmentSelectItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      // No lookup is done for content. The cast simply reuses rootView, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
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

      // Only reached when all four lookups and the toolbar bind have succeeded.
      return new FragmentSelectItemBinding((ConstraintLayout) rootView, buttonsToolbarView, content,
          binding_include, itemRecyclerView, subtitleTextView, titleTextView);
    }
    // Turns the missing id into its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
