/*
 * Wraps the fragment_landing layout, exposing fourteen of its views plus a nested
 * ToolbarStep0Binding for an included sub-layout. inflate builds the tree and hands its root to
 * bind, which looks up fifteen ids in a fixed order and returns a binding only when all are
 * present. The first missing id ends the search with a NullPointerException naming it. The include
 * view is not stored as found: it is passed to ToolbarStep0Binding.bind, and the include field
 * holds the binding that call returns.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView exhaustiveReleases;

  /**
   * The Guideline is looked up like any other view, so the layout must keep it under this id even
   * though it is a ConstraintLayout helper.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a nested binding rather than a View. It is built from the view found under R.id.include,
   * so its contents depend on ToolbarStep0Binding.bind.
   */
  @NonNull
  public final ToolbarStep0Binding include;

  @NonNull
  public final TextView namePasswordTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final CardView welcomeActionButton;

  @NonNull
  public final ImageView welcomeCloseButton;

  @NonNull
  public final LinearLayout welcomeContainer;

  /**
   * Several parameters share a type: three TextViews, two ImageViews, two LinearLayouts and two
   * ConstraintLayouts. Callers must keep the argument order, or fields get swapped silently.
   */
  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView exhaustiveReleases, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull ToolbarStep0Binding include,
      @NonNull TextView namePasswordTextView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView termsAndConditions,
      @NonNull CardView welcomeActionButton, @NonNull ImageView welcomeCloseButton,
      @NonNull LinearLayout welcomeContainer) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.exhaustiveReleases = exhaustiveReleases;
    this.guideline = guideline;
    this.imageView = imageView;
    this.include = include;
    this.namePasswordTextView = namePasswordTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.termsAndConditions = termsAndConditions;
    this.welcomeActionButton = welcomeActionButton;
    this.welcomeCloseButton = welcomeCloseButton;
    this.welcomeContainer = welcomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root is attached by hand when asked. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.exhaustiveReleases;
      TextView exhaustiveReleases = rootView.findViewById(id);
      if (exhaustiveReleases == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as a plain View because only its presence is checked here; it is then handed to
      // ToolbarStep0Binding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a view. Any failure it
      // raises propagates out of this bind call before the remaining ids, such as
      // namePasswordTextView, are looked up.
      ToolbarStep0Binding binding_include = ToolbarStep0Binding.bind(include);

      id = R.id.namePasswordTextView;
      TextView namePasswordTextView = rootView.findViewById(id);
      if (namePasswordTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.welcomeActionButton;
      CardView welcomeActionButton = rootView.findViewById(id);
      if (welcomeActionButton == null) {
        break missingId;
      }

      id = R.id.welcomeCloseButton;
      ImageView welcomeCloseButton = rootView.findViewById(id);
      if (welcomeCloseButton == null) {
        break missingId;
      }

      id = R.id.welcomeContainer;
      LinearLayout welcomeContainer = rootView.findViewById(id);
      if (welcomeContainer == null) {
        break missingId;
      }

      // All fifteen lookups have passed and the nested binding exists. binding_include, not the
      // raw include view, fills the include slot.
      return new FragmentLandingBinding((ConstraintLayout) rootView, buttonsToolbarView, content,
          emailEditText, emailInputLayout, exhaustiveReleases, guideline, imageView,
          binding_include, namePasswordTextView, progressBar, scrollView, termsAndConditions,
          welcomeActionButton, welcomeCloseButton, welcomeContainer);
    }
    // id still holds the lookup that broke out, so getResourceName reports that view; a missing
    // welcomeContainer, for example, yields a name ending in id/welcomeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
