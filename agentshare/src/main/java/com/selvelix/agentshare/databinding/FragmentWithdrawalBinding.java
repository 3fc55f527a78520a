/*
 * Holds typed references to the ten views of the withdrawal layout, plus its LinearLayout root.
 * inflate creates the view tree from R.layout.fragment_withdrawal, optionally adds it to a parent,
 * and passes it to bind. bind looks up each required view by id and builds the instance. The first
 * id that cannot be found aborts with a NullPointerException naming that resource, so no instance
 * exists with a missing view.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class FragmentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnWithdrawal;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView markRMB;

  @NonNull
  public final TextView titleReceiveWay;

  @NonNull
  public final TextView titleWithdrawAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvHintIllegal;

  @NonNull
  public final TextView tvWithdrawRecord;

  private FragmentWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWithdrawal, @NonNull EditText editText,
      @NonNull TextView markRMB, @NonNull TextView titleReceiveWay,
      @NonNull TextView titleWithdrawAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvCharge, @NonNull TextView tvFrozenAmount,
      @NonNull TextView tvHintIllegal, @NonNull TextView tvWithdrawRecord) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.editText = editText;
    this.markRMB = markRMB;
    this.titleReceiveWay = titleReceiveWay;
    this.titleWithdrawAmount = titleWithdrawAmount;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvHintIllegal = tvHintIllegal;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated or supplied root, never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the inflated root
    // rather than the parent. Attaching is done by addView instead, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id just tried. The
    // error below therefore names the first missing view in this check order. Reaching the return
    // means all ten were found.
    missingId: {
      id = R.id.btnWithdrawal;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // result is cast by the typed assignment, so a view of another class carrying this id fails
      // with ClassCastException instead of the missing-view error.
      MaterialButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.markRMB;
      TextView markRMB = ViewBindings.findChildViewById(rootView, id);
      if (markRMB == null) {
        break missingId;
      }

      id = R.id.titleReceiveWay;
      TextView titleReceiveWay = ViewBindings.findChildViewById(rootView, id);
      if (titleReceiveWay == null) {
        break missingId;
      }

      id = R.id.titleWithdrawAmount;
      TextView titleWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvFrozenAmount;
      TextView tvFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tvHintIllegal;
      TextView tvHintIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIllegal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWithdrawalBinding((LinearLayout) rootView, btnWithdrawal, editText,
          markRMB, titleReceiveWay, titleWithdrawAmount, tvBalance, tvCharge, tvFrozenAmount,
          tvHintIllegal, tvWithdrawRecord);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
