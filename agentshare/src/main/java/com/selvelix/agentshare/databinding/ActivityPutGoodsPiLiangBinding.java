/*
 * Binds the put goods pi liang form: a LinearLayout holding start and end SN input fields, a
 * commit button and a title bar. The inflate overloads create activity_put_goods_pi_liang and hand
 * the root to bind. bind requires all four children and throws with the resource name of the first
 * one missing. The binding holds no input state of its own; the EditText fields are read directly
 * by whoever owns it.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityPutGoodsPiLiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  /**
   * inputEndSN and inputStartSN have the same type, so passing them to the constructor in swapped
   * order would still compile. Only the argument order in bind keeps each field bound to the right
   * input.
   */
  @NonNull
  public final EditText inputEndSN;

  @NonNull
  public final EditText inputStartSN;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPutGoodsPiLiangBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull EditText inputEndSN,
      @NonNull EditText inputStartSN, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.inputEndSN = inputEndSN;
    this.inputStartSN = inputStartSN;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutGoodsPiLiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutGoodsPiLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so bind receives the LinearLayout root itself. Attaching afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_put_goods_pi_liang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutGoodsPiLiangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.inputEndSN;
      EditText inputEndSN = ViewBindings.findChildViewById(rootView, id);
      if (inputEndSN == null) {
        break missingId;
      }

      id = R.id.inputStartSN;
      EditText inputStartSN = ViewBindings.findChildViewById(rootView, id);
      if (inputStartSN == null) {
        break missingId;
      }

      // The title bar is looked up last, so if it is the only child missing, the exception names
      // titleBar after the other three lookups succeed.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPutGoodsPiLiangBinding((LinearLayout) rootView, btnCommit, inputEndSN,
          inputStartSN, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
