/*
 * Binds the fragment_put_goods_select_device layout and exposes ten required children as final
 * fields: two RecyclerViews, a refresh layout, a SearchView, a MaterialButton, an ImageView,
 * several TextViews, and the no_data include wrapped as a NoDataBinding. The inflate overloads
 * create the tree and pass it to bind. bind resolves the ids in a fixed order and constructs the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentPutGoodsSelectDeviceBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout returned by getRoot. bind rejects any other root type with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnPutGoods;

  @NonNull
  public final TextView cardPiliang;

  @NonNull
  public final RecyclerView deviceTypeRecy;

  /**
   * This is a nested binding for the included layout, so that layout's inner views are reached
   * through it.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView putGoodsTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private and receives only views that bind has already found, so every field
   * is non-null.
   */
  private FragmentPutGoodsSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull MaterialButton btnPutGoods,
      @NonNull TextView cardPiliang, @NonNull RecyclerView deviceTypeRecy,
      @NonNull NoDataBinding noData, @NonNull TextView putGoodsTips,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull SearchView searchView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.back = back;
    this.btnPutGoods = btnPutGoods;
    this.cardPiliang = cardPiliang;
    this.deviceTypeRecy = deviceTypeRecy;
    this.noData = noData;
    this.putGoodsTips = putGoodsTips;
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
  public static FragmentPutGoodsSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutGoodsSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the tree is still detached when bind runs; the
    // caller's flag is handled on the next line.
    View root = inflater.inflate(R.layout.fragment_put_goods_select_device, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutGoodsSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in a fixed order, and each one records its id before searching. If no_data
    // is absent, back, btnPutGoods, cardPiliang and device_type_recy are found first, the fifth
    // check breaks out with id set to R.id.no_data, and the message names no_data.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPutGoods;
      MaterialButton btnPutGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnPutGoods == null) {
        break missingId;
      }

      id = R.id.cardPiliang;
      TextView cardPiliang = ViewBindings.findChildViewById(rootView, id);
      if (cardPiliang == null) {
        break missingId;
      }

      id = R.id.device_type_recy;
      RecyclerView deviceTypeRecy = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included layout is bound immediately, before put_goods_tips and the remaining ids are
      // looked up.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.put_goods_tips;
      TextView putGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (putGoodsTips == null) {
        break missingId;
      }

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

      // Casting rootView to LinearLayout throws a ClassCastException if another view type was
      // passed in.
      return new FragmentPutGoodsSelectDeviceBinding((LinearLayout) rootView, back, btnPutGoods,
          cardPiliang, deviceTypeRecy, binding_noData, putGoodsTips, recyclerView, refresh,
          searchView, tvSearch);
    }
    // getResourceName turns the failing numeric id into a package:id/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
