/*
 * Wraps the onboarding layout, whose root is itself a FragmentContainerView used as the navigation
 * host, so there are no child lookups that can fail. inflate builds activity_onboarding, and bind
 * only null-checks and casts the given view.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import java.util.Objects;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; the root view is published under its own id name.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityOnboardingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would be stored in both
    // fields. Rejecting it here names the parameter in the exception.
    Objects.requireNonNull(rootView, "rootView");
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityOnboardingBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
