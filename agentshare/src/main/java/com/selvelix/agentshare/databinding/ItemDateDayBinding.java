/*
 * Inflates or wraps the item_date_day row and exposes its children as public final fields. inflate
 * builds the view tree and hands it to bind. bind looks up the center view, text view and two
 * plain views by id, then builds the binding through the private constructor. The root must be a
 * RelativeLayout, and that same object is both getRoot() and dateDayItemLl.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ItemDateDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dateDayItemCenter;

  @NonNull
  public final RelativeLayout dateDayItemLl;

  @NonNull
  public final TextView dateDayItemText;

  @NonNull
  public final View dateDayItemV1;

  @NonNull
  public final View dateDayItemV2;

  private ItemDateDayBinding(@NonNull RelativeLayout rootView, @NonNull View dateDayItemCenter,
      @NonNull RelativeLayout dateDayItemLl, @NonNull TextView dateDayItemText,
      @NonNull View dateDayItemV1, @NonNull View dateDayItemV2) {
    this.rootView = rootView;
    this.dateDayItemCenter = dateDayItemCenter;
    this.dateDayItemLl = dateDayItemLl;
    this.dateDayItemText = dateDayItemText;
    this.dateDayItemV1 = dateDayItemV1;
    this.dateDayItemV2 = dateDayItemV2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated with no container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so its layout params apply. Attaching is done by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_date_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateDayBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // in the listed order. If both the text and v2 views are absent, the error names
    // date_day_item_text.
    missingId: {
      id = R.id.date_day_item_center;
      View dateDayItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (dateDayItemCenter == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so dateDayItemLl and getRoot() are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining children are checked.
      RelativeLayout dateDayItemLl = (RelativeLayout) rootView;

      id = com.rsr.xiudian.R.id.date_day_item_text;
      TextView dateDayItemText = ViewBindings.findChildViewById(rootView, id);
      if (dateDayItemText == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.date_day_item_v1;
      View dateDayItemV1 = ViewBindings.findChildViewById(rootView, id);
      if (dateDayItemV1 == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.date_day_item_v2;
      View dateDayItemV2 = ViewBindings.findChildViewById(rootView, id);
      if (dateDayItemV2 == null) {
        break missingId;
      }

      return new ItemDateDayBinding((RelativeLayout) rootView, dateDayItemCenter, dateDayItemLl,
          dateDayItemText, dateDayItemV1, dateDayItemV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
