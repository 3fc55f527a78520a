/*
 * Declares the data-binding class for the layout R.layout.fragment_user: final references to
 * twenty views plus one bindable variable, customerService, whose setter is left to a subclass.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, so the data-binding runtime creates the matching subclass. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). After creation, the caller sets
 * customerService, and the subclass pushes its values into the views on the next rebind.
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

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentMode;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final LinearLayout cellAboutUs;

  @NonNull
  public final ImageView cellIssue;

  @NonNull
  public final ImageView cellNotice;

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
   * Null until the subclass setter stores a bean. getCustomerService returns it as is, with no
   * copy.
   */
  @Bindable
  protected CustomerServiceBean mCustomerService;

  /**
   * _localFieldCount is how many observable fields the subclass watches; FragmentUserBindingImpl
   * passes 0, because it observes none.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentMode, CardView cardFeedback, LinearLayout cellAboutUs, ImageView cellIssue,
      ImageView cellNotice, LinearLayout cellShareApplication, LinearLayout cellShareWechat,
      TextView isSign, ImageView ivAvatar, ImageView ivSettings, LinearLayout myContract,
      SmartRefreshLayout refresh, TextView titleAdvise, TextView tvMode, TextView tvPhone,
      LinearLayout tvPhoneLl, TextView tvUserName, LinearLayout userInfoLl,
      ConstraintLayout userTopParent, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentMode = agentMode;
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
   * Implementations store the bean, mark it dirty and request a rebind, so the views change on a
   * later frame, not during this call.
   */
  public abstract void setCustomerService(@Nullable CustomerServiceBean customerService);

  @Nullable
  public CustomerServiceBean getCustomerService() {
    return mCustomerService;
  }

  /**
   * The parent supplies layout params for the root. With attachToParent true, the inflated root is
   * also added to it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is typed as Object here and handed through unchanged to the runtime.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_user. Any other layout yields no
   * binding of this type.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.fragment_user to a FragmentUserBinding
    // subclass.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
