/*
 * Holds typed, final references to the views of R.layout.fragment_agent_add so a caller reaches
 * them without its own lookups. Each inflate overload builds the view tree and passes its root to
 * bind. bind resolves nine required children by ID and hands them to the private constructor, and
 * it can also be called on a tree inflated elsewhere. Because the constructor is reached only
 * after every lookup succeeds, every public field is non-null once an instance exists.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentAgentAddBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and returned by getRoot; its declared type matches the
   * cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addAgentProfitRate;

  @NonNull
  public final RecyclerView agentEditProfitRecy;

  @NonNull
  public final LinearLayout baseInfo;

  @NonNull
  public final MaterialButton fragmentAgentAddConfirm;

  @NonNull
  public final EditText fragmentAgentAddName;

  @NonNull
  public final EditText fragmentAgentAddPhone;

  @NonNull
  public final TitleBar fragmentAgentAddTitle;

  @NonNull
  public final LinearLayout profitRatioList;

  @NonNull
  public final LinearLayout profitRatioLl;

  /**
   * Private, so the only way to get an instance is through bind; it stores each argument as given.
   */
  private FragmentAgentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addAgentProfitRate, @NonNull RecyclerView agentEditProfitRecy,
      @NonNull LinearLayout baseInfo, @NonNull MaterialButton fragmentAgentAddConfirm,
      @NonNull EditText fragmentAgentAddName, @NonNull EditText fragmentAgentAddPhone,
      @NonNull TitleBar fragmentAgentAddTitle, @NonNull LinearLayout profitRatioList,
      @NonNull LinearLayout profitRatioLl) {
    this.rootView = rootView;
    this.addAgentProfitRate = addAgentProfitRate;
    this.agentEditProfitRecy = agentEditProfitRecy;
    this.baseInfo = baseInfo;
    this.fragmentAgentAddConfirm = fragmentAgentAddConfirm;
    this.fragmentAgentAddName = fragmentAgentAddName;
    this.fragmentAgentAddPhone = fragmentAgentAddPhone;
    this.fragmentAgentAddTitle = fragmentAgentAddTitle;
    this.profitRatioList = profitRatioList;
    this.profitRatioLl = profitRatioLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build the root's
    // layout params, but it returns the inflated root itself; inflating with attach set to true
    // would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_agent_add, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case; the view
      // is attached before bind runs, so bind sees the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor call and reaches
    // the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.add_agent_profit_rate;
      EditText addAgentProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (addAgentProfitRate == null) {
        break missingId;
      }

      id = R.id.agent_edit_profit_recy;
      RecyclerView agentEditProfitRecy = ViewBindings.findChildViewById(rootView, id);
      if (agentEditProfitRecy == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      LinearLayout baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.fragment_agent_add_confirm;
      MaterialButton fragmentAgentAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAddConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_agent_add_name;
      EditText fragmentAgentAddName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAddName == null) {
        break missingId;
      }

      id = R.id.fragment_agent_add_phone;
      EditText fragmentAgentAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAddPhone == null) {
        break missingId;
      }

      id = R.id.fragment_agent_add_title;
      TitleBar fragmentAgentAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentAddTitle == null) {
        break missingId;
      }

      id = R.id.profit_ratio_list;
      LinearLayout profitRatioList = ViewBindings.findChildViewById(rootView, id);
      if (profitRatioList == null) {
        break missingId;
      }

      id = R.id.profit_ratio_ll;
      LinearLayout profitRatioLl = ViewBindings.findChildViewById(rootView, id);
      if (profitRatioLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; if the root itself is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      return new FragmentAgentAddBinding((ConstraintLayout) rootView, addAgentProfitRate,
          agentEditProfitRecy, baseInfo, fragmentAgentAddConfirm, fragmentAgentAddName,
          fragmentAgentAddPhone, fragmentAgentAddTitle, profitRatioList, profitRatioLl);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view; for example, it ends in id/baseInfo when the first two lookups succeed and the
    // third fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
