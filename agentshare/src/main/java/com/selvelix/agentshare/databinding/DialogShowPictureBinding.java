/*
 * Binds the dialog_show_picture layout, a RelativeLayout that holds an ImageView and a second
 * child kept only as a plain View. Both inflate overloads build the tree and hand it to bind,
 * which requires both children before it constructs the binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class DialogShowPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so a view of any class may carry this id, and only base View methods are
   * available through the field.
   */
  @NonNull
  public final View dialogShowPictureLayout;

  @NonNull
  public final ImageView img;

  private DialogShowPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogShowPictureLayout, @NonNull ImageView img) {
    this.rootView = rootView;
    this.dialogShowPictureLayout = dialogShowPictureLayout;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params, and the attach step is done separately
    // so that bind gets the inflated RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_show_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPictureBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If this id is missing, the lookup of img never runs and the layout id is the one named in
      // the exception.
      id = R.id.dialog_show_picture_layout;
      View dialogShowPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShowPictureLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a tree with another root type fails
      // here and not in a lookup.
      return new DialogShowPictureBinding((RelativeLayout) rootView, dialogShowPictureLayout, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
