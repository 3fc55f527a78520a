/*
 * Holds typed references to the views of the lower_level_order_fragment layout so callers need no
 * findViewById calls of their own. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up ten required children by id and either builds the holder or throws,
 * naming the first id it could not find. The no_data child is wrapped in its own NoDataBinding, so
 * the nested layout is reachable as a typed object too. Every field is set once in the private
 * constructor, so an instance exists only when every lookup has succeeded.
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

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class LowerLevelOrderFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lowOrderTips;

  /**
   * Binding of the included no-data layout rather than a raw View; callers reach that layout's
   * children through this object.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout tvDateLl;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final LinearLayout tvScreenLl;

  private LowerLevelOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lowOrderTips, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageView searchView, @NonNull TitleBar titleBar, @NonNull TextView tvDate,
      @NonNull LinearLayout tvDateLl, @NonNull TextView tvScreen,
      @NonNull LinearLayout tvScreenLl) {
    this.rootView = rootView;
    this.lowOrderTips = lowOrderTips;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateLl = tvDateLl;
    this.tvScreen = tvScreen;
    this.tvScreenLl = tvScreenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowerLevelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached: no parent supplies layout params and nothing is
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowerLevelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the new root instead of
    // the parent while still using the parent's layout params; the add is done by hand below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lower_level_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowerLevelOrderFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so when a lookup fails and the block is left, the message
    // below names exactly the first missing view.
    int id;
    missingId: {
      id = R.id.low_order_tips;
      // findChildViewById searches the root's descendants and yields null when nothing matches;
      // lookups run in a fixed order and the first null skips all later ones.
      TextView lowOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (lowOrderTips == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups continue.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id comes from a different R class than the others; the lookup succeeds only if the
      // layout's view carries that exact id value.
      id = com.rsr.xiudian.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLl;
      LinearLayout tvDateLl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLl == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvScreenLl;
      LinearLayout tvScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LowerLevelOrderFragmentBinding((LinearLayout) rootView, lowOrderTips,
          binding_noData, recyclerView, refresh, searchView, titleBar, tvDate, tvDateLl, tvScreen,
          tvScreenLl);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
