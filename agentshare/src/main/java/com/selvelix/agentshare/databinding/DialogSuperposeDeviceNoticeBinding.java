/*
 * Binds dialog_superpose_device_notice, a LinearLayout with four text views: title, content,
 * cancel and goDetail. The inflate overloads produce the tree and pass it to bind. bind looks the
 * four views up in a fixed order and constructs the binding only when all of them exist. The first
 * absent one is reported by resource name in a NullPointerException.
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

public final class DialogSuperposeDeviceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids here are short, general names; the lookups in bind search only below the given root,
   * so views with the same id elsewhere in the window are not picked up.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final TextView title;

  /**
   * All four arguments are TextViews, so swapping two in the call from bind would compile but
   * store the wrong view in a field; the order must match.
   */
  private DialogSuperposeDeviceNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView goDetail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.goDetail = goDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperposeDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperposeDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the layout params, and the attaching is done below so that
    // bind gets the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_superpose_device_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperposeDeviceNoticeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order of the checks: cancel, content, go_detail, then title; only the first missing one is
      // reported.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      // If the root's own id were title, it would not count, because the search covers children of
      // the root and not the root itself.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs after all four lookups succeeded; the cast requires the root to be a LinearLayout.
      return new DialogSuperposeDeviceNoticeBinding((LinearLayout) rootView, cancel, content,
          goDetail, title);
    }
    // id still holds the failing lookup when this runs, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
