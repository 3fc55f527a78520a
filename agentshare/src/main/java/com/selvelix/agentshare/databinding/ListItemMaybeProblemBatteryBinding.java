/*
 * Binds the list_item_maybe_problem_battery layout: a LinearLayout root holding a LinearLayout
 * container, three text views and a RecyclerView. The inflate overloads create the tree and call
 * bind. bind finds the five children in order and returns a binding only when none is missing.
 * Nothing here sets an adapter or layout manager on the RecyclerView; that is left to the code
 * that uses the binding.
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

import com.selvelix.agentshare.R;

public final class ListItemMaybeProblemBatteryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container, found by the go_detail_ll ID.
   */
  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView mayBeProblemDetailTv;

  @NonNull
  public final TextView mayBeProblemItemAddress;

  @NonNull
  public final TextView mayBeProblemItemName;

  /**
   * Exposed as found, with no adapter or layout manager attached by this class.
   */
  @NonNull
  public final RecyclerView mayBeProblemItemRecy;

  private ListItemMaybeProblemBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goDetailLl, @NonNull TextView mayBeProblemDetailTv,
      @NonNull TextView mayBeProblemItemAddress, @NonNull TextView mayBeProblemItemName,
      @NonNull RecyclerView mayBeProblemItemRecy) {
    this.rootView = rootView;
    this.goDetailLl = goDetailLl;
    this.mayBeProblemDetailTv = mayBeProblemDetailTv;
    this.mayBeProblemItemAddress = mayBeProblemItemAddress;
    this.mayBeProblemItemName = mayBeProblemItemName;
    this.mayBeProblemItemRecy = mayBeProblemItemRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaybeProblemBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaybeProblemBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. The root is attached by hand below when
    // asked.
    View root = inflater.inflate(R.layout.list_item_maybe_problem_battery, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaybeProblemBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go go_detail_ll, may_be_problem_detail_tv, may_be_problem_item_address,
    // may_be_problem_item_name, may_be_problem_item_recy. id always holds the ID being checked, so
    // a break reports exactly the first one missing.
    missingId: {
      id = R.id.go_detail_ll;
      LinearLayout goDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (goDetailLl == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_detail_tv;
      TextView mayBeProblemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemDetailTv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_address;
      TextView mayBeProblemItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemAddress == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_name;
      TextView mayBeProblemItemName = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.may_be_problem_item_recy;
      // findChildViewById is generic, so the RecyclerView type comes from this assignment. A view
      // with this ID of an incompatible type would throw a ClassCastException rather than be
      // reported as missing.
      RecyclerView mayBeProblemItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemItemRecy == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws if the layout's top element is not a
      // LinearLayout.
      return new ListItemMaybeProblemBatteryBinding((LinearLayout) rootView, goDetailLl,
          mayBeProblemDetailTv, mayBeProblemItemAddress, mayBeProblemItemName,
          mayBeProblemItemRecy);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
