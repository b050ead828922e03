/*
 * Holds typed references to the views of the player screen: artwork images, station card, a row of
 * control buttons, offline indicators, a modal container, a guideline and a nested player-controls
 * binding. inflate builds activity_player, and bind resolves each id in the order the fields are
 * declared, stopping at the first one missing and reporting its resource name. The
 * playerControlView child is wrapped in its own ViewPlayerControlsBinding rather than kept as a
 * raw view, so its inner views are reached through that nested object.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView blurredImageView;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageButton chapterButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView connectionLostImageView;

  @NonNull
  public final ImageView connectionRegainedImageView;

  @NonNull
  public final ConstraintLayout constraintLayoutPlayerModal;

  @NonNull
  public final ImageButton feedbackButton;

  /**
   * A Guideline is a ConstraintLayout helper that positions sibling views and draws nothing. It is
   * held here because the layout gives it an id, and bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LinearLayout offlineAlert;

  @NonNull
  public final TextView offlineTextView;

  /**
   * Unlike the other fields, this is a nested binding object, not a View. It is built by passing
   * the view found under the playerControlView id to ViewPlayerControlsBinding.bind.
   */
  @NonNull
  public final ViewPlayerControlsBinding playerControlView;

  /**
   * Same object as rootView and the object returned by getRoot; exposed because the layout root
   * has its own id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CardView stationCardView;

  @NonNull
  public final ImageView stationImageView;

  @NonNull
  public final TextView upNextButton;

  /**
   * Parameters follow the field order exactly, so adding a view means changing this signature, the
   * assignments and the single call in bind together.
   */
  private ActivityPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView blurredImageView,
      @NonNull LinearLayout bottomButtonContainer, @NonNull MediaRouteButton castButton,
      @NonNull ImageButton chapterButton, @NonNull ImageButton closeButton,
      @NonNull ImageView connectionLostImageView, @NonNull ImageView connectionRegainedImageView,
      @NonNull ConstraintLayout constraintLayoutPlayerModal, @NonNull ImageButton feedbackButton,
      @NonNull Guideline guideline, @NonNull ImageButton moreButton,
      @NonNull LinearLayout offlineAlert, @NonNull TextView offlineTextView,
      @NonNull ViewPlayerControlsBinding playerControlView, @NonNull CoordinatorLayout root,
      @NonNull CardView stationCardView, @NonNull ImageView stationImageView,
      @NonNull TextView upNextButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.blurredImageView = blurredImageView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.castButton = castButton;
    this.chapterButton = chapterButton;
    this.closeButton = closeButton;
    this.connectionLostImageView = connectionLostImageView;
    this.connectionRegainedImageView = connectionRegainedImageView;
    this.constraintLayoutPlayerModal = constraintLayoutPlayerModal;
    this.feedbackButton = feedbackButton;
    this.guideline = guideline;
    this.moreButton = moreButton;
    this.offlineAlert = offlineAlert;
    this.offlineTextView = offlineTextView;
    this.playerControlView = playerControlView;
    this.root = root;
    this.stationCardView = stationCardView;
    this.stationImageView = stationImageView;
    this.upNextButton = upNextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, which bind needs. Attaching to parent happens below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.blurredImageView;
      ImageView blurredImageView = rootView.findViewById(id);
      if (blurredImageView == null) {
        break missingId;
      }

      id = R.id.bottomButtonContainer;
      LinearLayout bottomButtonContainer = rootView.findViewById(id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.castButton;
      // As with every lookup here, a view of a different class under this id fails with
      // ClassCastException at the assignment rather than at the null check.
      MediaRouteButton castButton = rootView.findViewById(id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.chapterButton;
      ImageButton chapterButton = rootView.findViewById(id);
      if (chapterButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectionLostImageView;
      ImageView connectionLostImageView = rootView.findViewById(id);
      if (connectionLostImageView == null) {
        break missingId;
      }

      id = R.id.connectionRegainedImageView;
      ImageView connectionRegainedImageView = rootView.findViewById(id);
      if (connectionRegainedImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPlayerModal;
      ConstraintLayout constraintLayoutPlayerModal = rootView.findViewById(id);
      if (constraintLayoutPlayerModal == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      ImageButton feedbackButton = rootView.findViewById(id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.offlineAlert;
      LinearLayout offlineAlert = rootView.findViewById(id);
      if (offlineAlert == null) {
        break missingId;
      }

      id = R.id.offlineTextView;
      TextView offlineTextView = rootView.findViewById(id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      // The child is first looked up as a plain View, so its absence is reported by the shared
      // missing-id path before the nested binding is built.
      View playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block, so any exception it throws propagates
      // directly, and the stationCardView, stationImageView and upNextButton lookups are never
      // reached.
      ViewPlayerControlsBinding binding_playerControlView = ViewPlayerControlsBinding.bind(playerControlView);

      // The root carries its own id, so it is taken by cast without a lookup. A root of another
      // type throws ClassCastException here, after the earlier checks have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.stationCardView;
      CardView stationCardView = rootView.findViewById(id);
      if (stationCardView == null) {
        break missingId;
      }

      id = R.id.stationImageView;
      ImageView stationImageView = rootView.findViewById(id);
      if (stationImageView == null) {
        break missingId;
      }

      // upNextButton is typed as a TextView, so any TextView subclass declared in the layout under
      // this id satisfies the assignment.
      id = R.id.upNextButton;
      TextView upNextButton = rootView.findViewById(id);
      if (upNextButton == null) {
        break missingId;
      }

      // Every required id has been found by this point. rootView is in effect passed twice, once
      // as the private root and once as the public root field.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, backgroundImageView,
          blurredImageView, bottomButtonContainer, castButton, chapterButton, closeButton,
          connectionLostImageView, connectionRegainedImageView, constraintLayoutPlayerModal,
          feedbackButton, guideline, moreButton, offlineAlert, offlineTextView,
          binding_playerControlView, root, stationCardView, stationImageView, upNextButton);
    }
    // Reached only by a break, so id still holds the id that was just checked and found missing.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
