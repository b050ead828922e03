/*
 * Binds the fragment_verify layout, resolving eleven children by id in a fixed order. The child
 * with id include is wrapped in a nested ToolbarStep2Binding rather than stored as a plain view.
 * inflate builds the tree and passes its root to bind. bind either returns a binding whose fields
 * point into that tree or throws NullPointerException naming the first id not found. The root is
 * held only as rootView, which getRoot returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the result of ToolbarStep2Binding.bind on the view with id include, not that view
   * itself, so the toolbar's parts are reached through this object.
   */
  @NonNull
  public final ToolbarStep2Binding include;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AppCompatTextView, so the view with this id in the layout must be that type or a
   * subclass, or the lookup's cast throws.
   */
  @NonNull
  public final AppCompatTextView resendEmailButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondParagraph;

  @NonNull
  public final TextView subHeading;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull Guideline guideline, @NonNull TextView heading, @NonNull ImageView imageView,
      @NonNull ToolbarStep2Binding include, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView resendEmailButton, @NonNull ScrollView scrollView,
      @NonNull TextView secondParagraph, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.guideline = guideline;
    this.heading = heading;
    this.imageView = imageView;
    this.include = include;
    this.progressBar = progressBar;
    this.resendEmailButton = resendEmailButton;
    this.scrollView = scrollView;
    this.secondParagraph = secondParagraph;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. With attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break jumps straight to the throw at the end, and id keeps the last id assigned. So if
    // heading is found but imageView is not, the message names R.id.imageView.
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

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is handed to ToolbarStep2Binding.bind rather than
      // stored directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates as
      // is and does not go through the missing-id message below.
      ToolbarStep2Binding binding_include = ToolbarStep2Binding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendEmailButton;
      AppCompatTextView resendEmailButton = rootView.findViewById(id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondParagraph;
      TextView secondParagraph = rootView.findViewById(id);
      if (secondParagraph == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException even after every child lookup succeeded.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, buttonsToolbarView, content,
          guideline, heading, imageView, binding_include, progressBar, resendEmailButton,
          scrollView, secondParagraph, subHeading);
    }
    // Reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
