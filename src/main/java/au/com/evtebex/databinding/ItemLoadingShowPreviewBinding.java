/*
 * Binds the item_loading_show_preview layout, a ConstraintLayout root with two CardViews and a
 * plain loading view. Callers can inflate through either overload, both of which end in bind, or
 * call bind on a view inflated elsewhere. bind requires all three children and checks them in
 * declaration order. It throws a NullPointerException naming the first absent ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingShowPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingShowPreviewImageContainerView;

  @NonNull
  public final CardView showPreviewImageCardView;

  @NonNull
  public final View showPreviewLoadingView;

  private ItemLoadingShowPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingShowPreviewImageContainerView,
      @NonNull CardView showPreviewImageCardView, @NonNull View showPreviewLoadingView) {
    this.rootView = rootView;
    this.loadingShowPreviewImageContainerView = loadingShowPreviewImageContainerView;
    this.showPreviewImageCardView = showPreviewImageCardView;
    this.showPreviewLoadingView = showPreviewLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_loading_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingShowPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On each null result, control leaves this block early and skips construction, and id then
    // identifies the missing child.
    missingId: {
      id = R.id.loadingShowPreviewImageContainerView;
      CardView loadingShowPreviewImageContainerView = rootView.findViewById(id);
      if (loadingShowPreviewImageContainerView == null) {
        break missingId;
      }

      id = R.id.showPreviewImageCardView;
      // This lookup and the previous one must both find CardViews; a view of another type under
      // either ID fails with ClassCastException on assignment.
      CardView showPreviewImageCardView = rootView.findViewById(id);
      if (showPreviewImageCardView == null) {
        break missingId;
      }

      id = R.id.showPreviewLoadingView;
      View showPreviewLoadingView = rootView.findViewById(id);
      if (showPreviewLoadingView == null) {
        break missingId;
      }

      return new ItemLoadingShowPreviewBinding((ConstraintLayout) rootView,
          loadingShowPreviewImageContainerView, showPreviewImageCardView, showPreviewLoadingView);
    }
    // The name is resolved through the root's Resources, so the message shows a readable ID rather
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
