/*
 * Pairs a label TextView with an editable value field from the profit edit layout and exposes both
 * through one object. inflate creates the view tree, adds it to a parent only on request, and
 * calls bind. bind finds the name view before the value view and constructs the binding from them.
 * Because the value field is an EditText, callers can read typed input from it as well as set it.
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

import com.selvelix.agentshare.R;

public final class ItemProfitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProfitEditName;

  @NonNull
  public final EditText itemProfitEditValue;

  private ItemProfitEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProfitEditName, @NonNull EditText itemProfitEditValue) {
    this.rootView = rootView;
    this.itemProfitEditName = itemProfitEditName;
    this.itemProfitEditValue = itemProfitEditValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent is given, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so pass a container whenever
    // attaching.
    View root = inflater.inflate(R.layout.item_profit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.rsr.xiudian.R.id.item_profit_edit_name;
      TextView itemProfitEditName = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitEditName == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_profit_edit_value;
      // The generic lookup is cast to EditText on assignment, so a view of another type under this
      // id throws ClassCastException rather than taking the null branch.
      EditText itemProfitEditValue = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitEditValue == null) {
        break missingId;
      }

      return new ItemProfitEditBinding((LinearLayout) rootView, itemProfitEditName,
          itemProfitEditValue);
    }
    // Reached only through a break, with id naming the name view or the value view, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
