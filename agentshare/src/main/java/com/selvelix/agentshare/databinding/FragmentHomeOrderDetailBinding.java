/*
 * Binds the fragment_home_order_detail layout to final fields for a detail text, pay amount and
 * paid order count texts, a time row and its text, a list with its refresh layout, a title bar,
 * and the included no-data view. Either inflate method produces the root and passes it to bind.
 * bind looks up nine ids in sequence and returns a complete binding or throws for the first one it
 * cannot find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentHomeOrderDetailBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. bind casts the passed root to LinearLayout, so the
   * layout must use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payOrderNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A LinearLayout found by id beneath the root, separate from rootView. It holds the time row
   * that timeTv belongs to in the layout.
   */
  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  private FragmentHomeOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull NoDataBinding noData, @NonNull TextView payAmount, @NonNull TextView payOrderNum,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout timeLl, @NonNull TextView timeTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.detail = detail;
    this.noData = noData;
    this.payAmount = payAmount;
    this.payOrderNum = payOrderNum;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so layout params must come from
    // whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate step that dereferences
    // parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, the break path always reports the child whose
    // lookup just returned null. Earlier ids in the sequence take precedence when several are
    // missing.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, R.id.no_data);
      if (noData == null) {
        break missingId;
      }
      // Creating the nested no-data binding can itself throw if the included layout lacks its own
      // required children.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      // As in the order screen, this id is read from com.rsr.xiudian.R. Here the view it finds
      // must be a TextView, or the generic assignment throws ClassCastException.
      id = com.rsr.xiudian.R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, com.rsr.xiudian.R.id.pay_amount);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_order_num;
      TextView payOrderNum = ViewBindings.findChildViewById(rootView, R.id.pay_order_num);
      if (payOrderNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.timeLl;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, R.id.timeLl);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments are passed in constructor order. The root cast fails with ClassCastException
      // if the root is not a LinearLayout, even though every child was found.
      return new FragmentHomeOrderDetailBinding((LinearLayout) rootView, detail, binding_noData,
          payAmount, payOrderNum, recyclerView, refresh, timeLl, timeTv, titleBar);
    }
    // Reached only after a break. getResourceName turns the recorded id into a package:id/name
    // string for the message and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
