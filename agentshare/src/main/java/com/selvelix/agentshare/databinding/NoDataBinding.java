/*
 * Wraps the no_data layout, a LinearLayout root with a single TextView, using the same
 * inflate-then-bind flow as the other bindings here. bind fails with a NullPointerException naming
 * no_data_content if that TextView is absent. The fragment bindings below call bind on their
 * included no_data view, so this class is also used for nested layouts.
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
 * A view binding class for the layout file no_data.xml.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView noDataContent;

  private NoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataContent) {
    this.rootView = rootView;
    this.noDataContent = noDataContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_content;
      TextView noDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noDataContent == null) {
        break missingId;
      }

      // This is also reached from the fragment bindings through their included no_data view, so
      // there the included root must be a LinearLayout too, or the cast throws.
      return new NoDataBinding((LinearLayout) rootView, noDataContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
