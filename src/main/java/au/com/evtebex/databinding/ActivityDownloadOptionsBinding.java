/*
 * Binds the activity_download_options layout: three switches, each with its own LinearLayout
 * container, plus a back button card, two dividers and a heading. inflate creates the tree and
 * passes it to bind. bind resolves ten child views by ID in a fixed order and either returns a
 * fully populated binding or throws naming the first missing view. The binding holds only
 * references, so all behaviour is wired by whatever code uses its public fields.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityDownloadOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Switch has a separate LinearLayout container field, and the two are looked up
   * independently by their own IDs.
   */
  @NonNull
  public final Switch autoDelete;

  @NonNull
  public final LinearLayout autoDeleteContainer;

  @NonNull
  public final Switch autoDownload;

  @NonNull
  public final LinearLayout autoDownloadContainer;

  /**
   * Uses R.id.backButtonView, the same constant as ActivityCategoryBinding, so both layouts share
   * that ID integer.
   */
  @NonNull
  public final CardView backButtonView;

  /**
   * Typed as plain View, so any view class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Switch mobileData;

  @NonNull
  public final LinearLayout mobileDataContainer;

  private ActivityDownloadOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch autoDelete, @NonNull LinearLayout autoDeleteContainer,
      @NonNull Switch autoDownload, @NonNull LinearLayout autoDownloadContainer,
      @NonNull CardView backButtonView, @NonNull View divider0, @NonNull View divider1,
      @NonNull TextView heading, @NonNull Switch mobileData,
      @NonNull LinearLayout mobileDataContainer) {
    this.rootView = rootView;
    this.autoDelete = autoDelete;
    this.autoDeleteContainer = autoDeleteContainer;
    this.autoDownload = autoDownload;
    this.autoDownloadContainer = autoDownloadContainer;
    this.backButtonView = backButtonView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.heading = heading;
    this.mobileData = mobileData;
    this.mobileDataContainer = mobileDataContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching happens below only
    // when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_download_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the error path with id still holding the
    // failing ID.
    missingId: {
      id = R.id.autoDelete;
      Switch autoDelete = rootView.findViewById(id);
      if (autoDelete == null) {
        break missingId;
      }

      id = R.id.autoDeleteContainer;
      LinearLayout autoDeleteContainer = rootView.findViewById(id);
      if (autoDeleteContainer == null) {
        break missingId;
      }

      id = R.id.autoDownload;
      Switch autoDownload = rootView.findViewById(id);
      if (autoDownload == null) {
        break missingId;
      }

      id = R.id.autoDownloadContainer;
      LinearLayout autoDownloadContainer = rootView.findViewById(id);
      if (autoDownloadContainer == null) {
        break missingId;
      }

      id = R.id.backButtonView;
      CardView backButtonView = rootView.findViewById(id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      // Worked case: if only heading is missing, the first seven lookups succeed, id ends at
      // R.id.heading, and that name appears in the exception message.
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobileData;
      Switch mobileData = rootView.findViewById(id);
      if (mobileData == null) {
        break missingId;
      }

      id = R.id.mobileDataContainer;
      LinearLayout mobileDataContainer = rootView.findViewById(id);
      if (mobileDataContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. It throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityDownloadOptionsBinding((ConstraintLayout) rootView, autoDelete,
          autoDeleteContainer, autoDownload, autoDownloadContainer, backButtonView, divider0,
          divider1, heading, mobileData, mobileDataContainer);
    }
    // Converts the failing ID to its resource name for the message. An ID with no resource entry
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
