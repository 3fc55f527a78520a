/*
 * Binds the activity_choose_poi layout, a LinearLayout root, to three typed references: back,
 * editText and recyclerView. The inflate methods build the tree and pass the root to bind. bind
 * finds the children by id in that order and constructs the binding. If a view is missing, it
 * throws a NullPointerException naming the first absent id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

public final class ActivityChoosePoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChoosePoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's own root. The root is then added
    // to parent when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePoiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. If, for example, editText is absent, the break leaves id at
    // R.id.editText and recyclerView is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityChoosePoiBinding((LinearLayout) rootView, back, editText, recyclerView);
    }
    // getResourceName gives package:type/entry, so the message ends with, for example,
    // id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
