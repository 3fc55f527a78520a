/*
 * Exposes the eleven required views of maybe_problem_battery_fragment as final public fields,
 * built once through bind. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves the children in a fixed order, wraps the emptyView child in its own NoDataBinding,
 * and either returns a complete holder or throws naming the first missing id. Every field is
 * checked before construction, so code holding an instance may use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class MaybeProblemBatteryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty-state layout; the raw View found by id is not stored in this
   * class.
   */
  @NonNull
  public final NoDataBinding emptyView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout ivMapLl;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout mayBeProblemTipsLl;

  @NonNull
  public final MaterialButton pop;

  @NonNull
  public final TextView records;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View titleDivider;

  private MaybeProblemBatteryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding emptyView, @NonNull ImageView ivMap, @NonNull LinearLayout ivMapLl,
      @NonNull ImageView ivSearch, @NonNull LinearLayout mayBeProblemTipsLl,
      @NonNull MaterialButton pop, @NonNull TextView records, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBar titleBar,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivMap = ivMap;
    this.ivMapLl = ivMapLl;
    this.ivSearch = ivSearch;
    this.mayBeProblemTipsLl = mayBeProblemTipsLl;
    this.pop = pop;
    this.records = records;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaybeProblemBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no layout params come from one and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaybeProblemBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so the new root rather than the parent is returned;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.maybe_problem_battery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaybeProblemBatteryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view and skips
    // every later lookup.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups continue.
      NoDataBinding binding_emptyView = NoDataBinding.bind(emptyView);

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMapLl;
      LinearLayout ivMapLl = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLl == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.may_be_problem_tips_ll;
      LinearLayout mayBeProblemTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (mayBeProblemTipsLl == null) {
        break missingId;
      }

      id = R.id.pop;
      MaterialButton pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.records;
      TextView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so views with the same id in other layouts cannot
      // match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires a LinearLayout root.
      return new MaybeProblemBatteryFragmentBinding((LinearLayout) rootView, binding_emptyView,
          ivMap, ivMapLl, ivSearch, mayBeProblemTipsLl, pop, records, recyclerView, refreshView,
          titleBar, titleDivider);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
