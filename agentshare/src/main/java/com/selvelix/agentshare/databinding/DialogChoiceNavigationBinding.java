/*
 * Binds a LinearLayout dialog whose four required children are all TextViews. Inflation goes
 * through bind, which fetches each TextView by id in a set order. bind either returns an immutable
 * holder exposing the four views or throws with the name of the first missing id. getRoot returns
 * the same layout instance that was passed in.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file dialog_choice_navigation.xml.
 */
public final class DialogChoiceNavigationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduMap;

  /**
   * The field keeps the layout id's spelling, cancle, because the binding names each field after
   * its id.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView gaoDeMap;

  @NonNull
  public final TextView tencentMap;

  /**
   * Receives views already checked for null, so every public field is non-null for the life of the
   * object.
   */
  private DialogChoiceNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baiduMap, @NonNull TextView cancle, @NonNull TextView gaoDeMap,
      @NonNull TextView tencentMap) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.cancle = cancle;
    this.gaoDeMap = gaoDeMap;
    this.tencentMap = tencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached dialog root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets the binding work whether or not
    // the caller wants immediate attachment. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_choice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The four ids are checked in the order assigned below. If the second and fourth were both
    // missing, only cancle would appear in the message.
    missingId: {
      id = R.id.baidu_map;
      TextView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.gao_de_map;
      TextView gaoDeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaoDeMap == null) {
        break missingId;
      }

      id = R.id.tencent_map;
      TextView tencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tencentMap == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout. Any other root type throws a
      // ClassCastException instead of a missing-view error.
      return new DialogChoiceNavigationBinding((LinearLayout) rootView, baiduMap, cancle, gaoDeMap,
          tencentMap);
    }
    // The failing id is turned into its resource name, so the message reads as the id name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
