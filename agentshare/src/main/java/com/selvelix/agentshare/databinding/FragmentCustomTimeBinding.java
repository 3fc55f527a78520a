/*
 * Wraps the fragment_custom_time layout so callers reach its list, confirm button and title bar
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * then pass it to bind, the only place instances are created. bind finds each required child under
 * the root, or fails with the name of the first one that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentCustomTimeRecy;

  @NonNull
  public final MaterialButton fragmentCustomTimeSure;

  @NonNull
  public final TitleBar fragmentCustomTimeTitle;

  /**
   * Private so that every instance comes through bind, which has already checked that all three
   * children exist and none is null.
   */
  private FragmentCustomTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentCustomTimeRecy, @NonNull MaterialButton fragmentCustomTimeSure,
      @NonNull TitleBar fragmentCustomTimeTitle) {
    this.rootView = rootView;
    this.fragmentCustomTimeRecy = fragmentCustomTimeRecy;
    this.fragmentCustomTimeSure = fragmentCustomTimeSure;
    this.fragmentCustomTimeTitle = fragmentCustomTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only; attaching is
    // done by hand below, so the returned view is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_custom_time, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_custom_time_recy;
      RecyclerView fragmentCustomTimeRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTimeRecy == null) {
        break missingId;
      }

      id = R.id.fragment_custom_time_sure;
      MaterialButton fragmentCustomTimeSure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTimeSure == null) {
        break missingId;
      }

      id = R.id.fragment_custom_time_title;
      TitleBar fragmentCustomTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout, such as the root of another layout.
      return new FragmentCustomTimeBinding((LinearLayout) rootView, fragmentCustomTimeRecy,
          fragmentCustomTimeSure, fragmentCustomTimeTitle);
    }
    // Example: if only fragment_custom_time_sure is absent, id still holds that value and the
    // message ends with its full resource name, "...:id/fragment_custom_time_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
