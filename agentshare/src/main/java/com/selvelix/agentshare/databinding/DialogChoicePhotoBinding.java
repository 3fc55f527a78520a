/*
 * Holds typed references to three TextViews inside a LinearLayout dialog. Both inflate paths end
 * in bind, which resolves the children in order. bind either builds the immutable binding or
 * throws at the first absent id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file dialog_choice_photo.xml.
 */
public final class DialogChoicePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  /**
   * Resolved in bind through a different R class from its two siblings, but exposed here in the
   * same way.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private DialogChoicePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. The optional
    // attach is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // This id is taken from the R class of com.rsr.xiudian, while tvCamera and tvPhoto use this
      // module's R. The child must carry that integer, or the lookup returns null and bind throws.
      id = com.rsr.xiudian.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type throws a
      // ClassCastException here.
      return new DialogChoicePhotoBinding((LinearLayout) rootView, tvCamera, tvCancel, tvPhoto);
    }
    // Names the id of whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
