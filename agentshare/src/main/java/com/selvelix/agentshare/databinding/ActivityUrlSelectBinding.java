/*
 * Binds the activity_url_select layout to typed references for a commit button, four radio buttons
 * and a title bar. inflate creates the tree and hands it to bind, which fetches every required
 * view by id. It throws if any view is absent, so a returned binding always holds non-null views.
 * The LinearLayout root comes back from getRoot.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityUrlSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbPreRelease;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are positional, and four of them share the RadioButton type. Swapping two here or in
   * bind would compile but wire the wrong buttons to the fields.
   */
  private ActivityUrlSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbPreRelease, @NonNull RadioButton rbRelease,
      @NonNull RadioButton rbTest, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rbLocal = rbLocal;
    this.rbPreRelease = rbPreRelease;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are dropped and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the inflated root itself; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_url_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btnCommit and rbLocal
    // exist but rbPreRelease does not, id ends as R.id.rbPreRelease, and rbRelease, rbTest and
    // titleBar are never searched.
    missingId: {
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbPreRelease;
      RadioButton rbPreRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbPreRelease == null) {
        break missingId;
      }

      id = R.id.rbRelease;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.rbTest;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityUrlSelectBinding((LinearLayout) rootView, btnCommit, rbLocal, rbPreRelease,
          rbRelease, rbTest, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
