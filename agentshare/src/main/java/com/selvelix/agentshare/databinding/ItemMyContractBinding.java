/*
 * Gives typed access to the views of the item_my_contract layout: a RelativeLayout root and nine
 * children, among them a LinearLayout and a MaterialButton. inflate builds the tree from this
 * module's layout resource and passes the root to bind, which can also wrap a root that already
 * exists. bind looks up every child by a com.rsr.xiudian.R ID in declaration order. It builds the
 * binding only when all nine are found. At the first missing ID it throws a NullPointerException
 * naming that resource.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class ItemMyContractBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, so the layout must declare a LinearLayout or a subclass of it under
   * this ID.
   */
  @NonNull
  public final LinearLayout itemMyContractContentLl;

  @NonNull
  public final TextView itemMyContractContentText;

  @NonNull
  public final TextView itemMyContractGoSee;

  /**
   * The only non-TextView leaf here; the view under item_my_contract_go_sign must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton itemMyContractGoSign;

  @NonNull
  public final TextView itemMyContractNumber;

  @NonNull
  public final TextView itemMyContractSignTime;

  @NonNull
  public final TextView itemMyContractStatus;

  @NonNull
  public final TextView itemMyContractTips;

  @NonNull
  public final TextView itemMyContractVoidTime;

  /**
   * Called only from bind once all nine views are found, so no field is ever null.
   */
  private ItemMyContractBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemMyContractContentLl, @NonNull TextView itemMyContractContentText,
      @NonNull TextView itemMyContractGoSee, @NonNull MaterialButton itemMyContractGoSign,
      @NonNull TextView itemMyContractNumber, @NonNull TextView itemMyContractSignTime,
      @NonNull TextView itemMyContractStatus, @NonNull TextView itemMyContractTips,
      @NonNull TextView itemMyContractVoidTime) {
    this.rootView = rootView;
    this.itemMyContractContentLl = itemMyContractContentLl;
    this.itemMyContractContentText = itemMyContractContentText;
    this.itemMyContractGoSee = itemMyContractGoSee;
    this.itemMyContractGoSign = itemMyContractGoSign;
    this.itemMyContractNumber = itemMyContractNumber;
    this.itemMyContractSignTime = itemMyContractSignTime;
    this.itemMyContractStatus = itemMyContractStatus;
    this.itemMyContractTips = itemMyContractTips;
    this.itemMyContractVoidTime = itemMyContractVoidTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; attachToRoot stays false so the returned
    // root is the layout's own, not the parent.
    View root = inflater.inflate(R.layout.item_my_contract, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyContractBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return straight to the throw below, with id still holding the ID
    // that failed.
    missingId: {
      id = com.rsr.xiudian.R.id.item_my_contract_content_ll;
      // The lookup result is cast to the declared local type, so a view of a different class under
      // this ID throws ClassCastException here instead of yielding null.
      LinearLayout itemMyContractContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractContentLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_content_text;
      TextView itemMyContractContentText = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractContentText == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_go_see;
      TextView itemMyContractGoSee = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractGoSee == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_go_sign;
      // The same cast rule applies: a plain Button under this ID would fail here.
      MaterialButton itemMyContractGoSign = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractGoSign == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_number;
      TextView itemMyContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractNumber == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_sign_time;
      TextView itemMyContractSignTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractSignTime == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_status;
      TextView itemMyContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractStatus == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_tips;
      TextView itemMyContractTips = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractTips == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_my_contract_void_time;
      TextView itemMyContractVoidTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMyContractVoidTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemMyContractBinding((RelativeLayout) rootView, itemMyContractContentLl,
          itemMyContractContentText, itemMyContractGoSee, itemMyContractGoSign, itemMyContractNumber,
          itemMyContractSignTime, itemMyContractStatus, itemMyContractTips, itemMyContractVoidTime);
    }
    // Runs only after a break; for a missing status view the message ends with its full resource
    // name, such as one ending in id/item_my_contract_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
