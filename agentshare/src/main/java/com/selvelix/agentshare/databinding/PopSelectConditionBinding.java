/*
 * Binds the pop_select_condition layout, a LinearLayout root with a plain View and a RecyclerView.
 * bind requires both ids, dismissView and pop_select_condition_recy, to be present below the root.
 * inflate creates the views and hands their root to the same bind.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class PopSelectConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget carries the dismissView id is accepted with no type
   * check beyond View.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final RecyclerView popSelectConditionRecy;

  private PopSelectConditionBinding(@NonNull LinearLayout rootView, @NonNull View dismissView,
      @NonNull RecyclerView popSelectConditionRecy) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.popSelectConditionRecy = popSelectConditionRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout_ attributes be
    // resolved against parent, yet inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.pop_select_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dismissView;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.pop_select_condition_recy;
      RecyclerView popSelectConditionRecy = ViewBindings.findChildViewById(rootView, id);
      if (popSelectConditionRecy == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. If dismissView is missing,
      // pop_select_condition_recy is never searched.
      return new PopSelectConditionBinding((LinearLayout) rootView, dismissView,
          popSelectConditionRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
