/*
 * Wraps the inflated fragment_agent_distribution_recovery_result layout and keeps direct
 * references to its seven required child views, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every view by ID and then either builds the
 * binding in one step or throws when any view is absent. The root is typed as ConstraintLayout, so
 * the layout's top-level element must be one, and bind casts it only after all lookups pass. Every
 * field reference is final once the constructor has run.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selvelix.agentshare.R;

public final class FragmentAgentDistributionRecoveryResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract requires; it is the
   * exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentAgentDistributionRecoveryResult;

  @NonNull
  public final TextView fragmentAgentDistributionRecoveryResultContent;

  @NonNull
  public final MaterialButton fragmentAgentDistributionRecoveryResultContinue;

  @NonNull
  public final ImageView fragmentAgentDistributionRecoveryResultIcon;

  @NonNull
  public final RecyclerView fragmentAgentDistributionRecoveryResultRecy;

  @NonNull
  public final MaterialButton fragmentAgentDistributionRecoveryResultReturn;

  @NonNull
  public final TextView fragmentAgentDistributionRecoveryResultTitle;

  private FragmentAgentDistributionRecoveryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentAgentDistributionRecoveryResult,
      @NonNull TextView fragmentAgentDistributionRecoveryResultContent,
      @NonNull MaterialButton fragmentAgentDistributionRecoveryResultContinue,
      @NonNull ImageView fragmentAgentDistributionRecoveryResultIcon,
      @NonNull RecyclerView fragmentAgentDistributionRecoveryResultRecy,
      @NonNull MaterialButton fragmentAgentDistributionRecoveryResultReturn,
      @NonNull TextView fragmentAgentDistributionRecoveryResultTitle) {
    this.rootView = rootView;
    this.fragmentAgentDistributionRecoveryResult = fragmentAgentDistributionRecoveryResult;
    this.fragmentAgentDistributionRecoveryResultContent = fragmentAgentDistributionRecoveryResultContent;
    this.fragmentAgentDistributionRecoveryResultContinue = fragmentAgentDistributionRecoveryResultContinue;
    this.fragmentAgentDistributionRecoveryResultIcon = fragmentAgentDistributionRecoveryResultIcon;
    this.fragmentAgentDistributionRecoveryResultRecy = fragmentAgentDistributionRecoveryResultRecy;
    this.fragmentAgentDistributionRecoveryResultReturn = fragmentAgentDistributionRecoveryResultReturn;
    this.fragmentAgentDistributionRecoveryResultTitle = fragmentAgentDistributionRecoveryResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. The root's layout_ attributes therefore get no
   * parent to resolve against, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentAgentDistributionRecoveryResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentDistributionRecoveryResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // the parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_agent_distribution_recovery_result, parent, false);
    // attachToParent true needs a non-null parent, since this branch calls parent.addView
    // directly; with a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order: result, content, continue, icon, recy, return, title. If two
   * are absent, only the earlier one is named, and a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentAgentDistributionRecoveryResultBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.fragment_agent_distribution_recovery_result;
      // findChildViewById searches the children of rootView, so a rootView that is not a ViewGroup
      // yields null and this first ID is reported as missing.
      TextView fragmentAgentDistributionRecoveryResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResult == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_content;
      TextView fragmentAgentDistributionRecoveryResultContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultContent == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_continue;
      MaterialButton fragmentAgentDistributionRecoveryResultContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultContinue == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_icon;
      ImageView fragmentAgentDistributionRecoveryResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultIcon == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_recy;
      RecyclerView fragmentAgentDistributionRecoveryResultRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultRecy == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_return;
      MaterialButton fragmentAgentDistributionRecoveryResultReturn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultReturn == null) {
        break missingId;
      }

      id = R.id.fragment_agent_distribution_recovery_result_title;
      TextView fragmentAgentDistributionRecoveryResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgentDistributionRecoveryResultTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentAgentDistributionRecoveryResultBinding((ConstraintLayout) rootView,
          fragmentAgentDistributionRecoveryResult, fragmentAgentDistributionRecoveryResultContent,
          fragmentAgentDistributionRecoveryResultContinue, fragmentAgentDistributionRecoveryResultIcon,
          fragmentAgentDistributionRecoveryResultRecy, fragmentAgentDistributionRecoveryResultReturn,
          fragmentAgentDistributionRecoveryResultTitle);
    }
    // getResourceName turns the int ID into a package:type/name string, so a missing icon is
    // reported with a name ending in id/fragment_agent_distribution_recovery_result_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
