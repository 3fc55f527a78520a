/*
 * Gives typed access to five AppCheckTextView options, a LinearLayout container and two dividers
 * in the merchant_data_view layout. bind resolves all eight in a fixed order and builds the holder
 * only when every one is present; otherwise it throws with the name of the first missing id. The
 * inflate overloads create the layout and hand its root to bind.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.Divider;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.AppCheckTextView;

public final class MerchantDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckTextView checkTextCustom;

  @NonNull
  public final AppCheckTextView checkTextLastMonth;

  @NonNull
  public final AppCheckTextView checkTextMonth;

  @NonNull
  public final AppCheckTextView checkTextToday;

  @NonNull
  public final AppCheckTextView checkTextYesterday;

  /**
   * Only the container itself is exposed; this binding holds no references to its children.
   */
  @NonNull
  public final LinearLayout containerInfo;

  /**
   * divider1 is a plain View while divider2 is a Divider, so only divider2's lookup is tied to
   * that class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final Divider divider2;

  private MerchantDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckTextView checkTextCustom, @NonNull AppCheckTextView checkTextLastMonth,
      @NonNull AppCheckTextView checkTextMonth, @NonNull AppCheckTextView checkTextToday,
      @NonNull AppCheckTextView checkTextYesterday, @NonNull LinearLayout containerInfo,
      @NonNull View divider1, @NonNull Divider divider2) {
    this.rootView = rootView;
    this.checkTextCustom = checkTextCustom;
    this.checkTextLastMonth = checkTextLastMonth;
    this.checkTextMonth = checkTextMonth;
    this.checkTextToday = checkTextToday;
    this.checkTextYesterday = checkTextYesterday;
    this.containerInfo = containerInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no layout params come from one and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so the returned view is the new root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.merchant_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDataViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the view that was not found.
    missingId: {
      // The five check-text ids come from a different R class than the remaining three; each must
      // match the layout's id value exactly.
      id = com.rsr.xiudian.R.id.checkTextCustom;
      AppCheckTextView checkTextCustom = ViewBindings.findChildViewById(rootView, id);
      if (checkTextCustom == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextLastMonth;
      AppCheckTextView checkTextLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLastMonth == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextMonth;
      AppCheckTextView checkTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkTextMonth == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextToday;
      AppCheckTextView checkTextToday = ViewBindings.findChildViewById(rootView, id);
      if (checkTextToday == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.checkTextYesterday;
      AppCheckTextView checkTextYesterday = ViewBindings.findChildViewById(rootView, id);
      if (checkTextYesterday == null) {
        break missingId;
      }

      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      Divider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a LinearLayout root.
      return new MerchantDataViewBinding((LinearLayout) rootView, checkTextCustom,
          checkTextLastMonth, checkTextMonth, checkTextToday, checkTextYesterday, containerInfo,
          divider1, divider2);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
