/*
 * Binds the fragment_my_device layout to typed final fields, including two RecyclerViews and an
 * included no-data section held as a nested binding. inflate builds the view tree and hands its
 * root to bind, which resolves seven children in a fixed order. The binding is constructed only if
 * all seven are present. At the first miss, binding stops and raises a NullPointerException
 * carrying that id's resource name, so later ids are never checked.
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

public final class FragmentMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentMyDeviceAmount;

  @NonNull
  public final ImageView fragmentMyDeviceGoSearch;

  /**
   * A nested binding over the included no-data view; its own views are reached through it.
   */
  @NonNull
  public final NoDataBinding fragmentMyDeviceNoData;

  @NonNull
  public final RecyclerView fragmentMyDeviceRecy;

  @NonNull
  public final SmartRefreshLayout fragmentMyDeviceRefresh;

  @NonNull
  public final TitleBar fragmentMyDeviceTitle;

  /**
   * A second RecyclerView, distinct from fragmentMyDeviceRecy and resolved from its own id.
   */
  @NonNull
  public final RecyclerView fragmentMyDeviceTypeRecy;

  private FragmentMyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMyDeviceAmount, @NonNull ImageView fragmentMyDeviceGoSearch,
      @NonNull NoDataBinding fragmentMyDeviceNoData, @NonNull RecyclerView fragmentMyDeviceRecy,
      @NonNull SmartRefreshLayout fragmentMyDeviceRefresh,
      @NonNull TitleBar fragmentMyDeviceTitle, @NonNull RecyclerView fragmentMyDeviceTypeRecy) {
    this.rootView = rootView;
    this.fragmentMyDeviceAmount = fragmentMyDeviceAmount;
    this.fragmentMyDeviceGoSearch = fragmentMyDeviceGoSearch;
    this.fragmentMyDeviceNoData = fragmentMyDeviceNoData;
    this.fragmentMyDeviceRecy = fragmentMyDeviceRecy;
    this.fragmentMyDeviceRefresh = fragmentMyDeviceRefresh;
    this.fragmentMyDeviceTitle = fragmentMyDeviceTitle;
    this.fragmentMyDeviceTypeRecy = fragmentMyDeviceTypeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root then gets no layout params from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; attaching happens by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeviceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists.
      id = R.id.fragment_my_device_amount;
      TextView fragmentMyDeviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceAmount == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_go_search;
      ImageView fragmentMyDeviceGoSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceGoSearch == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_no_data;
      View fragmentMyDeviceNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceNoData == null) {
        break missingId;
      }
      // Bound right after its view is found and before later ids are checked, so a miss further
      // down discards this nested binding.
      NoDataBinding binding_fragmentMyDeviceNoData = NoDataBinding.bind(fragmentMyDeviceNoData);

      id = R.id.fragment_my_device_recy;
      RecyclerView fragmentMyDeviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceRecy == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_refresh;
      SmartRefreshLayout fragmentMyDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_title;
      TitleBar fragmentMyDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceTitle == null) {
        break missingId;
      }

      id = R.id.fragment_my_device_type_recy;
      RecyclerView fragmentMyDeviceTypeRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeviceTypeRecy == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMyDeviceBinding((LinearLayout) rootView, fragmentMyDeviceAmount,
          fragmentMyDeviceGoSearch, binding_fragmentMyDeviceNoData, fragmentMyDeviceRecy,
          fragmentMyDeviceRefresh, fragmentMyDeviceTitle, fragmentMyDeviceTypeRecy);
    }
    // Example: if only fragment_my_device_title is absent, id still holds
    // R.id.fragment_my_device_title, so the message ends with id/fragment_my_device_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
