/*
 * Binds the fragment_put_goods layout, exposing two LinearLayout children and a TitleBar under a
 * LinearLayout root. Inflating goes through bind, which finds the three ids in order and either
 * returns the binding or throws, naming the first one that is missing.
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

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentPutGoodsBinding implements ViewBinding {
  /**
   * This is returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardDevice;

  @NonNull
  public final LinearLayout cardScan;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is used only by bind, once all three children have been found.
   */
  private FragmentPutGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDevice, @NonNull LinearLayout cardScan,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cardDevice = cardDevice;
    this.cardScan = cardScan;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind can run first; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_put_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run cardDevice, then cardScan, then titleBar. If cardScan is missing, id is left
    // as R.id.cardScan, titleBar is never searched, and the message names cardScan.
    missingId: {
      id = R.id.cardDevice;
      LinearLayout cardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardDevice == null) {
        break missingId;
      }

      id = R.id.cardScan;
      LinearLayout cardScan = ViewBindings.findChildViewById(rootView, id);
      if (cardScan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentPutGoodsBinding((LinearLayout) rootView, cardDevice, cardScan, titleBar);
    }
    // The id left after the loop is converted to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
