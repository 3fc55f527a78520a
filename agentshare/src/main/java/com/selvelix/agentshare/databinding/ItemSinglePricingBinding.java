/*
 * Holds the single pricing item layout together with its content text, image and recommend text as
 * typed fields. Either inflate overload creates the LinearLayout root, adds it to a parent only
 * when asked, and calls bind. bind looks up content, image and recommend in that order. It throws
 * a NullPointerException with the resource name of the first one missing, so a layout that lacks
 * any of them never yields a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemSinglePricingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSinglePricingContent;

  @NonNull
  public final ImageView itemSinglePricingIv;

  /**
   * Third and last child that bind looks up; it must be a TextView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final TextView itemSinglePricingRecommend;

  private ItemSinglePricingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSinglePricingContent, @NonNull ImageView itemSinglePricingIv,
      @NonNull TextView itemSinglePricingRecommend) {
    this.rootView = rootView;
    this.itemSinglePricingContent = itemSinglePricingContent;
    this.itemSinglePricingIv = itemSinglePricingIv;
    this.itemSinglePricingRecommend = itemSinglePricingRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the check below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_single_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePricingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.item_single_pricing_content;
      TextView itemSinglePricingContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSinglePricingContent == null) {
        break missingId;
      }

      // The ImageView lookup sits between the two text lookups, so a missing image stops bind
      // before the recommend view is searched.
      id = R.id.item_single_pricing_iv;
      ImageView itemSinglePricingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSinglePricingIv == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_single_pricing_recommend;
      TextView itemSinglePricingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemSinglePricingRecommend == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSinglePricingBinding((LinearLayout) rootView, itemSinglePricingContent,
          itemSinglePricingIv, itemSinglePricingRecommend);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
