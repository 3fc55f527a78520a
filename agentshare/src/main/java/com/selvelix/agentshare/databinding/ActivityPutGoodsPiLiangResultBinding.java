/*
 * Binds the put goods pi liang result screen: a ConstraintLayout with a title bar, a header hint,
 * a count text, a RecyclerView and a put button. inflate creates
 * activity_put_goods_pi_liang_result and calls bind. bind looks up those five children in turn and
 * throws with the name of the first missing id. Filling the list, for example by attaching an
 * adapter, is left to whoever holds the binding.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityPutGoodsPiLiangResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPut;

  /**
   * No adapter is attached here; whoever holds the binding sets it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeaderHint;

  private ActivityPutGoodsPiLiangResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPut, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCount, @NonNull TextView tvHeaderHint) {
    this.rootView = rootView;
    this.btnPut = btnPut;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvHeaderHint = tvHeaderHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutGoodsPiLiangResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutGoodsPiLiangResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is this layout's ConstraintLayout, the type
    // that bind casts to.
    View root = inflater.inflate(R.layout.activity_put_goods_pi_liang_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutGoodsPiLiangResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPut;
      MaterialButton btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tvCount is the only id here taken from com.rsr.xiudian.R; the other four use this
      // package's R.
      id = com.rsr.xiudian.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHeaderHint;
      TextView tvHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHint == null) {
        break missingId;
      }

      // The casts and argument order must match the constructor. tvCount and tvHeaderHint are both
      // TextViews, so swapping them would compile and bind each field to the wrong view.
      return new ActivityPutGoodsPiLiangResultBinding((ConstraintLayout) rootView, btnPut,
          recyclerView, titleBar, tvCount, tvHeaderHint);
    }
    // id still holds the last id assigned before the break. For example, it names tvCount when
    // btnPut, recyclerView and titleBar were found but tvCount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
