/*
 * Binds the fragment_examine layout: a list, a refresh container and a nested NoDataBinding, all
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * three ids in order, wraps no_data in its own binding, and throws with the resource name of the
 * first id not found.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentExamineRecy;

  /**
   * Held as a nested binding, so the views inside that block are reached through it rather than
   * through this class.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentExamineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentExamineRecy, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.fragmentExamineRecy = fragmentExamineRecy;
    this.noData = noData;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_examine_recy;
      RecyclerView fragmentExamineRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExamineRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Found as a plain View; NoDataBinding.bind then resolves the views inside it.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs before refreshView is checked, so an exception from the nested bind is raised first.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentExamineBinding((LinearLayout) rootView, fragmentExamineRecy,
          binding_noData, refreshView);
    }
    // Example: if only refreshView is missing, id keeps that value and the message ends with
    // "id/refreshView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
