/*
 * Binds the activity_url_set layout to typed references for a next button, a customUrl text field,
 * ten radio buttons and a title bar. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves each id in a fixed order and either builds the binding with every
 * view or throws naming the first absent one. The fields are set once in the private constructor
 * and never change, and getRoot returns the LinearLayout root.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityUrlSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The only editable field in this binding; all other children are buttons or the title bar.
   */
  @NonNull
  public final EditText customUrl;

  @NonNull
  public final RadioButton preProduction;

  @NonNull
  public final RadioButton production;

  @NonNull
  public final RadioButton test;

  /**
   * The names test111 through testCustom are taken directly from the layout ids, such as test_111
   * becoming test111, with underscores removed.
   */
  @NonNull
  public final RadioButton test111;

  @NonNull
  public final RadioButton test131;

  @NonNull
  public final RadioButton test133;

  @NonNull
  public final RadioButton test69;

  @NonNull
  public final RadioButton test89;

  @NonNull
  public final RadioButton test97;

  @NonNull
  public final RadioButton testCustom;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Ten parameters share the RadioButton type, so a mistake in argument order compiles cleanly and
   * silently binds the wrong button to a field. Keep this list, the assignments and the call in
   * bind in the same order.
   */
  private ActivityUrlSetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull EditText customUrl, @NonNull RadioButton preProduction,
      @NonNull RadioButton production, @NonNull RadioButton test, @NonNull RadioButton test111,
      @NonNull RadioButton test131, @NonNull RadioButton test133, @NonNull RadioButton test69,
      @NonNull RadioButton test89, @NonNull RadioButton test97, @NonNull RadioButton testCustom,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customUrl = customUrl;
    this.preProduction = preProduction;
    this.production = production;
    this.test = test;
    this.test111 = test111;
    this.test131 = test131;
    this.test133 = test133;
    this.test69 = test69;
    this.test89 = test89;
    this.test97 = test97;
    this.testCustom = testCustom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout_ attributes; the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_url_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are thirteen lookups, each setting id before the search. For example, if everything
    // through test_133 is present but test_69 is not, id holds R.id.test_69 at the break, and
    // test_89, test_97, test_custom and titleBar are never checked.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customUrl;
      // findChildViewById is generic, so if the view with this id is not an EditText, the implicit
      // cast on assignment throws ClassCastException rather than returning null.
      EditText customUrl = ViewBindings.findChildViewById(rootView, id);
      if (customUrl == null) {
        break missingId;
      }

      id = R.id.pre_production;
      RadioButton preProduction = ViewBindings.findChildViewById(rootView, id);
      if (preProduction == null) {
        break missingId;
      }

      id = R.id.production;
      RadioButton production = ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      id = R.id.test;
      RadioButton test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_111;
      RadioButton test111 = ViewBindings.findChildViewById(rootView, id);
      if (test111 == null) {
        break missingId;
      }

      id = R.id.test_131;
      RadioButton test131 = ViewBindings.findChildViewById(rootView, id);
      if (test131 == null) {
        break missingId;
      }

      id = R.id.test_133;
      RadioButton test133 = ViewBindings.findChildViewById(rootView, id);
      if (test133 == null) {
        break missingId;
      }

      id = R.id.test_69;
      RadioButton test69 = ViewBindings.findChildViewById(rootView, id);
      if (test69 == null) {
        break missingId;
      }

      id = R.id.test_89;
      RadioButton test89 = ViewBindings.findChildViewById(rootView, id);
      if (test89 == null) {
        break missingId;
      }

      id = R.id.test_97;
      RadioButton test97 = ViewBindings.findChildViewById(rootView, id);
      if (test97 == null) {
        break missingId;
      }

      id = R.id.test_custom;
      RadioButton testCustom = ViewBindings.findChildViewById(rootView, id);
      if (testCustom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityUrlSetBinding((LinearLayout) rootView, btnNext, customUrl, preProduction,
          production, test, test111, test131, test133, test69, test89, test97, testCustom,
          titleBar);
    }
    // The id left by the break is turned into its resource name, so the message identifies exactly
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
