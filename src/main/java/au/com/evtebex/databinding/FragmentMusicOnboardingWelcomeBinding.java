/*
 * Binds the welcome onboarding page to final fields, using the same view ids and field types as
 * FragmentMusicOnboardingBinding but inflating fragment_music_onboarding_welcome. The path is the
 * same: inflate hands the new root to bind, and bind checks each child in order before building
 * the instance. The first missing id is thrown as a NullPointerException. featureRoot aliases the
 * root rather than being a separate child.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentMusicOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureAnimationView;

  @NonNull
  public final CardView featureContainer;

  /**
   * The same object as rootView, set by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout featureRoot;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentMusicOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureAnimationView, @NonNull CardView featureContainer,
      @NonNull ConstraintLayout featureRoot, @NonNull AppCompatTextView nextButton,
      @NonNull TextView onboardingDescription, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.featureAnimationView = featureAnimationView;
    this.featureContainer = featureContainer;
    this.featureRoot = featureRoot;
    this.nextButton = nextButton;
    this.onboardingDescription = onboardingDescription;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps bind working on the layout's root, not
    // on the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_music_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOnboardingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each findViewById, breaking out of this labelled block
    // leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.feature_animation;
      ImageView featureAnimationView = rootView.findViewById(id);
      if (featureAnimationView == null) {
        break missingId;
      }

      id = R.id.featureContainer;
      CardView featureContainer = rootView.findViewById(id);
      if (featureContainer == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself fills featureRoot, and it must be a
      // ConstraintLayout.
      ConstraintLayout featureRoot = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboardingDescription;
      TextView onboardingDescription = rootView.findViewById(id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      TextView onboardingTitle = rootView.findViewById(id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both fields end up holding the same
      // view.
      return new FragmentMusicOnboardingWelcomeBinding((ConstraintLayout) rootView,
          featureAnimationView, featureContainer, featureRoot, nextButton, onboardingDescription,
          onboardingTitle);
    }
    // The numeric id becomes its resource name, for example package:id/nextButton, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
