/*
 * Binds the share_fragment layout, whose root is a ConstraintLayout, to typed fields for its eight
 * named children, including the nested ConstraintLayout qrContainer and the custom Divider and
 * TitleBar widgets. The inflate overloads create the tree and pass it to bind. bind checks every
 * id in order and throws on the first absent one, so an instance exists only when all fields are
 * set.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.Divider;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ShareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView qrCodeBgr;

  @NonNull
  public final ConstraintLayout qrContainer;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final TextView share;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reached only from bind, after every view has been found, so no argument is null.
   */
  private ShareFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull ImageView ivQrCode, @NonNull ImageView qrCodeBgr,
      @NonNull ConstraintLayout qrContainer, @NonNull TextView saveImg, @NonNull TextView share,
      @NonNull TitleBar titleBar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivQrCode = ivQrCode;
    this.qrCodeBgr = qrCodeBgr;
    this.qrContainer = qrContainer;
    this.saveImg = saveImg;
    this.share = share;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated ConstraintLayout itself. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below reports whichever id caused the break.
    missingId: {
      id = R.id.divider;
      // Each lookup narrows the result to the type this layout uses. A view with the right id but
      // a different class fails at the assignment with ClassCastException.
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBgr;
      ImageView qrCodeBgr = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBgr == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      ConstraintLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.saveImg;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id is read from com.rsr.xiudian.R, so the lookup uses whatever integer that class
      // defines for tvDesc.
      id = com.rsr.xiudian.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every child has been found.
      return new ShareFragmentBinding((ConstraintLayout) rootView, divider, ivQrCode, qrCodeBgr,
          qrContainer, saveImg, share, titleBar, tvDesc);
    }
    // Example: a layout that lacks saveImg but has divider, ivQrCode, qrCodeBgr and qrContainer
    // leaves id equal to R.id.saveImg. That id's full resource name becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
