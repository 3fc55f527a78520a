/*
 * Holds typed references to the eleven required views of the fragment_agent_edit layout: four
 * EditText fields, a confirm MaterialButton, two TextViews, two LinearLayouts, a RecyclerView and
 * a TitleBar. A binding is only ever built through bind, reached directly or via either inflate
 * overload. bind looks every view up by ID and constructs the binding only when all are found. The
 * root must be a ConstraintLayout, because bind casts it once the lookups pass.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from agent_edit_profit_recy, an ID without the fragment_agent_edit prefix most other IDs
   * share; bind looks it up first, so it is the one reported when the whole layout is wrong.
   */
  @NonNull
  public final RecyclerView agentEditProfitRecy;

  @NonNull
  public final EditText fragmentAgentEditCode;

  @NonNull
  public final MaterialButton fragmentAgentEditConfirm;

  @NonNull
  public final TextView fragmentAgentEditGetCode;

  @NonNull
  public final LinearLayout fragmentAgentEditLl;

  @NonNull
  public final EditText fragmentAgentEditMobile;

  @NonNull
  public final EditText fragmentAgentEditName;

  @NonNull
  public final EditText fragmentAgentEditNewMobile;

  @NonNull
  public final TextView fragmentAgentEditTips;

  @NonNull
  public final TitleBar fragmentAgentEditTitle;

  @NonNull
  public final LinearLayout profitRatioLl;

  private FragmentAgentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agentEditProfitRecy, @NonNull EditText fragmentAgentEditCode,
      @NonNull MaterialButton fragmentAgentEditConfirm,
      @NonNull TextView fragmentAgentEditGetCode, @NonNull LinearLayout fragmentAgentEditLl,
      @NonNull EditText fragmentAgentEditMobile, @NonNull EditText fragmentAgentEditName,
      @NonNull EditText fragmentAgentEditNewMobile, @NonNull TextView fragmentAgentEditTips,
      @NonNull TitleBar fragmentAgentEditTitle, @NonNull LinearLayout profitRatioLl) {
    this.rootView = rootView;
    this.agentEditProfitRecy = agentEditProfitRecy;
    this.fragmentAgentEditCode = fragmentAgentEditCode;
    this.fragmentAgentEditConfirm = fragmentAgentEditConfirm;
    this.fragmentAgentEditGetCode = fragmentAgentEditGetCode;
    this.fragmentAgentEditLl = fragmentAgentEditLl;
    this.fragmentAgentEditMobile = fragmentAgentEditMobile;
    this.fragmentAgentEditName = fragmentAgentEditName;
    this.fragmentAgentEditNewMobile = fragmentAgentEditNewMobile;
    this.fragmentAgentEditTips = fragmentAgentEditTips;
    this.fragmentAgentEditTitle = fragmentAgentEditTitle;
    this.profitRatioLl = profitRatioLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout root's layout_ attributes have no parent to resolve
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_agent_edit, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in sequence. If a view exists under an ID but is of another class, the
   * generic lookup result fails its typed assignment with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentAgentEditBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.agent_edit_profit_recy;
      RecyclerView agentEditProfitRecy = ViewBindings.findChildViewById(rootView, id);
      if (agentEditProfitRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_code;
      EditText fragmentAgentEditCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditCode == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_confirm;
      MaterialButton fragmentAgentEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_get_code;
      TextView fragmentAgentEditGetCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditGetCode == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_ll;
      LinearLayout fragmentAgentEditLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditLl == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_mobile;
      EditText fragmentAgentEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditMobile == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_name;
      EditText fragmentAgentEditName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditName == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_new_mobile;
      EditText fragmentAgentEditNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditNewMobile == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_tips;
      TextView fragmentAgentEditTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditTips == null) {
        break missingId;
      }

      id = R.id.fragment_agent_edit_title;
      TitleBar fragmentAgentEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentEditTitle == null) {
        break missingId;
      }

      id = R.id.profit_ratio_ll;
      LinearLayout profitRatioLl = ViewBindings.findChildViewById(rootView, id);
      if (profitRatioLl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the unchecked cast of rootView
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAgentEditBinding((ConstraintLayout) rootView, agentEditProfitRecy,
          fragmentAgentEditCode, fragmentAgentEditConfirm, fragmentAgentEditGetCode,
          fragmentAgentEditLl, fragmentAgentEditMobile, fragmentAgentEditName,
          fragmentAgentEditNewMobile, fragmentAgentEditTips, fragmentAgentEditTitle, profitRatioLl);
    }
    // id still holds the last ID tried, which is the one that failed. For example, it holds
    // R.id.fragment_agent_edit_tips when the nine views checked before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
