/*
 * Binds the fragment_scan_put_result layout, whose LinearLayout root holds a btnPut
 * MaterialButton, a continue_scan LinearLayout, a recyclerView, a superpose_problem_tips TextView
 * and a titleBar. inflate creates the view tree and calls bind. bind walks these five ids in a
 * fixed order and stops at the first one absent. The resulting object gives typed references for
 * filling the list, showing the tips text and wiring the two tap targets, but exists only when
 * every view was found.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentScanPutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPut;

  /**
   * A LinearLayout rather than a button, so taps on it are handled by whatever click listener the
   * caller sets on this container.
   */
  @NonNull
  public final LinearLayout continueScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView superposeProblemTips;

  @NonNull
  public final TitleBar titleBar;

  private FragmentScanPutResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPut, @NonNull LinearLayout continueScan,
      @NonNull RecyclerView recyclerView, @NonNull TextView superposeProblemTips,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnPut = btnPut;
    this.continueScan = continueScan;
    this.recyclerView = recyclerView;
    this.superposeProblemTips = superposeProblemTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanPutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root lacks parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a parent supply layout parameters without adding the view.
    // The addView below attaches on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_scan_put_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPutResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order of checks: btnPut, continue_scan, recyclerView, superpose_problem_tips, titleBar.
      // With both btnPut and titleBar missing, the message names btnPut.
      id = R.id.btnPut;
      MaterialButton btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.continue_scan;
      LinearLayout continueScan = ViewBindings.findChildViewById(rootView, id);
      if (continueScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; renaming the id in the layout means
      // changing this constant too.
      id = R.id.superpose_problem_tips;
      TextView superposeProblemTips = ViewBindings.findChildViewById(rootView, id);
      if (superposeProblemTips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentScanPutResultBinding((LinearLayout) rootView, btnPut, continueScan,
          recyclerView, superposeProblemTips, titleBar);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
