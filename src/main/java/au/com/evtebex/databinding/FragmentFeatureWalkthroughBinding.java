/*
 * Wraps the fragment_feature_walkthrough layout and gives typed access to an animation view, two
 * CardViews, two TextViews and the layout root. bind looks up five ids in order and stops with a
 * NullPointerException naming the first one absent. The root needs no lookup and is stored twice:
 * once as the private rootView and once as the public featureRoot. inflate builds the tree and
 * relies on bind for all of this.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentFeatureWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView featureAnimationView;

  @NonNull
  public final CardView featureCloseButton;

  @NonNull
  public final CardView featureContainer;

  @NonNull
  public final TextView featureDescription;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast rather than
   * from a lookup. It is public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout featureRoot;

  @NonNull
  public final TextView featureTitle;

  private FragmentFeatureWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView featureAnimationView, @NonNull CardView featureCloseButton,
      @NonNull CardView featureContainer, @NonNull TextView featureDescription,
      @NonNull ConstraintLayout featureRoot, @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureAnimationView = featureAnimationView;
    this.featureCloseButton = featureCloseButton;
    this.featureContainer = featureContainer;
    this.featureDescription = featureDescription;
    this.featureRoot = featureRoot;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it;
    // otherwise the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_feature_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureWalkthroughBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.featureAnimationView;
      LottieAnimationView featureAnimationView = rootView.findViewById(id);
      if (featureAnimationView == null) {
        break missingId;
      }

      id = R.id.featureCloseButton;
      CardView featureCloseButton = rootView.findViewById(id);
      if (featureCloseButton == null) {
        break missingId;
      }

      id = R.id.featureContainer;
      CardView featureContainer = rootView.findViewById(id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.featureDescription;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      // rootView itself becomes featureRoot, cast directly with no lookup or null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before featureTitle is
      // checked.
      ConstraintLayout featureRoot = (ConstraintLayout) rootView;

      id = R.id.featureTitle;
      TextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      return new FragmentFeatureWalkthroughBinding((ConstraintLayout) rootView,
          featureAnimationView, featureCloseButton, featureContainer, featureDescription,
          featureRoot, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
