/*
 * Wraps the no_more_data layout, whose root is a RelativeLayout holding one TextView,
 * no_more_data_content. Both inflate overloads create the view tree and pass it to bind. bind
 * looks the TextView up and either returns a binding or throws a NullPointerException naming the
 * absent ID.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.agentshare.R;

/**
 * A view binding class for the layout file no_more_data.xml.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class NoMoreDataBinding implements ViewBinding {
  // Typed as RelativeLayout, unlike the other bindings here, because this layout's root is one;
  // bind casts to it.
  @NonNull
  private final RelativeLayout rootView;

  public final TextView noMoreDataContent;

  private NoMoreDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView noMoreDataContent) {
    this.rootView = rootView;
    this.noMoreDataContent = noMoreDataContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_more_data, parent, false);
    // Attaching here, after inflating with attachToRoot false, keeps root as the inflated
    // RelativeLayout instead of the parent, so bind receives the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMoreDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_more_data_content;
      TextView noMoreDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example the
      // root of a different layout.
      return new NoMoreDataBinding((RelativeLayout) rootView, noMoreDataContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
