/*
 * Binds a small row with a LinearLayout root that holds a divider view and two TextViews, a name
 * and an unlock label. inflate delegates to bind, which finds the three views in order and returns
 * them as one binding or throws, naming the first missing id.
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
 * A view binding class for the layout file {@code locked_battery_unlock_item.xml}.
 */
public final class LockedBatteryUnlockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lockedBatteryUnlockItemName;

  @NonNull
  public final TextView lockedBatteryUnlockItemUnlock;

  private LockedBatteryUnlockItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView lockedBatteryUnlockItemName,
      @NonNull TextView lockedBatteryUnlockItemUnlock) {
    this.rootView = rootView;
    this.line = line;
    this.lockedBatteryUnlockItemName = lockedBatteryUnlockItemName;
    this.lockedBatteryUnlockItemUnlock = lockedBatteryUnlockItemUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedBatteryUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedBatteryUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. When attaching, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.locked_battery_unlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedBatteryUnlockItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id holds the current lookup's id when a break happens. If only the unlock label is missing,
    // line and the name are found first and the message names locked_battery_unlock_item_unlock.
    missingId: {
      id = com.rsr.xiudian.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.rsr.xiudian.R.id.locked_battery_unlock_item_name;
      TextView lockedBatteryUnlockItemName = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryUnlockItemName == null) {
        break missingId;
      }

      // Read from the module's own R class, unlike the two ids above it.
      id = R.id.locked_battery_unlock_item_unlock;
      TextView lockedBatteryUnlockItemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lockedBatteryUnlockItemUnlock == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LockedBatteryUnlockItemBinding((LinearLayout) rootView, line,
          lockedBatteryUnlockItemName, lockedBatteryUnlockItemUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
