/*
 * Exposes the views of one device row in a full or lost battery list as final fields: a
 * FrameLayout root with two ImageViews, a plain View and ten TextViews. The two inflate overloads
 * create the row and pass its root to bind. bind resolves the thirteen children one by one in a
 * fixed order and gives them, with the root, to the private constructor. If any lookup returns
 * null, bind stops at that point and throws a NullPointerException whose message carries that
 * view's resource name. A layout change that drops or renames one of these IDs therefore fails the
 * first time a row is bound.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ListItemFullOrLostBatteryDeviceFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field holds a descendant of this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView callMobile;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView tvCanBorrow;

  @NonNull
  public final TextView tvCanReturn;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuperposeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and every field is set to a view already checked to
   * be non-null.
   */
  private ListItemFullOrLostBatteryDeviceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView callMobile, @NonNull ImageView imageView, @NonNull View line,
      @NonNull TextView offlineTv, @NonNull TextView tvCanBorrow, @NonNull TextView tvCanReturn,
      @NonNull TextView tvContact, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSuperposeNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.callMobile = callMobile;
    this.imageView = imageView;
    this.line = line;
    this.offlineTv = offlineTv;
    this.tvCanBorrow = tvCanBorrow;
    this.tvCanReturn = tvCanReturn;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSuperposeNum = tvSuperposeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFullOrLostBatteryDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFullOrLostBatteryDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is a separate step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_full_or_lost_battery_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullOrLostBatteryDeviceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups. A break therefore leaves it equal to
    // the ID of the view just found missing, which the code after the block reports.
    missingId: {
      id = R.id.callMobile;
      // findChildViewById searches the children of rootView, so an ID placed on rootView itself
      // would not be found.
      ImageView callMobile = ViewBindings.findChildViewById(rootView, id);
      if (callMobile == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.tvCanBorrow;
      TextView tvCanBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBorrow == null) {
        break missingId;
      }

      id = R.id.tvCanReturn;
      TextView tvCanReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvCanReturn == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSuperposeNum;
      TextView tvSuperposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperposeNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after all thirteen lookups succeed. A different
      // root type throws a ClassCastException.
      return new ListItemFullOrLostBatteryDeviceFragmentBinding((FrameLayout) rootView, callMobile, imageView,
          line, offlineTv, tvCanBorrow, tvCanReturn, tvContact, tvContent, tvDetail, tvDistance,
          tvName, tvSuperposeNum, tvTitle);
    }
    // For example, if callMobile through tvDetail are found but tvDistance is not, id holds the
    // tvDistance ID and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
