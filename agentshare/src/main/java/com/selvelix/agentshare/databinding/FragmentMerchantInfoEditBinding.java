/*
 * Gives typed references to the fragment_merchant_info_edit layout, a form made of EditText
 * fields, text views, image views, their wrapping layouts, a TitleBar and a confirm
 * MaterialButton, all under a LinearLayout root. The inflate methods create the view tree and pass
 * it to bind. bind checks seventeen child ids in order and throws on the first one absent. Unlike
 * the other children, fragmentMerchantInfoMain is not looked up: it is the root itself, so the
 * holder keeps the same object in both rootView and that field.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentMerchantInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bgrCamera;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Refers to the same object as rootView. bind takes it from the root by a cast rather than by a
   * child lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayout fragmentMerchantInfoMain;

  @NonNull
  public final RelativeLayout imgUpload;

  @NonNull
  public final TextView inputAddress;

  @NonNull
  public final LinearLayout inputAddressLl;

  @NonNull
  public final TextView inputBusinessTime;

  @NonNull
  public final ImageView inputBusinessTimeIv;

  @NonNull
  public final EditText inputDetailAddress;

  @NonNull
  public final LinearLayout inputDetailAddressLl;

  @NonNull
  public final EditText inputMerchantName;

  @NonNull
  public final TextView inputProfession;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMerchantAvatar;

  @NonNull
  public final TitleBar merchantInfoEditTitle;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout professionLl;

  @NonNull
  public final TextView titleUpload;

  /**
   * Receives the root twice, once as the private rootView and once as fragmentMerchantInfoMain,
   * and is called only after bind has found every other view.
   */
  private FragmentMerchantInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bgrCamera, @NonNull MaterialButton confirm,
      @NonNull LinearLayout fragmentMerchantInfoMain, @NonNull RelativeLayout imgUpload,
      @NonNull TextView inputAddress, @NonNull LinearLayout inputAddressLl,
      @NonNull TextView inputBusinessTime, @NonNull ImageView inputBusinessTimeIv,
      @NonNull EditText inputDetailAddress, @NonNull LinearLayout inputDetailAddressLl,
      @NonNull EditText inputMerchantName, @NonNull TextView inputProfession,
      @NonNull ImageView ivCamera, @NonNull ImageView ivMerchantAvatar,
      @NonNull TitleBar merchantInfoEditTitle, @NonNull TextView merchantName,
      @NonNull LinearLayout professionLl, @NonNull TextView titleUpload) {
    this.rootView = rootView;
    this.bgrCamera = bgrCamera;
    this.confirm = confirm;
    this.fragmentMerchantInfoMain = fragmentMerchantInfoMain;
    this.imgUpload = imgUpload;
    this.inputAddress = inputAddress;
    this.inputAddressLl = inputAddressLl;
    this.inputBusinessTime = inputBusinessTime;
    this.inputBusinessTimeIv = inputBusinessTimeIv;
    this.inputDetailAddress = inputDetailAddress;
    this.inputDetailAddressLl = inputDetailAddressLl;
    this.inputMerchantName = inputMerchantName;
    this.inputProfession = inputProfession;
    this.ivCamera = ivCamera;
    this.ivMerchantAvatar = ivMerchantAvatar;
    this.merchantInfoEditTitle = merchantInfoEditTitle;
    this.merchantName = merchantName;
    this.professionLl = professionLl;
    this.titleUpload = titleUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. Any
    // parent given only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_merchant_info_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantInfoEditBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id whose lookup failed,
    // for the message built below.
    int id;
    // Lookups run top to bottom, and each first sets id, so the first absent view decides the
    // message. For example, a layout without ivCamera stops there, and ivMerchantAvatar and the
    // later views are never searched.
    missingId: {
      id = R.id.bgr_camera;
      // findChildViewById returns its generic type, so the assignment casts the found view. A view
      // with this id but of a different class would throw ClassCastException here instead of
      // breaking out.
      CardView bgrCamera = ViewBindings.findChildViewById(rootView, id);
      if (bgrCamera == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast runs in the middle of the checks. A root that is not a LinearLayout therefore
      // fails here with ClassCastException after bgr_camera and confirm were found, before any
      // later missing view could be reported.
      LinearLayout fragmentMerchantInfoMain = (LinearLayout) rootView;

      id = R.id.imgUpload;
      RelativeLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputAddressLl;
      LinearLayout inputAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressLl == null) {
        break missingId;
      }

      id = R.id.inputBusinessTime;
      TextView inputBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessTime == null) {
        break missingId;
      }

      id = R.id.inputBusinessTimeIv;
      ImageView inputBusinessTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessTimeIv == null) {
        break missingId;
      }

      id = R.id.inputDetailAddress;
      // inputDetailAddress and inputMerchantName, below, are the two EditText fields. The
      // remaining input views are plain TextView or ImageView fields and are bound the same way.
      EditText inputDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailAddress == null) {
        break missingId;
      }

      id = R.id.inputDetailAddressLl;
      LinearLayout inputDetailAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailAddressLl == null) {
        break missingId;
      }

      id = R.id.inputMerchantName;
      EditText inputMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (inputMerchantName == null) {
        break missingId;
      }

      id = R.id.inputProfession;
      TextView inputProfession = ViewBindings.findChildViewById(rootView, id);
      if (inputProfession == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMerchantAvatar;
      ImageView ivMerchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantAvatar == null) {
        break missingId;
      }

      id = R.id.merchant_info_edit_title;
      TitleBar merchantInfoEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoEditTitle == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.professionLl;
      LinearLayout professionLl = ViewBindings.findChildViewById(rootView, id);
      if (professionLl == null) {
        break missingId;
      }

      id = R.id.titleUpload;
      TextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root appears twice in the argument
      // list, as rootView and as fragmentMerchantInfoMain.
      return new FragmentMerchantInfoEditBinding((LinearLayout) rootView, bgrCamera, confirm,
          fragmentMerchantInfoMain, imgUpload, inputAddress, inputAddressLl, inputBusinessTime,
          inputBusinessTimeIv, inputDetailAddress, inputDetailAddressLl, inputMerchantName,
          inputProfession, ivCamera, ivMerchantAvatar, merchantInfoEditTitle, merchantName,
          professionLl, titleUpload);
    }
    // id names the first view that was not found. With ivCamera absent, the message names
    // ivCamera's resource, because the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
