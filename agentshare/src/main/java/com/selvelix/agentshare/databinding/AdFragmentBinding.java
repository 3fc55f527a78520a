/*
 * Wraps the views of the ad_fragment layout so callers reach them as typed fields instead of
 * repeated lookups. Callers either inflate, which inflates the layout and hands its root to bind,
 * or call bind directly on a root they already have. bind finds each required child by ID and
 * builds a holder with final fields. If any child is absent it throws instead of returning a
 * partial binding. The root view itself also serves as the ad field.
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

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class AdFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView; bind assigns both from the one root cast.
   */
  @NonNull
  public final LinearLayout ad;

  /**
   * Holds the nested binding built from the view found under R.id.emptyView, not the raw view
   * itself.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBar titleBar;

  private AdFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
      @NonNull EmptyViewBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done by hand below, so the root is added at most once. A true attachToParent needs a
    // non-null parent, because parent is dereferenced.
    View root = inflater.inflate(R.layout.ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFragmentBinding bind(@NonNull View rootView) {
    // Requires the layout root to be a LinearLayout; any other root type fails this cast with
    // ClassCastException before any lookup runs.
    LinearLayout ad = (LinearLayout) rootView;

    // id is set before each lookup, so after a break it holds the first ID that was not found. For
    // example, if emptyView and recyclerView are found but refreshView is not, the message names
    // refreshView.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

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

      return new AdFragmentBinding((LinearLayout) rootView, ad, binding_emptyView, recyclerView,
          refreshView, titleBar);
    }
    // getResourceName turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
