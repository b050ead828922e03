/*
 * Binds the music onboarding page layout to final fields for its animation image, card container,
 * title, description and next button. inflate reads the layout and passes its root to bind. bind
 * looks up each child in order and throws a NullPointerException naming the first id it cannot
 * find. featureRoot is not looked up: it is the layout root itself, so it and getRoot return the
 * same object.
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

public final class FragmentMusicOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.feature_animation, a name that differs from this field's.
   */
  @NonNull
  public final ImageView featureAnimationView;

  @NonNull
  public final CardView featureContainer;

  @NonNull
  public final ConstraintLayout featureRoot;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentMusicOnboardingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMusicOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root for bind, while a non-null parent still
    // supplies its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it names the view that was
    // missing.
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

      // A cast, not a lookup, so id is left unchanged. A root of another type throws
      // ClassCastException here.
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

      return new FragmentMusicOnboardingBinding((ConstraintLayout) rootView, featureAnimationView,
          featureContainer, featureRoot, nextButton, onboardingDescription, onboardingTitle);
    }
    // A name such as package:id/onboardingTitle makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
