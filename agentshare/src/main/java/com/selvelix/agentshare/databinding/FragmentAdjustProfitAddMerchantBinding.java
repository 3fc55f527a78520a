/*
 * Binds the fragment_adjust_profit_add_merchant layout to typed fields for its twelve required
 * child views. inflate builds the tree and passes it to bind, which resolves the children one id
 * at a time in a fixed order. It then hands them, with the LinearLayout root, to the private
 * constructor. Only bind creates instances, and it returns only after every lookup succeeds, so
 * every public field is set and non-null. The first id not found stops the lookups and is reported
 * in a NullPointerException.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAdjustProfitAddMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adjustProfitAddMerchantIv;

  /**
   * Declared as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View adjustProfitAddMerchantLine;

  @NonNull
  public final LinearLayout adjustProfitAddMerchantLl;

  @NonNull
  public final TextView adjustProfitAddMerchantName;

  @NonNull
  public final EditText adjustProfitAddMerchantNum;

  @NonNull
  public final ImageView adjustProfitAddMerchantRight;

  /**
   * The group and its radio buttons are separate required fields; finding the group does not
   * excuse a missing rbAdjust or rbNotAdjust.
   */
  @NonNull
  public final RadioGroup adjustRg;

  @NonNull
  public final LinearLayout chooseMerchant;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final RadioButton rbAdjust;

  @NonNull
  public final RadioButton rbNotAdjust;

  @NonNull
  public final TitleBar title;

  /**
   * Parameters follow the lookup order in bind; a new view must be added to the fields, this list,
   * the assignments and the call in bind together.
   */
  private FragmentAdjustProfitAddMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adjustProfitAddMerchantIv, @NonNull View adjustProfitAddMerchantLine,
      @NonNull LinearLayout adjustProfitAddMerchantLl,
      @NonNull TextView adjustProfitAddMerchantName, @NonNull EditText adjustProfitAddMerchantNum,
      @NonNull ImageView adjustProfitAddMerchantRight, @NonNull RadioGroup adjustRg,
      @NonNull LinearLayout chooseMerchant, @NonNull MaterialButton confirm,
      @NonNull RadioButton rbAdjust, @NonNull RadioButton rbNotAdjust, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.adjustProfitAddMerchantIv = adjustProfitAddMerchantIv;
    this.adjustProfitAddMerchantLine = adjustProfitAddMerchantLine;
    this.adjustProfitAddMerchantLl = adjustProfitAddMerchantLl;
    this.adjustProfitAddMerchantName = adjustProfitAddMerchantName;
    this.adjustProfitAddMerchantNum = adjustProfitAddMerchantNum;
    this.adjustProfitAddMerchantRight = adjustProfitAddMerchantRight;
    this.adjustRg = adjustRg;
    this.chooseMerchant = chooseMerchant;
    this.confirm = confirm;
    this.rbAdjust = rbAdjust;
    this.rbNotAdjust = rbNotAdjust;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAdjustProfitAddMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustProfitAddMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root itself, which bind needs;
    // when attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_adjust_profit_add_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustProfitAddMerchantBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adjust_profit_add_merchant_iv;
      // The generic result is cast to the local variable's type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view message.
      ImageView adjustProfitAddMerchantIv = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantIv == null) {
        break missingId;
      }

      id = R.id.adjust_profit_add_merchant_line;
      View adjustProfitAddMerchantLine = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantLine == null) {
        break missingId;
      }

      id = R.id.adjust_profit_add_merchant_ll;
      LinearLayout adjustProfitAddMerchantLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantLl == null) {
        break missingId;
      }

      id = R.id.adjust_profit_add_merchant_name;
      TextView adjustProfitAddMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantName == null) {
        break missingId;
      }

      id = R.id.adjust_profit_add_merchant_num;
      EditText adjustProfitAddMerchantNum = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantNum == null) {
        break missingId;
      }

      id = R.id.adjust_profit_add_merchant_right;
      ImageView adjustProfitAddMerchantRight = ViewBindings.findChildViewById(rootView, id);
      if (adjustProfitAddMerchantRight == null) {
        break missingId;
      }

      id = R.id.adjustRg;
      RadioGroup adjustRg = ViewBindings.findChildViewById(rootView, id);
      if (adjustRg == null) {
        break missingId;
      }

      id = R.id.choose_merchant;
      LinearLayout chooseMerchant = ViewBindings.findChildViewById(rootView, id);
      if (chooseMerchant == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.rbAdjust;
      RadioButton rbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjust == null) {
        break missingId;
      }

      id = R.id.rbNotAdjust;
      RadioButton rbNotAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rbNotAdjust == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout; it
      // runs only after all twelve lookups pass.
      return new FragmentAdjustProfitAddMerchantBinding((LinearLayout) rootView,
          adjustProfitAddMerchantIv, adjustProfitAddMerchantLine, adjustProfitAddMerchantLl,
          adjustProfitAddMerchantName, adjustProfitAddMerchantNum, adjustProfitAddMerchantRight,
          adjustRg, chooseMerchant, confirm, rbAdjust, rbNotAdjust, title);
    }
    // id holds whichever lookup failed first; for example, with adjustRg absent, the later ids
    // choose_merchant, confirm, rbAdjust, rbNotAdjust and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
