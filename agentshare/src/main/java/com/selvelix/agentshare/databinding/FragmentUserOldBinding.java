/*
 * Declares the data-binding class for the layout R.layout.fragment_user_old: final references to
 * nineteen views and one bindable variable, customerService, whose setter a subclass supplies.
 * Creation goes through inflate or bind, each ending in a ViewDataBinding call with
 * R.layout.fragment_user_old, so the runtime picks the class registered for that layout. The calls
 * that take no component use DataBindingUtil.getDefaultComponent(). Set customerService after
 * creation; the subclass applies it on its next rebind.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.bean.CustomerServiceBean;

public abstract class FragmentUserOldBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final LinearLayout cellAboutUs;

  /**
   * This is a LinearLayout here, while FragmentUserBinding declares an ImageView of the same name.
   * Code written against one class's field type does not compile against the other, and the same
   * holds for cellNotice.
   */
  @NonNull
  public final LinearLayout cellIssue;

  @NonNull
  public final LinearLayout cellNotice;

  @NonNull
  public final LinearLayout cellShareApplication;

  @NonNull
  public final LinearLayout cellShareWechat;

  @NonNull
  public final TextView isSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout myContract;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView titleAdvise;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout tvPhoneLl;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final ConstraintLayout userTopParent;

  @NonNull
  public final View userView;

  /**
   * Null until the subclass setter stores a bean. getCustomerService returns it unchanged.
   */
  @Bindable
  protected CustomerServiceBean mCustomerService;

  /**
   * Views are passed by position and several share a type, such as the LinearLayout cells.
   * Swapping two of them in a subclass call would still compile but bind the wrong views.
   */
  protected FragmentUserOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFeedback, LinearLayout cellAboutUs, LinearLayout cellIssue,
      LinearLayout cellNotice, LinearLayout cellShareApplication, LinearLayout cellShareWechat,
      TextView isSign, ImageView ivAvatar, ImageView ivSettings, LinearLayout myContract,
      SmartRefreshLayout refresh, TextView titleAdvise, TextView tvMode, TextView tvPhone,
      LinearLayout tvPhoneLl, TextView tvUserName, LinearLayout userInfoLl,
      ConstraintLayout userTopParent, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFeedback = cardFeedback;
    this.cellAboutUs = cellAboutUs;
    this.cellIssue = cellIssue;
    this.cellNotice = cellNotice;
    this.cellShareApplication = cellShareApplication;
    this.cellShareWechat = cellShareWechat;
    this.isSign = isSign;
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.myContract = myContract;
    this.refresh = refresh;
    this.titleAdvise = titleAdvise;
    this.tvMode = tvMode;
    this.tvPhone = tvPhone;
    this.tvPhoneLl = tvPhoneLl;
    this.tvUserName = tvUserName;
    this.userInfoLl = userInfoLl;
    this.userTopParent = userTopParent;
    this.userView = userView;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind, so the views update
   * later, not inside this call.
   */
  public abstract void setCustomerService(@Nullable CustomerServiceBean customerService);

  @Nullable
  public CustomerServiceBean getCustomerService() {
    return mCustomerService;
  }

  /**
   * The parent supplies layout params. With attachToParent true, the inflated root is also added
   * to it.
   */
  @NonNull
  public static FragmentUserOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserOldBinding>inflateInternal(inflater, R.layout.fragment_user_old, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserOldBinding>inflateInternal(inflater, R.layout.fragment_user_old, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_user_old. The cast below relies on
   * the runtime mapping that layout to this class.
   */
  public static FragmentUserOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserOldBinding)bind(component, view, R.layout.fragment_user_old);
  }
}
