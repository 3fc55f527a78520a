/*
 * Gives typed references to the views of fragment_merchant_recycle_device: a recycle
 * MaterialButton, a RecyclerView, an appcompat SearchView, a TitleBar and a tvSearch text view,
 * under a LinearLayout root. The inflate methods build the view tree and hand it to bind. bind
 * looks up the five children in order and either builds the holder or throws, naming the first one
 * it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentMerchantRecycleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton recycle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The type is the appcompat SearchView. A layout that used the platform
   * android.widget.SearchView under this id would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private FragmentMerchantRecycleDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton recycle, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TitleBar titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantRecycleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantRecycleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, if requested,
    // is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchant_recycle_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantRecycleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If recycle is absent, the block ends at the first check with id still R.id.recycle, and
    // nothing else is searched. The later ids are reached only while every earlier view was found.
    missingId: {
      id = R.id.recycle;
      MaterialButton recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new FragmentMerchantRecycleDeviceBinding((LinearLayout) rootView, recycle, recyclerView,
          searchView, titleBar, tvSearch);
    }
    // Converts the remembered id to its resource name so the message identifies the missing view,
    // and no partly built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
