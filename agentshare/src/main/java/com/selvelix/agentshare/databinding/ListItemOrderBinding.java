/*
 * Holds direct references to the twenty-one views of the list_item_order layout and to its
 * CardView root, so callers can fill text, icons and listeners without repeated id lookups. An
 * instance comes either from inflate, which builds R.layout.list_item_order and hands the result
 * to bind, or from bind on a view that already holds that layout. bind resolves every required id
 * in a fixed order and either returns a fully populated object or throws. Every field is final, so
 * the references stay fixed for the life of the object.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.LabelView;
import com.selvelix.agentshare.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the item root
 * through getRoot.
 */
public final class ListItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed CardView because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is the actual view inside the inflated tree, so a call such as setText on it
   * changes the displayed item directly.
   */
  @NonNull
  public final MaterialButton btnChangeProfit;

  @NonNull
  public final MaterialButton btnFinishOrder;

  @NonNull
  public final MaterialButton btnProfitReturn;

  @NonNull
  public final MaterialButton btnRefund;

  /**
   * The assignment in bind casts the looked-up view to ConstraintLayout, so a view of another
   * class at this id fails there with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout containerButtons;

  /**
   * Bound from the id is_return, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final ImageView isReturn;

  @NonNull
  public final LabelView label;

  @NonNull
  public final TextView titleProfit;

  @NonNull
  public final TextView titleRealPaid;

  /**
   * Typed ImageView, so only image and view methods are available on it, whatever its prefix
   * suggests.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExperienceTime;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvProfitChanged;

  @NonNull
  public final TextView tvProfitValue;

  @NonNull
  public final TextView tvRealPaidValue;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private: only bind calls it, and only after every lookup returned non-null, so no field is
   * ever null.
   */
  private ListItemOrderBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnChangeProfit, @NonNull MaterialButton btnFinishOrder,
      @NonNull MaterialButton btnProfitReturn, @NonNull MaterialButton btnRefund,
      @NonNull ConstraintLayout containerButtons, @NonNull ImageView isReturn,
      @NonNull LabelView label, @NonNull TextView titleProfit, @NonNull TextView titleRealPaid,
      @NonNull ImageView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvExperienceTime,
      @NonNull TextView tvFreeTime, @NonNull TextView tvMerchant, @NonNull TextView tvMode,
      @NonNull TextView tvOrderId, @NonNull TextView tvProfitChanged,
      @NonNull TextView tvProfitValue, @NonNull TextView tvRealPaidValue,
      @NonNull TextView tvReturnTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnChangeProfit = btnChangeProfit;
    this.btnFinishOrder = btnFinishOrder;
    this.btnProfitReturn = btnProfitReturn;
    this.btnRefund = btnRefund;
    this.containerButtons = containerButtons;
    this.isReturn = isReturn;
    this.label = label;
    this.titleProfit = titleProfit;
    this.titleRealPaid = titleRealPaid;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvExperienceTime = tvExperienceTime;
    this.tvFreeTime = tvFreeTime;
    this.tvMerchant = tvMerchant;
    this.tvMode = tvMode;
    this.tvOrderId = tvOrderId;
    this.tvProfitChanged = tvProfitChanged;
    this.tvProfitValue = tvProfitValue;
    this.tvRealPaidValue = tvRealPaidValue;
    this.tvReturnTime = tvReturnTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; with no parent, LayoutInflater does not turn
   * the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the item root rather than the
   * parent, and bind receives the view it expects. The parent is still passed so layout params of
   * the parent's type are built. Attaching is done by hand afterwards, so attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView in field order. The first lookup that returns null leaves
   * its id in id and breaks out, so the exception names only that view even if later ones are also
   * absent. Example: if tvMode is missing, id holds R.id.tvMode, the lookups for tvOrderId onward
   * never run, and the message ends with tvMode's resource name.
   */
  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below; the success path
    // returns from inside the block.
    missingId: {
      id = R.id.btnChangeProfit;
      MaterialButton btnChangeProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfit == null) {
        break missingId;
      }

      id = R.id.btnFinishOrder;
      MaterialButton btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.btnProfitReturn;
      MaterialButton btnProfitReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnProfitReturn == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.is_return;
      ImageView isReturn = ViewBindings.findChildViewById(rootView, id);
      if (isReturn == null) {
        break missingId;
      }

      id = R.id.label;
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.titleProfit;
      TextView titleProfit = ViewBindings.findChildViewById(rootView, id);
      if (titleProfit == null) {
        break missingId;
      }

      id = R.id.titleRealPaid;
      TextView titleRealPaid = ViewBindings.findChildViewById(rootView, id);
      if (titleRealPaid == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvExperienceTime;
      TextView tvExperienceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceTime == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      // This id is read from a different package's R class, so the lookup succeeds only if that
      // value matches the id used in list_item_order.
      id = com.rsr.xiudian.R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvProfitChanged;
      TextView tvProfitChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitChanged == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tvRealPaidValue;
      TextView tvRealPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaidValue == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a CardView fails
      // here with ClassCastException instead of the missing-view error.
      return new ListItemOrderBinding((CardView) rootView, btnChangeProfit, btnFinishOrder,
          btnProfitReturn, btnRefund, containerButtons, isReturn, label, titleProfit, titleRealPaid,
          tvCopy, tvCreateTime, tvExperienceTime, tvFreeTime, tvMerchant, tvMode, tvOrderId,
          tvProfitChanged, tvProfitValue, tvRealPaidValue, tvReturnTime, tvState);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
