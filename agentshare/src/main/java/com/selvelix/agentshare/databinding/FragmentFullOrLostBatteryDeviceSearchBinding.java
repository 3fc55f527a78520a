/*
 * Gives typed access to the views of layout fragment_full_or_lost_battery_device_search: a back
 * icon, a SearchView, a search TextView, a RecyclerView, a refresh layout and the no_data view.
 * Callers create the binding through inflate or hand an existing root to bind. Either path ends in
 * bind, which finds all six children by ID or throws a NullPointerException naming the first one
 * it could not find.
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

public final class FragmentFullOrLostBatteryDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Wraps the no_data view. bind builds it from the View found under that ID.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView. The layout must use the same
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  private FragmentFullOrLostBatteryDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull SearchView searchView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.back = back;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullOrLostBatteryDeviceSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullOrLostBatteryDeviceSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the returned View is the layout root; the parent only lends
    // layout params. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_or_lost_battery_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullOrLostBatteryDeviceSearchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    // back is checked first and tvSearch last. A layout lacking both fails on back, since the
    // first break ends the lookups.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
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
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; the cast throws otherwise.
      return new FragmentFullOrLostBatteryDeviceSearchBinding((LinearLayout) rootView, back,
          binding_noData, recyclerView, refresh, searchView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
