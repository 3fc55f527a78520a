/*
 * Holds typed references to the views of the settings_fragment layout, so callers reach them
 * without their own lookups. A caller gets an instance in one of two ways: inflate the layout
 * through an inflate overload, which hands the new tree to bind, or pass an already inflated tree
 * straight to bind. bind looks up seventeen child ids in a fixed order and builds the holder only
 * once every one is found. So each public field is non-null for the life of the object, and since
 * all fields are final, one instance always describes one inflated tree.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind stores the view it was given here after casting it to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final MaterialButton btnExitLogin;

  @NonNull
  public final RelativeLayout containerBankCard;

  @NonNull
  public final RelativeLayout containerLoginPassword;

  @NonNull
  public final RelativeLayout containerLogout;

  @NonNull
  public final RelativeLayout containerPrivateSetting;

  @NonNull
  public final TextView pswSetTv;

  @NonNull
  public final TextView settingAlipayBind;

  @NonNull
  public final MaterialButton settingAlipayGoBind;

  @NonNull
  public final ImageView settingAlipayIcon;

  @NonNull
  public final TextView settingAlipayId;

  @NonNull
  public final ImageView settingAlipayUserIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wechatBindTv;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RelativeLayout wechatNameRl;

  @NonNull
  public final TextView wechatNameTv;

  /**
   * Private, so bind is the only way to create an instance. The constructor just stores each
   * argument and relies on bind having checked every one for null.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipayLl,
      @NonNull MaterialButton btnExitLogin, @NonNull RelativeLayout containerBankCard,
      @NonNull RelativeLayout containerLoginPassword, @NonNull RelativeLayout containerLogout,
      @NonNull RelativeLayout containerPrivateSetting, @NonNull TextView pswSetTv,
      @NonNull TextView settingAlipayBind, @NonNull MaterialButton settingAlipayGoBind,
      @NonNull ImageView settingAlipayIcon, @NonNull TextView settingAlipayId,
      @NonNull ImageView settingAlipayUserIcon, @NonNull TitleBar titleBar,
      @NonNull TextView wechatBindTv, @NonNull ImageView wechatIcon,
      @NonNull RelativeLayout wechatNameRl, @NonNull TextView wechatNameTv) {
    this.rootView = rootView;
    this.alipayLl = alipayLl;
    this.btnExitLogin = btnExitLogin;
    this.containerBankCard = containerBankCard;
    this.containerLoginPassword = containerLoginPassword;
    this.containerLogout = containerLogout;
    this.containerPrivateSetting = containerPrivateSetting;
    this.pswSetTv = pswSetTv;
    this.settingAlipayBind = settingAlipayBind;
    this.settingAlipayGoBind = settingAlipayGoBind;
    this.settingAlipayIcon = settingAlipayIcon;
    this.settingAlipayId = settingAlipayId;
    this.settingAlipayUserIcon = settingAlipayUserIcon;
    this.titleBar = titleBar;
    this.wechatBindTv = wechatBindTv;
    this.wechatIcon = wechatIcon;
    this.wechatNameRl = wechatNameRl;
    this.wechatNameTv = wechatNameTv;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use the root as a
   * container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind must receive. Passing parent still lets that parent generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if a found
   * view or rootView itself has a different class than expected.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // Every break leaves this block and falls through to the throw below. Only the return at the
    // end of the block exits normally.
    missingId: {
      id = R.id.alipay_ll;
      // The result is assigned through an unchecked generic cast, so a view carrying this id but
      // of another class fails here with ClassCastException.
      LinearLayout alipayLl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLl == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both btnExitLogin and pswSetTv are
      // absent, the exception names btnExitLogin.
      id = R.id.btnExitLogin;
      MaterialButton btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.containerBankCard;
      RelativeLayout containerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (containerBankCard == null) {
        break missingId;
      }

      id = R.id.containerLoginPassword;
      RelativeLayout containerLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerLoginPassword == null) {
        break missingId;
      }

      id = R.id.containerLogout;
      RelativeLayout containerLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerLogout == null) {
        break missingId;
      }

      id = R.id.containerPrivateSetting;
      RelativeLayout containerPrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivateSetting == null) {
        break missingId;
      }

      id = R.id.pswSetTv;
      TextView pswSetTv = ViewBindings.findChildViewById(rootView, id);
      if (pswSetTv == null) {
        break missingId;
      }

      id = R.id.setting_alipay_bind;
      TextView settingAlipayBind = ViewBindings.findChildViewById(rootView, id);
      if (settingAlipayBind == null) {
        break missingId;
      }

      id = R.id.setting_alipay_go_bind;
      MaterialButton settingAlipayGoBind = ViewBindings.findChildViewById(rootView, id);
      if (settingAlipayGoBind == null) {
        break missingId;
      }

      id = R.id.setting_alipay_icon;
      ImageView settingAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingAlipayIcon == null) {
        break missingId;
      }

      id = R.id.setting_alipay_id;
      TextView settingAlipayId = ViewBindings.findChildViewById(rootView, id);
      if (settingAlipayId == null) {
        break missingId;
      }

      id = R.id.setting_alipay_user_icon;
      ImageView settingAlipayUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingAlipayUserIcon == null) {
        break missingId;
      }

      // Bound as the TitleBar widget class, so the layout must use that class or a subclass under
      // this id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wechatBindTv;
      TextView wechatBindTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindTv == null) {
        break missingId;
      }

      id = R.id.wechatIcon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.wechatNameRl;
      RelativeLayout wechatNameRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatNameRl == null) {
        break missingId;
      }

      id = R.id.wechatNameTv;
      TextView wechatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatNameTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after all seventeen lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new SettingsFragmentBinding((LinearLayout) rootView, alipayLl, btnExitLogin,
          containerBankCard, containerLoginPassword, containerLogout, containerPrivateSetting,
          pswSetTv, settingAlipayBind, settingAlipayGoBind, settingAlipayIcon, settingAlipayId,
          settingAlipayUserIcon, titleBar, wechatBindTv, wechatIcon, wechatNameRl, wechatNameTv);
    }
    // getResourceName gives the full package:type/entry name of the id. It throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if titleBar is absent but all twelve earlier ids are present, id equals
    // R.id.titleBar here and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
