/*
 * Binds the item_brand_choose layout, whose LinearLayout root is exposed both through getRoot and
 * as the chooseBrandItem field. inflate builds the tree and passes it to bind. bind casts the
 * root, then looks up an ImageView and a TextView by id. It throws NullPointerException naming the
 * first id it cannot find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file R.layout.item_brand_choose.
 */
public final class ItemBrandChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout chooseBrandItem;

  @NonNull
  public final ImageView itemChooseBrandIcon;

  @NonNull
  public final TextView itemChooseBrandName;

  /**
   * Receives the root twice, once as rootView and once as chooseBrandItem.
   */
  private ItemBrandChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseBrandItem, @NonNull ImageView itemChooseBrandIcon,
      @NonNull TextView itemChooseBrandName) {
    this.rootView = rootView;
    this.chooseBrandItem = chooseBrandItem;
    this.itemChooseBrandIcon = itemChooseBrandIcon;
    this.itemChooseBrandName = itemChooseBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_brand_choose, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root that is not a LinearLayout fails
      // with ClassCastException before any id is checked.
      LinearLayout chooseBrandItem = (LinearLayout) rootView;
      // The first id assignment also precedes any break, so id is always set when the throw after
      // the block reads it.
      id = R.id.item_choose_brand_icon;
      ImageView itemChooseBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandIcon == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.item_choose_brand_name;
      TextView itemChooseBrandName = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandName == null) {
        break missingId;
      }

      return new ItemBrandChooseBinding((LinearLayout) rootView, chooseBrandItem, itemChooseBrandIcon,
          itemChooseBrandName);
    }
    // Gives the missing child's resource name to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
