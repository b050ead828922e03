/*
 * Wraps the fragment_suggestions layout in a typed holder. inflate builds the view tree and passes
 * its root to bind. bind looks up the one child by id and pairs it with the root. The fields and
 * getRoot all point into that single tree, and bind throws when the required child is absent.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout suggestionsRoot;

  private FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout suggestionsRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.suggestionsRoot = suggestionsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters. The addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from this block skips the return and falls through to the throw, where id still
    // holds the lookup that failed, for example R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as suggestionsRoot, so no lookup is made. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout suggestionsRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, so rootView and suggestionsRoot end up as the same object.
      return new FragmentSuggestionsBinding((ConstraintLayout) rootView, recyclerView,
          suggestionsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
