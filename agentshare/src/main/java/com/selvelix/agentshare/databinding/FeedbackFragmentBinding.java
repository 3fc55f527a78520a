/*
 * Binds the feedback_fragment layout, a LinearLayout holding a commit button, four checkboxes, a
 * text input, two text views and a TitleBar. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks each child up in a fixed order, stops at the first one
 * absent, and reports it by id. Only when all nine children are found does it call the private
 * constructor. The returned object therefore never has a null field, and every field points into
 * the tree whose root getRoot returns.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final CheckBox cbBugFeedback;

  @NonNull
  public final CheckBox cbFunctionAdvice;

  @NonNull
  public final CheckBox cbHardwareProblem;

  @NonNull
  public final CheckBox cbOtherProblem;

  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCard1;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what the NonNull
   * marks on the fields rely on.
   */
  private FeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull CheckBox cbBugFeedback,
      @NonNull CheckBox cbFunctionAdvice, @NonNull CheckBox cbHardwareProblem,
      @NonNull CheckBox cbOtherProblem, @NonNull EditText inputFeedback,
      @NonNull TextView textNum, @NonNull TitleBar titleBar, @NonNull TextView titleCard1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbBugFeedback = cbBugFeedback;
    this.cbFunctionAdvice = cbFunctionAdvice;
    this.cbHardwareProblem = cbHardwareProblem;
    this.cbOtherProblem = cbOtherProblem;
    this.inputFeedback = inputFeedback;
    this.textNum = textNum;
    this.titleBar = titleBar;
    this.titleCard1 = titleCard1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only sets layout params, and addView
    // below attaches the root. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one in this sequence.
      id = R.id.btnCommit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbBugFeedback;
      // The assignment fixes the expected type. A view with this id that is not a CheckBox fails
      // with a ClassCastException here, not with the missing-view error.
      CheckBox cbBugFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cbBugFeedback == null) {
        break missingId;
      }

      id = R.id.cbFunctionAdvice;
      CheckBox cbFunctionAdvice = ViewBindings.findChildViewById(rootView, id);
      if (cbFunctionAdvice == null) {
        break missingId;
      }

      id = R.id.cbHardwareProblem;
      CheckBox cbHardwareProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbHardwareProblem == null) {
        break missingId;
      }

      id = R.id.cbOtherProblem;
      CheckBox cbOtherProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbOtherProblem == null) {
        break missingId;
      }

      id = R.id.inputFeedback;
      // Same rule as above: the view under this id must be an EditText for the assignment to
      // succeed.
      EditText inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The result is assigned to TitleBar, so the view under this id must be a TitleBar or a
      // subclass of it.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCard1;
      TextView titleCard1 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws before the binding is built.
      return new FeedbackFragmentBinding((LinearLayout) rootView, btnCommit, cbBugFeedback,
          cbFunctionAdvice, cbHardwareProblem, cbOtherProblem, inputFeedback, textNum, titleBar,
          titleCard1);
    }
    // Reached only after a break, so id names the earliest missing view, e.g.
    // "com.selvelix.agentshare:id/btnCommit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
