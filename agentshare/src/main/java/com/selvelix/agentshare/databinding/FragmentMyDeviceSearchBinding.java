/*
 * Maps the views of fragment_my_device_search onto final fields, so code using the layout can
 * reach them without id lookups of its own. Callers get an instance either by inflating the layout
 * or by passing an existing root to bind, and both paths share the same lookup sequence. bind
 * checks six ids one after another and wraps the included no-data view in a NoDataBinding. It
 * throws a NullPointerException naming the first id that has no matching child.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentMyDeviceSearchBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentMyDeviceSearchBack;

  /**
   * Holds the included no-data section as its own binding object.
   */
  @NonNull
  public final NoDataBinding fragmentMyDeviceSearchNoData;

  @NonNull
  public final RecyclerView fragmentMyDeviceSearchRecy;

  @NonNull
  public final SmartRefreshLayout fragmentMyDeviceSearchRefresh;

  /**
   * Typed as the androidx.appcompat SearchView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView fragmentMyDeviceSearchSearchView;

  @NonNull
  public final TextView fragmentMyDeviceSearchTvSearch;

  private FragmentMyDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentMyDeviceSearchBack,
      @NonNull NoDataBinding fragmentMyDeviceSearchNoData,
      @NonNull RecyclerView fragmentMyDeviceSearchRecy,
      @NonNull SmartRefreshLayout fragmentMyDeviceSearchRefresh,
      @NonNull SearchView fragmentMyDeviceSearchSearchView,
      @NonNull TextView fragmentMyDeviceSearchTvSearch) {
    this.rootView = rootView;
    this.fragmentMyDeviceSearchBack = fragmentMyDeviceSearchBack;
    this.fragmentMyDeviceSearchNoData = fragmentMyDeviceSearchNoData;
    this.fragmentMyDeviceSearchRecy = fragmentMyDeviceSearchRecy;
    this.fragmentMyDeviceSearchRefresh = fragmentMyDeviceSearchRefresh;
    this.fragmentMyDeviceSearchSearchView = fragmentMyDeviceSearchSearchView;
    this.fragmentMyDeviceSearchTvSearch = fragmentMyDeviceSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from parent while inflate
    // still returns the root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeviceSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_my_device_search_back;
      ImageView fragmentMyDeviceSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchBack == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_search_no_data;
      // Fetched as a plain View because only NoDataBinding.bind needs it.
      View fragmentMyDeviceSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchNoData == null) {
        break missingId;
      }
      NoDataBinding binding_fragmentMyDeviceSearchNoData = NoDataBinding.bind(fragmentMyDeviceSearchNoData);

      // Lookups stop at the first null, so when both this view and the SearchView are absent, the
      // error names only fragment_my_device_search_recy.
      id = R.id.fragment_my_device_search_recy;
      RecyclerView fragmentMyDeviceSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchRecy == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_search_refresh;
      SmartRefreshLayout fragmentMyDeviceSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_search_searchView;
      SearchView fragmentMyDeviceSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_search_tvSearch;
      TextView fragmentMyDeviceSearchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceSearchTvSearch == null) {
        break missingId;
      }

      // Built only after all six lookups returned views; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentMyDeviceSearchBinding((LinearLayout) rootView,
          fragmentMyDeviceSearchBack, binding_fragmentMyDeviceSearchNoData,
          fragmentMyDeviceSearchRecy, fragmentMyDeviceSearchRefresh,
          fragmentMyDeviceSearchSearchView, fragmentMyDeviceSearchTvSearch);
    }
    // getResourceName turns the int id back into its package:id/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
