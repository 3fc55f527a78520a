/*
 * Wraps the list_item_put_goods_scan_result layout: a LinearLayout root holding the ivDelete
 * ImageView, a LabelView and the tvSN TextView. inflate creates the views and delegates to bind.
 * bind resolves ivDelete, label and tvSN in that order and throws NullPointerException naming the
 * first one that is absent.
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

import com.garnotor.sonata.widget.LabelView;
import com.selvelix.agentshare.R;

public final class ListItemPutGoodsScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LabelView label;

  @NonNull
  public final TextView tvSN;

  /**
   * Private; reached only from bind after all three lookups succeed.
   */
  private ListItemPutGoodsScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LabelView label, @NonNull TextView tvSN) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.label = label;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPutGoodsScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not used to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPutGoodsScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the LinearLayout item root that bind
    // casts; attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.list_item_put_goods_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPutGoodsScanResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.label;
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another class.
      return new ListItemPutGoodsScanResultBinding((LinearLayout) rootView, ivDelete, label, tvSN);
    }
    // Reports the failing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
