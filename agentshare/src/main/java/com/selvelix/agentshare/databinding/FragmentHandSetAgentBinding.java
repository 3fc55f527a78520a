/*
 * Holds direct, final references to the views of the fragment_hand_set_agent layout, so callers do
 * not have to look them up again. Both inflate methods build the layout and pass its root to bind.
 * bind finds each required child by id, wraps the included no-data view in a NoDataBinding, and
 * creates the instance. If any child is missing, construction stops with an exception that names
 * the id.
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

public final class FragmentHandSetAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handSetAgentAdd;

  @NonNull
  public final NoDataBinding handSetAgentNoData;

  @NonNull
  public final RecyclerView handSetAgentRecy;

  @NonNull
  public final SmartRefreshLayout handSetAgentRefresh;

  @NonNull
  public final TitleBar title;

  private FragmentHandSetAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView handSetAgentAdd, @NonNull NoDataBinding handSetAgentNoData,
      @NonNull RecyclerView handSetAgentRecy, @NonNull SmartRefreshLayout handSetAgentRefresh,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.handSetAgentAdd = handSetAgentAdd;
    this.handSetAgentNoData = handSetAgentNoData;
    this.handSetAgentRecy = handSetAgentRecy;
    this.handSetAgentRefresh = handSetAgentRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandSetAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandSetAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params without attaching
    // it. If attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hand_set_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandSetAgentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block reports the child that was not
    // found. Lookups run in this order, so when several children are missing only the first one is
    // named.
    missingId: {
      id = R.id.hand_set_agent_add;
      TextView handSetAgentAdd = ViewBindings.findChildViewById(rootView, R.id.hand_set_agent_add);
      if (handSetAgentAdd == null) {
        break missingId;
      }

      id = R.id.hand_set_agent_no_data;
      View handSetAgentNoData = ViewBindings.findChildViewById(rootView, R.id.hand_set_agent_no_data);
      if (handSetAgentNoData == null) {
        break missingId;
      }
      NoDataBinding binding_handSetAgentNoData = NoDataBinding.bind(handSetAgentNoData);

      id = R.id.hand_set_agent_recy;
      RecyclerView handSetAgentRecy = ViewBindings.findChildViewById(rootView, R.id.hand_set_agent_recy);
      if (handSetAgentRecy == null) {
        break missingId;
      }

      id = R.id.hand_set_agent_refresh;
      SmartRefreshLayout handSetAgentRefresh = ViewBindings.findChildViewById(rootView,
          R.id.hand_set_agent_refresh);
      if (handSetAgentRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. That is checked only
      // after every child has been found.
      return new FragmentHandSetAgentBinding((LinearLayout) rootView, handSetAgentAdd,
          binding_handSetAgentNoData, handSetAgentRecy, handSetAgentRefresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
