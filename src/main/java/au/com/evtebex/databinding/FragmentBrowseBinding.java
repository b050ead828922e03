/*
 * Wraps the fragment_browse layout, whose root must be a NestedScrollView, and exposes three
 * views: a plain RecyclerView, a CarouselRecyclerView and a PageIndicatorView. inflate builds the
 * tree and hands its root to bind. bind looks up the three ids in order and returns a binding only
 * if all are found; otherwise it throws a NullPointerException naming the first one missing.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;
import au.com.evtebex.components.CarouselRecyclerView;

import com.rd.PageIndicatorView;

public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than ConstraintLayout, so getRoot returns that type and the
   * final cast in bind needs a NestedScrollView root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView browseRecyclerView;

  @NonNull
  public final CarouselRecyclerView heroRecyclerView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private FragmentBrowseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView browseRecyclerView, @NonNull CarouselRecyclerView heroRecyclerView,
      @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.browseRecyclerView = browseRecyclerView;
    this.heroRecyclerView = heroRecyclerView;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.browseRecyclerView;
      RecyclerView browseRecyclerView = rootView.findViewById(id);
      if (browseRecyclerView == null) {
        break missingId;
      }

      id = R.id.heroRecyclerView;
      // The result is assigned to a CarouselRecyclerView, so the view with this id must be of that
      // class. A plain RecyclerView here would fail with ClassCastException rather than the
      // missing-view error.
      CarouselRecyclerView heroRecyclerView = rootView.findViewById(id);
      if (heroRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; a root that is not a NestedScrollView
      // fails this cast.
      return new FragmentBrowseBinding((NestedScrollView) rootView, browseRecyclerView,
          heroRecyclerView, pageIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
