/*
 * Gives typed, direct access to the views with ids in the fragment_device_detail layout, so
 * callers reach each one through a field instead of a lookup. The two inflate methods build the
 * layout and pass its root to bind. bind finds every required child by id, one after another, and
 * stops at the first one that is absent by throwing a NullPointerException that names it. Only
 * when every lookup succeeds does bind call the private constructor, which copies the found views
 * into final fields, so a binding refers to one complete view tree. getRoot hands back the
 * ConstraintLayout that bind cast the root to.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;
import com.selvelix.agentshare.widget.DeviceNetworkStateView;

/**
 * Implements ViewBinding, whose one contract method is getRoot; every other member is a view field
 * or a static factory. The constructor is private, so bind is the only way to obtain an instance,
 * and its checks are the only guard on the fields.
 */
public final class FragmentDeviceDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind obtains it by
   * casting the view it was given, so a root that is not a ConstraintLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked NonNull because bind refuses to construct the
   * object if the matching lookup returns null. The fields point at views inside the tree under
   * rootView, so changes made through them show in that tree and in no other inflation of the
   * layout.
   */
  @NonNull
  public final ImageView deviceDetailBack;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; bind
   * accepts any View subclass under this id.
   */
  @NonNull
  public final View deviceDetailBar;

  @NonNull
  public final TextView deviceDetailBaseBelongTo;

  @NonNull
  public final TextView deviceDetailBatteryBelong;

  @NonNull
  public final ImageView deviceDetailBatteryCopy;

  @NonNull
  public final LinearLayout deviceDetailBatteryInfoLl;

  @NonNull
  public final TextView deviceDetailBatteryPower;

  @NonNull
  public final ImageView deviceDetailBatteryPowerIc;

  @NonNull
  public final LinearLayout deviceDetailBatteryPowerLl;

  @NonNull
  public final TextView deviceDetailBatterySn;

  @NonNull
  public final ImageView deviceDetailCopy;

  @NonNull
  public final TextView deviceDetailDistributionStatus;

  @NonNull
  public final TextView deviceDetailDistributionTime;

  @NonNull
  public final ImageView deviceDetailExplain1;

  @NonNull
  public final ImageView deviceDetailExplain2;

  @NonNull
  public final ImageView deviceDetailExplain3;

  @NonNull
  public final ImageView deviceDetailExplainN16;

  @NonNull
  public final LinearLayout deviceDetailHouseLl;

  @NonNull
  public final ImageView deviceDetailIc;

  @NonNull
  public final TextView deviceDetailIsOnline;

  @NonNull
  public final TextView deviceDetailIssueDay;

  @NonNull
  public final LinearLayout deviceDetailIssueLl;

  @NonNull
  public final TextView deviceDetailIssueTime;

  @NonNull
  public final ImageView deviceDetailLeft;

  @NonNull
  public final RelativeLayout deviceDetailLocation;

  @NonNull
  public final TextView deviceDetailLocationException;

  @NonNull
  public final ImageView deviceDetailLocationIcon;

  @NonNull
  public final LinearLayout deviceDetailMerchantInfoLl;

  @NonNull
  public final TextView deviceDetailMerchantName;

  /**
   * The N16, U12, U48 and U600 groups repeat one shape: an AbnormalNum text with its AbnormalNumLl
   * container, a Card, NoPowebankNum and PowebankNum texts, and a Recy RecyclerView. The N16 group
   * alone adds deviceDetailN16Ll, and deviceDetailExplainN16 sits apart with the other explain
   * icons.
   */
  @NonNull
  public final TextView deviceDetailN16AbnormalNum;

  @NonNull
  public final LinearLayout deviceDetailN16AbnormalNumLl;

  @NonNull
  public final CardView deviceDetailN16Card;

  @NonNull
  public final LinearLayout deviceDetailN16Ll;

  @NonNull
  public final TextView deviceDetailN16NoPowebankNum;

  @NonNull
  public final TextView deviceDetailN16PowebankNum;

  /**
   * A RecyclerView lays out nothing until a layout manager and adapter are set on it; this binding
   * sets neither, for this list or for the U12, U48 and U600 ones.
   */
  @NonNull
  public final RecyclerView deviceDetailN16Recy;

  /**
   * Typed as the app's own DeviceNetworkStateView, so bind fails with ClassCastException if the
   * layout puts a different view class under this id.
   */
  @NonNull
  public final DeviceNetworkStateView deviceDetailNetStatus;

  @NonNull
  public final LinearLayout deviceDetailNoData;

  /**
   * deviceDetailPop and deviceDetailUnlock are the two MaterialButton fields; the binding only
   * stores them, so click handling must be attached by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton deviceDetailPop;

  @NonNull
  public final LinearLayout deviceDetailPopRl;

  @NonNull
  public final TextView deviceDetailPosition;

  /**
   * Typed as SmartRefreshLayout, so callers can use that library's API on it without casting; a
   * view of another class under this id fails in bind.
   */
  @NonNull
  public final SmartRefreshLayout deviceDetailRefresh;

  @NonNull
  public final TextView deviceDetailRentBatteryHealth;

  @NonNull
  public final TextView deviceDetailRentBatteryNum;

  @NonNull
  public final ImageView deviceDetailRight;

  @NonNull
  public final TextView deviceDetailSn;

  @NonNull
  public final ImageView deviceDetailStatusExplain;

  @NonNull
  public final TextView deviceDetailSuperposeSn;

  @NonNull
  public final RelativeLayout deviceDetailTitle;

  @NonNull
  public final TextView deviceDetailU12AbnormalNum;

  @NonNull
  public final LinearLayout deviceDetailU12AbnormalNumLl;

  @NonNull
  public final CardView deviceDetailU12Card;

  @NonNull
  public final TextView deviceDetailU12NoPowebankNum;

  @NonNull
  public final TextView deviceDetailU12PowebankNum;

  @NonNull
  public final RecyclerView deviceDetailU12Recy;

  @NonNull
  public final TextView deviceDetailU48AbnormalNum;

  @NonNull
  public final LinearLayout deviceDetailU48AbnormalNumLl;

  @NonNull
  public final CardView deviceDetailU48Card;

  @NonNull
  public final TextView deviceDetailU48NoPowebankNum;

  @NonNull
  public final TextView deviceDetailU48PowebankNum;

  @NonNull
  public final RecyclerView deviceDetailU48Recy;

  @NonNull
  public final TextView deviceDetailU600AbnormalNum;

  @NonNull
  public final LinearLayout deviceDetailU600AbnormalNumLl;

  @NonNull
  public final CardView deviceDetailU600Card;

  @NonNull
  public final TextView deviceDetailU600NoPowebankNum;

  @NonNull
  public final TextView deviceDetailU600PowebankNum;

  @NonNull
  public final RecyclerView deviceDetailU600Recy;

  @NonNull
  public final MaterialButton deviceDetailUnlock;

  @NonNull
  public final TextView deviceDetailUpdateTime;

  @NonNull
  public final TextView deviceDetailUpdateWarehouse;

  @NonNull
  public final RelativeLayout deviceDetailWeaning;

  /**
   * The three superpose_problem fields come from ids without the device_detail_ prefix, which is
   * why their lookups run last in bind.
   */
  @NonNull
  public final TextView superposeProblem;

  @NonNull
  public final LinearLayout superposeProblemLl;

  @NonNull
  public final ImageView superposeProblemService;

  /**
   * Takes each view in the order that bind passes them, which is also the order the fields are
   * declared. Many parameters share a type, so two swapped arguments of the same type would still
   * compile and bind the wrong view; a new field must go in at matching positions here and in the
   * call at the end of bind.
   */
  private FragmentDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceDetailBack, @NonNull View deviceDetailBar,
      @NonNull TextView deviceDetailBaseBelongTo, @NonNull TextView deviceDetailBatteryBelong,
      @NonNull ImageView deviceDetailBatteryCopy, @NonNull LinearLayout deviceDetailBatteryInfoLl,
      @NonNull TextView deviceDetailBatteryPower, @NonNull ImageView deviceDetailBatteryPowerIc,
      @NonNull LinearLayout deviceDetailBatteryPowerLl, @NonNull TextView deviceDetailBatterySn,
      @NonNull ImageView deviceDetailCopy, @NonNull TextView deviceDetailDistributionStatus,
      @NonNull TextView deviceDetailDistributionTime, @NonNull ImageView deviceDetailExplain1,
      @NonNull ImageView deviceDetailExplain2, @NonNull ImageView deviceDetailExplain3,
      @NonNull ImageView deviceDetailExplainN16, @NonNull LinearLayout deviceDetailHouseLl,
      @NonNull ImageView deviceDetailIc, @NonNull TextView deviceDetailIsOnline,
      @NonNull TextView deviceDetailIssueDay, @NonNull LinearLayout deviceDetailIssueLl,
      @NonNull TextView deviceDetailIssueTime, @NonNull ImageView deviceDetailLeft,
      @NonNull RelativeLayout deviceDetailLocation,
      @NonNull TextView deviceDetailLocationException, @NonNull ImageView deviceDetailLocationIcon,
      @NonNull LinearLayout deviceDetailMerchantInfoLl,
      @NonNull TextView deviceDetailMerchantName, @NonNull TextView deviceDetailN16AbnormalNum,
      @NonNull LinearLayout deviceDetailN16AbnormalNumLl, @NonNull CardView deviceDetailN16Card,
      @NonNull LinearLayout deviceDetailN16Ll, @NonNull TextView deviceDetailN16NoPowebankNum,
      @NonNull TextView deviceDetailN16PowebankNum, @NonNull RecyclerView deviceDetailN16Recy,
      @NonNull DeviceNetworkStateView deviceDetailNetStatus,
      @NonNull LinearLayout deviceDetailNoData, @NonNull MaterialButton deviceDetailPop,
      @NonNull LinearLayout deviceDetailPopRl, @NonNull TextView deviceDetailPosition,
      @NonNull SmartRefreshLayout deviceDetailRefresh,
      @NonNull TextView deviceDetailRentBatteryHealth,
      @NonNull TextView deviceDetailRentBatteryNum, @NonNull ImageView deviceDetailRight,
      @NonNull TextView deviceDetailSn, @NonNull ImageView deviceDetailStatusExplain,
      @NonNull TextView deviceDetailSuperposeSn, @NonNull RelativeLayout deviceDetailTitle,
      @NonNull TextView deviceDetailU12AbnormalNum,
      @NonNull LinearLayout deviceDetailU12AbnormalNumLl, @NonNull CardView deviceDetailU12Card,
      @NonNull TextView deviceDetailU12NoPowebankNum,
      @NonNull TextView deviceDetailU12PowebankNum, @NonNull RecyclerView deviceDetailU12Recy,
      @NonNull TextView deviceDetailU48AbnormalNum,
      @NonNull LinearLayout deviceDetailU48AbnormalNumLl, @NonNull CardView deviceDetailU48Card,
      @NonNull TextView deviceDetailU48NoPowebankNum,
      @NonNull TextView deviceDetailU48PowebankNum, @NonNull RecyclerView deviceDetailU48Recy,
      @NonNull TextView deviceDetailU600AbnormalNum,
      @NonNull LinearLayout deviceDetailU600AbnormalNumLl, @NonNull CardView deviceDetailU600Card,
      @NonNull TextView deviceDetailU600NoPowebankNum,
      @NonNull TextView deviceDetailU600PowebankNum, @NonNull RecyclerView deviceDetailU600Recy,
      @NonNull MaterialButton deviceDetailUnlock, @NonNull TextView deviceDetailUpdateTime,
      @NonNull TextView deviceDetailUpdateWarehouse, @NonNull RelativeLayout deviceDetailWeaning,
      @NonNull TextView superposeProblem, @NonNull LinearLayout superposeProblemLl,
      @NonNull ImageView superposeProblemService) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, the only
    // caller.
    this.rootView = rootView;
    this.deviceDetailBack = deviceDetailBack;
    this.deviceDetailBar = deviceDetailBar;
    this.deviceDetailBaseBelongTo = deviceDetailBaseBelongTo;
    this.deviceDetailBatteryBelong = deviceDetailBatteryBelong;
    this.deviceDetailBatteryCopy = deviceDetailBatteryCopy;
    this.deviceDetailBatteryInfoLl = deviceDetailBatteryInfoLl;
    this.deviceDetailBatteryPower = deviceDetailBatteryPower;
    this.deviceDetailBatteryPowerIc = deviceDetailBatteryPowerIc;
    this.deviceDetailBatteryPowerLl = deviceDetailBatteryPowerLl;
    this.deviceDetailBatterySn = deviceDetailBatterySn;
    this.deviceDetailCopy = deviceDetailCopy;
    this.deviceDetailDistributionStatus = deviceDetailDistributionStatus;
    this.deviceDetailDistributionTime = deviceDetailDistributionTime;
    this.deviceDetailExplain1 = deviceDetailExplain1;
    this.deviceDetailExplain2 = deviceDetailExplain2;
    this.deviceDetailExplain3 = deviceDetailExplain3;
    this.deviceDetailExplainN16 = deviceDetailExplainN16;
    this.deviceDetailHouseLl = deviceDetailHouseLl;
    this.deviceDetailIc = deviceDetailIc;
    this.deviceDetailIsOnline = deviceDetailIsOnline;
    this.deviceDetailIssueDay = deviceDetailIssueDay;
    this.deviceDetailIssueLl = deviceDetailIssueLl;
    this.deviceDetailIssueTime = deviceDetailIssueTime;
    this.deviceDetailLeft = deviceDetailLeft;
    this.deviceDetailLocation = deviceDetailLocation;
    this.deviceDetailLocationException = deviceDetailLocationException;
    this.deviceDetailLocationIcon = deviceDetailLocationIcon;
    this.deviceDetailMerchantInfoLl = deviceDetailMerchantInfoLl;
    this.deviceDetailMerchantName = deviceDetailMerchantName;
    this.deviceDetailN16AbnormalNum = deviceDetailN16AbnormalNum;
    this.deviceDetailN16AbnormalNumLl = deviceDetailN16AbnormalNumLl;
    this.deviceDetailN16Card = deviceDetailN16Card;
    this.deviceDetailN16Ll = deviceDetailN16Ll;
    this.deviceDetailN16NoPowebankNum = deviceDetailN16NoPowebankNum;
    this.deviceDetailN16PowebankNum = deviceDetailN16PowebankNum;
    this.deviceDetailN16Recy = deviceDetailN16Recy;
    this.deviceDetailNetStatus = deviceDetailNetStatus;
    this.deviceDetailNoData = deviceDetailNoData;
    this.deviceDetailPop = deviceDetailPop;
    this.deviceDetailPopRl = deviceDetailPopRl;
    this.deviceDetailPosition = deviceDetailPosition;
    this.deviceDetailRefresh = deviceDetailRefresh;
    this.deviceDetailRentBatteryHealth = deviceDetailRentBatteryHealth;
    this.deviceDetailRentBatteryNum = deviceDetailRentBatteryNum;
    this.deviceDetailRight = deviceDetailRight;
    this.deviceDetailSn = deviceDetailSn;
    this.deviceDetailStatusExplain = deviceDetailStatusExplain;
    this.deviceDetailSuperposeSn = deviceDetailSuperposeSn;
    this.deviceDetailTitle = deviceDetailTitle;
    this.deviceDetailU12AbnormalNum = deviceDetailU12AbnormalNum;
    this.deviceDetailU12AbnormalNumLl = deviceDetailU12AbnormalNumLl;
    this.deviceDetailU12Card = deviceDetailU12Card;
    this.deviceDetailU12NoPowebankNum = deviceDetailU12NoPowebankNum;
    this.deviceDetailU12PowebankNum = deviceDetailU12PowebankNum;
    this.deviceDetailU12Recy = deviceDetailU12Recy;
    this.deviceDetailU48AbnormalNum = deviceDetailU48AbnormalNum;
    this.deviceDetailU48AbnormalNumLl = deviceDetailU48AbnormalNumLl;
    this.deviceDetailU48Card = deviceDetailU48Card;
    this.deviceDetailU48NoPowebankNum = deviceDetailU48NoPowebankNum;
    this.deviceDetailU48PowebankNum = deviceDetailU48PowebankNum;
    this.deviceDetailU48Recy = deviceDetailU48Recy;
    this.deviceDetailU600AbnormalNum = deviceDetailU600AbnormalNum;
    this.deviceDetailU600AbnormalNumLl = deviceDetailU600AbnormalNumLl;
    this.deviceDetailU600Card = deviceDetailU600Card;
    this.deviceDetailU600NoPowebankNum = deviceDetailU600NoPowebankNum;
    this.deviceDetailU600PowebankNum = deviceDetailU600PowebankNum;
    this.deviceDetailU600Recy = deviceDetailU600Recy;
    this.deviceDetailUnlock = deviceDetailUnlock;
    this.deviceDetailUpdateTime = deviceDetailUpdateTime;
    this.deviceDetailUpdateWarehouse = deviceDetailUpdateWarehouse;
    this.deviceDetailWeaning = deviceDetailWeaning;
    this.superposeProblem = superposeProblem;
    this.superposeProblemLl = superposeProblemLl;
    this.superposeProblemService = superposeProblemService;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same instance on every call; the view
   * fields are all views found under it by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container: LayoutInflater ignores the root element's layout_ attributes when it has no parent
   * to build them from. The caller then adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it; parent, when given, supplies layout parameters for the root
   * even if the root is not attached. attachToParent set to true needs a non-null parent, since
   * addView is called on parent directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, because LayoutInflater.inflate returns
    // the parent rather than the new root when it attaches. Keeping false guarantees root is the
    // layout's own top view, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation, so the returned root is still the layout's top
      // view while the tree ends up inside parent as requested.
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException from bind; when attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can be called on any view tree inflated from this layout, not only one made by the inflate
   * methods. Each id is looked up among rootView's descendants through
   * ViewBindings.findChildViewById, and the first null result ends the search, so only that id is
   * reported even if several are absent. A view under the right id but of a different class fails
   * at its typed assignment with ClassCastException, because the generic result is cast to the
   * local's type.
   */
  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block lets any failed lookup jump past the successful return to the error path
    // below with one break; id is declared above the block rather than inside it because the code
    // after the block must read it.
    missingId: {
      // Lookups run in ascending order of id name, from device_detail_back to
      // superpose_problem_service, and that order decides which id the error names when more than
      // one is missing. For example, with both device_detail_back and device_detail_bar absent,
      // the break happens here with id still set to device_detail_back, and device_detail_bar is
      // never searched for.
      id = R.id.device_detail_back;
      ImageView deviceDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBack == null) {
        break missingId;
      }

      // Typed as View, so any view class is accepted under this id and no ClassCastException can
      // come from this lookup.
      id = R.id.device_detail_bar;
      View deviceDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBar == null) {
        break missingId;
      }

      id = R.id.device_detail_base_belong_to;
      TextView deviceDetailBaseBelongTo = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBaseBelongTo == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_belong;
      TextView deviceDetailBatteryBelong = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryBelong == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_copy;
      ImageView deviceDetailBatteryCopy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryCopy == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_info_ll;
      LinearLayout deviceDetailBatteryInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryInfoLl == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_power;
      TextView deviceDetailBatteryPower = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryPower == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_power_ic;
      ImageView deviceDetailBatteryPowerIc = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryPowerIc == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_power_ll;
      LinearLayout deviceDetailBatteryPowerLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatteryPowerLl == null) {
        break missingId;
      }

      id = R.id.device_detail_battery_sn;
      TextView deviceDetailBatterySn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBatterySn == null) {
        break missingId;
      }

      id = R.id.device_detail_copy;
      ImageView deviceDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCopy == null) {
        break missingId;
      }

      id = R.id.device_detail_distribution_status;
      TextView deviceDetailDistributionStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailDistributionStatus == null) {
        break missingId;
      }

      id = R.id.device_detail_distribution_time;
      TextView deviceDetailDistributionTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailDistributionTime == null) {
        break missingId;
      }

      id = R.id.device_detail_explain1;
      ImageView deviceDetailExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailExplain1 == null) {
        break missingId;
      }

      id = R.id.device_detail_explain2;
      ImageView deviceDetailExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailExplain2 == null) {
        break missingId;
      }

      id = R.id.device_detail_explain3;
      ImageView deviceDetailExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailExplain3 == null) {
        break missingId;
      }

      id = R.id.device_detail_explainN16;
      ImageView deviceDetailExplainN16 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailExplainN16 == null) {
        break missingId;
      }

      id = R.id.device_detail_house_ll;
      LinearLayout deviceDetailHouseLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailHouseLl == null) {
        break missingId;
      }

      id = R.id.device_detail_ic;
      ImageView deviceDetailIc = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailIc == null) {
        break missingId;
      }

      id = R.id.device_detail_is_online;
      TextView deviceDetailIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailIsOnline == null) {
        break missingId;
      }

      id = R.id.device_detail_issue_day;
      TextView deviceDetailIssueDay = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailIssueDay == null) {
        break missingId;
      }

      id = R.id.device_detail_issue_ll;
      LinearLayout deviceDetailIssueLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailIssueLl == null) {
        break missingId;
      }

      id = R.id.device_detail_issue_time;
      TextView deviceDetailIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailIssueTime == null) {
        break missingId;
      }

      id = R.id.device_detail_left;
      ImageView deviceDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLeft == null) {
        break missingId;
      }

      id = R.id.device_detail_location;
      RelativeLayout deviceDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLocation == null) {
        break missingId;
      }

      id = R.id.device_detail_location_exception;
      TextView deviceDetailLocationException = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLocationException == null) {
        break missingId;
      }

      id = R.id.device_detail_location_icon;
      ImageView deviceDetailLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLocationIcon == null) {
        break missingId;
      }

      id = R.id.device_detail_merchant_info_ll;
      LinearLayout deviceDetailMerchantInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMerchantInfoLl == null) {
        break missingId;
      }

      id = R.id.device_detail_merchant_name;
      TextView deviceDetailMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMerchantName == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_abnormalNum;
      TextView deviceDetailN16AbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16AbnormalNum == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_abnormalNum_ll;
      LinearLayout deviceDetailN16AbnormalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16AbnormalNumLl == null) {
        break missingId;
      }

      // CardView lookups here and in the U12, U48 and U600 groups only check presence and class;
      // bind sets nothing on the views it finds, so each keeps whatever state inflation gave it.
      id = R.id.device_detail_n16_card;
      CardView deviceDetailN16Card = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16Card == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_ll;
      LinearLayout deviceDetailN16Ll = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16Ll == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_noPowebankNum;
      TextView deviceDetailN16NoPowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16NoPowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_powebankNum;
      TextView deviceDetailN16PowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16PowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_n16_recy;
      RecyclerView deviceDetailN16Recy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailN16Recy == null) {
        break missingId;
      }

      // The custom DeviceNetworkStateView is found like any other view; it was already constructed
      // during inflation, so whatever it does at creation has happened before bind reaches this
      // point.
      id = R.id.device_detail_net_status;
      DeviceNetworkStateView deviceDetailNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailNetStatus == null) {
        break missingId;
      }

      id = R.id.device_detail_no_data;
      LinearLayout deviceDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailNoData == null) {
        break missingId;
      }

      id = R.id.device_detail_pop;
      MaterialButton deviceDetailPop = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailPop == null) {
        break missingId;
      }

      id = R.id.device_detail_pop_rl;
      LinearLayout deviceDetailPopRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailPopRl == null) {
        break missingId;
      }

      id = R.id.device_detail_position;
      TextView deviceDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailPosition == null) {
        break missingId;
      }

      // Because the search from rootView goes to any depth, lookups need not follow the layout's
      // nesting; a view placed inside another container is found the same way as one directly
      // under the root.
      id = R.id.device_detail_refresh;
      SmartRefreshLayout deviceDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRefresh == null) {
        break missingId;
      }

      id = R.id.device_detail_rent_battery_health;
      TextView deviceDetailRentBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRentBatteryHealth == null) {
        break missingId;
      }

      id = R.id.device_detail_rent_battery_num;
      TextView deviceDetailRentBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRentBatteryNum == null) {
        break missingId;
      }

      id = R.id.device_detail_right;
      ImageView deviceDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRight == null) {
        break missingId;
      }

      id = R.id.device_detail_sn;
      TextView deviceDetailSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailSn == null) {
        break missingId;
      }

      id = R.id.device_detail_status_explain;
      ImageView deviceDetailStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailStatusExplain == null) {
        break missingId;
      }

      id = R.id.device_detail_superpose_sn;
      TextView deviceDetailSuperposeSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailSuperposeSn == null) {
        break missingId;
      }

      id = R.id.device_detail_title;
      RelativeLayout deviceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailTitle == null) {
        break missingId;
      }

      // The U12, U48 and U600 blocks mirror the N16 block id for id, apart from the n16_ll
      // container that only N16 has.
      id = R.id.device_detail_u12_abnormalNum;
      TextView deviceDetailU12AbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12AbnormalNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u12_abnormalNum_ll;
      LinearLayout deviceDetailU12AbnormalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12AbnormalNumLl == null) {
        break missingId;
      }

      id = R.id.device_detail_u12_card;
      CardView deviceDetailU12Card = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12Card == null) {
        break missingId;
      }

      id = R.id.device_detail_u12_noPowebankNum;
      TextView deviceDetailU12NoPowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12NoPowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u12_powebankNum;
      TextView deviceDetailU12PowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12PowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u12_recy;
      RecyclerView deviceDetailU12Recy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU12Recy == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_abnormalNum;
      TextView deviceDetailU48AbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48AbnormalNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_abnormalNum_ll;
      LinearLayout deviceDetailU48AbnormalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48AbnormalNumLl == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_card;
      CardView deviceDetailU48Card = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48Card == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_noPowebankNum;
      TextView deviceDetailU48NoPowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48NoPowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_powebankNum;
      TextView deviceDetailU48PowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48PowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u48_recy;
      RecyclerView deviceDetailU48Recy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU48Recy == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_abnormalNum;
      TextView deviceDetailU600AbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600AbnormalNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_abnormalNum_ll;
      LinearLayout deviceDetailU600AbnormalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600AbnormalNumLl == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_card;
      CardView deviceDetailU600Card = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600Card == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_noPowebankNum;
      TextView deviceDetailU600NoPowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600NoPowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_powebankNum;
      TextView deviceDetailU600PowebankNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600PowebankNum == null) {
        break missingId;
      }

      id = R.id.device_detail_u600_recy;
      RecyclerView deviceDetailU600Recy = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailU600Recy == null) {
        break missingId;
      }

      // Unlock is the second MaterialButton after pop; like every other lookup it is required, so
      // a layout variant without this button cannot be bound at all.
      id = R.id.device_detail_unlock;
      MaterialButton deviceDetailUnlock = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailUnlock == null) {
        break missingId;
      }

      id = R.id.device_detail_update_time;
      TextView deviceDetailUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailUpdateTime == null) {
        break missingId;
      }

      id = R.id.device_detail_update_warehouse;
      TextView deviceDetailUpdateWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailUpdateWarehouse == null) {
        break missingId;
      }

      id = R.id.device_detail_weaning;
      RelativeLayout deviceDetailWeaning = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailWeaning == null) {
        break missingId;
      }

      // The superpose_problem ids lack the device_detail_ prefix and so sort after all of the
      // other ids, which puts these three lookups last.
      id = R.id.superpose_problem;
      TextView superposeProblem = ViewBindings.findChildViewById(rootView, id);
      if (superposeProblem == null) {
        break missingId;
      }

      id = R.id.superpose_problem_ll;
      LinearLayout superposeProblemLl = ViewBindings.findChildViewById(rootView, id);
      if (superposeProblemLl == null) {
        break missingId;
      }

      // The last lookup; getting past its check means every id was found, and id is no longer
      // needed.
      id = R.id.superpose_problem_service;
      ImageView superposeProblemService = ViewBindings.findChildViewById(rootView, id);
      if (superposeProblemService == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // only now, so a wrong root type is detected after all the child searches. Arguments must
      // stay in constructor order. Adding or removing a view means changing the field, the
      // constructor parameter and assignment, the lookup above and this argument together.
      return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, deviceDetailBack,
          deviceDetailBar, deviceDetailBaseBelongTo, deviceDetailBatteryBelong,
          deviceDetailBatteryCopy, deviceDetailBatteryInfoLl, deviceDetailBatteryPower,
          deviceDetailBatteryPowerIc, deviceDetailBatteryPowerLl, deviceDetailBatterySn,
          deviceDetailCopy, deviceDetailDistributionStatus, deviceDetailDistributionTime,
          deviceDetailExplain1, deviceDetailExplain2, deviceDetailExplain3, deviceDetailExplainN16,
          deviceDetailHouseLl, deviceDetailIc, deviceDetailIsOnline, deviceDetailIssueDay,
          deviceDetailIssueLl, deviceDetailIssueTime, deviceDetailLeft, deviceDetailLocation,
          deviceDetailLocationException, deviceDetailLocationIcon, deviceDetailMerchantInfoLl,
          deviceDetailMerchantName, deviceDetailN16AbnormalNum, deviceDetailN16AbnormalNumLl,
          deviceDetailN16Card, deviceDetailN16Ll, deviceDetailN16NoPowebankNum,
          deviceDetailN16PowebankNum, deviceDetailN16Recy, deviceDetailNetStatus, deviceDetailNoData,
          deviceDetailPop, deviceDetailPopRl, deviceDetailPosition, deviceDetailRefresh,
          deviceDetailRentBatteryHealth, deviceDetailRentBatteryNum, deviceDetailRight,
          deviceDetailSn, deviceDetailStatusExplain, deviceDetailSuperposeSn, deviceDetailTitle,
          deviceDetailU12AbnormalNum, deviceDetailU12AbnormalNumLl, deviceDetailU12Card,
          deviceDetailU12NoPowebankNum, deviceDetailU12PowebankNum, deviceDetailU12Recy,
          deviceDetailU48AbnormalNum, deviceDetailU48AbnormalNumLl, deviceDetailU48Card,
          deviceDetailU48NoPowebankNum, deviceDetailU48PowebankNum, deviceDetailU48Recy,
          deviceDetailU600AbnormalNum, deviceDetailU600AbnormalNumLl, deviceDetailU600Card,
          deviceDetailU600NoPowebankNum, deviceDetailU600PowebankNum, deviceDetailU600Recy,
          deviceDetailUnlock, deviceDetailUpdateTime, deviceDetailUpdateWarehouse,
          deviceDetailWeaning, superposeProblem, superposeProblemLl, superposeProblemService);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message ends in something like id/device_detail_bar
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets the return type and every field carry
    // NonNull; callers of bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
