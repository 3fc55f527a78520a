/*
 * Holds typed references to the views of R.layout.fragment_agent for the agent list screen.
 * inflate builds the tree and calls bind, which finds eight required children under the root and
 * passes them to the private constructor. One child, the no-data container, is stored as its own
 * NoDataBinding rather than as a bare view, so callers reach its inner views through
 * fragmentAgentNoData. An instance exists only after every lookup has returned a view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAgentAddIv;

  /**
   * A nested binding whose root is the view found under R.id.fragment_agent_no_data, not the view
   * itself.
   */
  @NonNull
  public final NoDataBinding fragmentAgentNoData;

  @NonNull
  public final RecyclerView fragmentAgentRecy;

  @NonNull
  public final SmartRefreshLayout fragmentAgentRefresh;

  @NonNull
  public final ImageView fragmentAgentSearchIv;

  @NonNull
  public final TitleBar fragmentAgentTitle;

  @NonNull
  public final LinearLayout fragmentAgentTitleOperation;

  @NonNull
  public final RelativeLayout fragmentAgentTitleRl;

  /**
   * Private, so instances come only from bind after all children are found; it stores its
   * arguments as given.
   */
  private FragmentAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAgentAddIv, @NonNull NoDataBinding fragmentAgentNoData,
      @NonNull RecyclerView fragmentAgentRecy, @NonNull SmartRefreshLayout fragmentAgentRefresh,
      @NonNull ImageView fragmentAgentSearchIv, @NonNull TitleBar fragmentAgentTitle,
      @NonNull LinearLayout fragmentAgentTitleOperation,
      @NonNull RelativeLayout fragmentAgentTitleRl) {
    this.rootView = rootView;
    this.fragmentAgentAddIv = fragmentAgentAddIv;
    this.fragmentAgentNoData = fragmentAgentNoData;
    this.fragmentAgentRecy = fragmentAgentRecy;
    this.fragmentAgentRefresh = fragmentAgentRefresh;
    this.fragmentAgentSearchIv = fragmentAgentSearchIv;
    this.fragmentAgentTitle = fragmentAgentTitle;
    this.fragmentAgentTitleOperation = fragmentAgentTitleOperation;
    this.fragmentAgentTitleRl = fragmentAgentTitleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the inflated root rather than parent,
    // which is the view bind must search from.
    View root = inflater.inflate(R.layout.fragment_agent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; attaching before bind leaves the tree
      // bind sees unchanged.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw after this block, with id left at the ID that was not
    // found.
    missingId: {
      id = R.id.fragment_agent_add_iv;
      ImageView fragmentAgentAddIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAddIv == null) {
        break missingId;
      }

      id = R.id.fragment_agent_no_data;
      // Looked up as a plain View because only NoDataBinding.bind needs its concrete type; the
      // null check comes first, so a missing container is reported under this ID.
      View fragmentAgentNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentNoData == null) {
        break missingId;
      }
      // The nested bind runs between the lookups, so if it throws, the six lookups after it are
      // never attempted.
      NoDataBinding binding_fragmentAgentNoData = NoDataBinding.bind(fragmentAgentNoData);

      id = R.id.fragment_agent_recy;
      RecyclerView fragmentAgentRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_refresh;
      SmartRefreshLayout fragmentAgentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_agent_search_iv;
      ImageView fragmentAgentSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentSearchIv == null) {
        break missingId;
      }

      id = R.id.fragment_agent_title;
      TitleBar fragmentAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_agent_title_operation;
      LinearLayout fragmentAgentTitleOperation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentTitleOperation == null) {
        break missingId;
      }

      id = R.id.fragment_agent_title_rl;
      RelativeLayout fragmentAgentTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentTitleRl == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentAgentBinding((ConstraintLayout) rootView, fragmentAgentAddIv,
          binding_fragmentAgentNoData, fragmentAgentRecy, fragmentAgentRefresh,
          fragmentAgentSearchIv, fragmentAgentTitle, fragmentAgentTitleOperation,
          fragmentAgentTitleRl);
    }
    // The resource name puts the failed ID in readable package:type/entry form in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
