/*
 * Exposes the fourteen required children of the fragment_my_staff layout as final fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, and bind may also
 * be called alone on a root inflated elsewhere. bind resolves ids in a fixed order and wraps the
 * included no-more-data view in a NoMoreDataBinding. The binding is constructed only after every
 * lookup returns a view. A missing id stops the sequence and throws a NullPointerException naming
 * it, so the object never exists with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentMyStaffBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, so getRoot returns that type and the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton myStaffAdd;

  @NonNull
  public final ImageView myStaffAddIv;

  @NonNull
  public final TextView myStaffAmount;

  @NonNull
  public final RelativeLayout myStaffListRl;

  /**
   * The no-data image and its RelativeLayout are bound as plain views, while the no-more-data
   * section below is reached through NoMoreDataBinding.
   */
  @NonNull
  public final ImageView myStaffNoDataImg;

  @NonNull
  public final RelativeLayout myStaffNoDataRl;

  /**
   * A nested binding for an included view, not a View; its own fields give access to the included
   * children.
   */
  @NonNull
  public final NoMoreDataBinding myStaffNoMoreData;

  @NonNull
  public final RecyclerView myStaffRecy;

  @NonNull
  public final SmartRefreshLayout myStaffRefresh;

  @NonNull
  public final MaterialButton myStaffRule;

  @NonNull
  public final ImageView myStaffRuleIv;

  @NonNull
  public final TitleBar myStaffTitle;

  @NonNull
  public final LinearLayout myStaffTitleOperation;

  @NonNull
  public final RelativeLayout myStaffTitleRl;

  private FragmentMyStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton myStaffAdd, @NonNull ImageView myStaffAddIv,
      @NonNull TextView myStaffAmount, @NonNull RelativeLayout myStaffListRl,
      @NonNull ImageView myStaffNoDataImg, @NonNull RelativeLayout myStaffNoDataRl,
      @NonNull NoMoreDataBinding myStaffNoMoreData, @NonNull RecyclerView myStaffRecy,
      @NonNull SmartRefreshLayout myStaffRefresh, @NonNull MaterialButton myStaffRule,
      @NonNull ImageView myStaffRuleIv, @NonNull TitleBar myStaffTitle,
      @NonNull LinearLayout myStaffTitleOperation, @NonNull RelativeLayout myStaffTitleRl) {
    // Stores the references as given; all lookups and null checks happen in bind, which is the
    // only caller.
    this.rootView = rootView;
    this.myStaffAdd = myStaffAdd;
    this.myStaffAddIv = myStaffAddIv;
    this.myStaffAmount = myStaffAmount;
    this.myStaffListRl = myStaffListRl;
    this.myStaffNoDataImg = myStaffNoDataImg;
    this.myStaffNoDataRl = myStaffNoDataRl;
    this.myStaffNoMoreData = myStaffNoMoreData;
    this.myStaffRecy = myStaffRecy;
    this.myStaffRefresh = myStaffRefresh;
    this.myStaffRule = myStaffRule;
    this.myStaffRuleIv = myStaffRuleIv;
    this.myStaffTitle = myStaffTitle;
    this.myStaffTitleOperation = myStaffTitleOperation;
    this.myStaffTitleRl = myStaffTitleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root instead of parent;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStaffBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the shared throw, so every one of the fourteen checks
    // reports through the same message code.
    missingId: {
      id = R.id.my_staff_add;
      MaterialButton myStaffAdd = ViewBindings.findChildViewById(rootView, id);
      if (myStaffAdd == null) {
        break missingId;
      }

      id = R.id.my_staff_add_iv;
      ImageView myStaffAddIv = ViewBindings.findChildViewById(rootView, id);
      if (myStaffAddIv == null) {
        break missingId;
      }

      id = R.id.my_staff_amount;
      TextView myStaffAmount = ViewBindings.findChildViewById(rootView, id);
      if (myStaffAmount == null) {
        break missingId;
      }

      id = R.id.my_staff_list_rl;
      RelativeLayout myStaffListRl = ViewBindings.findChildViewById(rootView, id);
      if (myStaffListRl == null) {
        break missingId;
      }

      id = R.id.my_staff_no_data_img;
      ImageView myStaffNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (myStaffNoDataImg == null) {
        break missingId;
      }

      id = R.id.my_staff_no_data_rl;
      RelativeLayout myStaffNoDataRl = ViewBindings.findChildViewById(rootView, id);
      if (myStaffNoDataRl == null) {
        break missingId;
      }

      // Found as a generic View since only NoMoreDataBinding.bind uses it; the nested binding is
      // created before later ids are checked.
      id = R.id.my_staff_no_more_data;
      View myStaffNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (myStaffNoMoreData == null) {
        break missingId;
      }
      NoMoreDataBinding binding_myStaffNoMoreData = NoMoreDataBinding.bind(myStaffNoMoreData);

      // Order matters for error reporting: if my_staff_recy and my_staff_title are both absent,
      // only my_staff_recy is reported.
      id = R.id.my_staff_recy;
      RecyclerView myStaffRecy = ViewBindings.findChildViewById(rootView, id);
      if (myStaffRecy == null) {
        break missingId;
      }

      id = R.id.my_staff_refresh;
      SmartRefreshLayout myStaffRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myStaffRefresh == null) {
        break missingId;
      }

      id = R.id.my_staff_rule;
      MaterialButton myStaffRule = ViewBindings.findChildViewById(rootView, id);
      if (myStaffRule == null) {
        break missingId;
      }

      id = R.id.my_staff_rule_iv;
      ImageView myStaffRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (myStaffRuleIv == null) {
        break missingId;
      }

      id = R.id.my_staff_title;
      TitleBar myStaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (myStaffTitle == null) {
        break missingId;
      }

      id = R.id.my_staff_title_operation;
      LinearLayout myStaffTitleOperation = ViewBindings.findChildViewById(rootView, id);
      if (myStaffTitleOperation == null) {
        break missingId;
      }

      id = R.id.my_staff_title_rl;
      RelativeLayout myStaffTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (myStaffTitleRl == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; the ConstraintLayout
      // cast throws ClassCastException for any other root type.
      return new FragmentMyStaffBinding((ConstraintLayout) rootView, myStaffAdd, myStaffAddIv,
          myStaffAmount, myStaffListRl, myStaffNoDataImg, myStaffNoDataRl, binding_myStaffNoMoreData,
          myStaffRecy, myStaffRefresh, myStaffRule, myStaffRuleIv, myStaffTitle,
          myStaffTitleOperation, myStaffTitleRl);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.selvelix.agentshare:id/my_staff_rule", which names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads as well; no partly built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
