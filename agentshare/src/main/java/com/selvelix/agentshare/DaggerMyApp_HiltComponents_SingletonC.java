/*
 * Builds and wires the app's Hilt component tree. A root component owns the network API services.
 * Child components cover retained activity state, activities, fragments, views, services and
 * ViewModels. The root is made through Builder, which requires an ApplicationContextModule and
 * falls back to a new AppModule; its constructor then fills twelve lazily cached API providers.
 * Each child component keeps references to its parents, and the builders pass those references
 * down, so a ViewModel made in ViewModelCImpl reads its API objects straight from the root.
 * ViewModels are found by fully qualified class name in a map of providers, while the activity and
 * fragment inject methods assign nothing.
 */
package com.selvelix.agentshare;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.AdApi;
import com.selvelix.agentshare.api.service.AgentApi;
import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.FreeAccountApi;
import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.MerchantApi;
import com.selvelix.agentshare.api.service.OrderApi;
import com.selvelix.agentshare.api.service.ProfitApi;
import com.selvelix.agentshare.api.service.ToolsApi;
import com.selvelix.agentshare.api.service.UserApi;
import com.selvelix.agentshare.api.service.WithdrawApi;
import com.selvelix.agentshare.ioc.AppModule;
import com.selvelix.agentshare.ioc.AppModule_ProvideAdApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideAgentApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideApiProviderFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideDeviceApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideFreeAccountApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideLoginApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideMerchantApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideOrderApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideProfitApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideToolsApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideUserApiFactory;
import com.selvelix.agentshare.ioc.AppModule_ProvideWithdrawApiFactory;
import com.selvelix.agentshare.ui.GuideActivity;
import com.selvelix.agentshare.ui.MainActivity;
import com.selvelix.agentshare.ui.agent.home.RentingBatteryActivity;
import com.selvelix.agentshare.ui.agent.home.SuperposeDeviceInfoActivity;
import com.selvelix.agentshare.ui.agent.home.module.order.HomeOrderActivity;
import com.selvelix.agentshare.ui.agent.home.module.order.HomeOrderDetailFragment;
import com.selvelix.agentshare.ui.agent.home.module.order.HomeOrderFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.ChooseBankCardFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.DevicePaymentFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.InvoiceInfoFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.InvoicingRequirementsActivity;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.PaymentHistoryActivity;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.PaymentHistoryFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.RealNameAuthenticationActivity;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.RealzieActivity;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityViewModel;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankFragment;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawalActivity;
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawalRecordFragment;
import com.selvelix.agentshare.ui.agent.main.HomeFragment;
import com.selvelix.agentshare.ui.agent.main.HomeViewModel;
import com.selvelix.agentshare.ui.agent.main.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.main.MerchantFragment;
import com.selvelix.agentshare.ui.agent.main.ToolsFragment;
import com.selvelix.agentshare.ui.agent.main.UserFragment;
import com.selvelix.agentshare.ui.agent.main.UserViewModel;
import com.selvelix.agentshare.ui.agent.main.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.merchant.BasePricingFragment;
import com.selvelix.agentshare.ui.agent.merchant.LinePricingFragment;
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity;
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailFragment;
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel;
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.merchant.MerchantFreeAccountFragment;
import com.selvelix.agentshare.ui.agent.merchant.MerchantInfoEditActivity;
import com.selvelix.agentshare.ui.agent.merchant.MerchantInfoEditFragment;
import com.selvelix.agentshare.ui.agent.merchant.MerchantRecycleDeviceFragment;
import com.selvelix.agentshare.ui.agent.merchant.MerchantSearchActivity;
import com.selvelix.agentshare.ui.agent.merchant.ModifyMobileRecordFragment;
import com.selvelix.agentshare.ui.agent.merchant.PricingActivity;
import com.selvelix.agentshare.ui.agent.merchant.ShopProfitActivity;
import com.selvelix.agentshare.ui.agent.merchant.StaffModifymMobileFragment;
import com.selvelix.agentshare.ui.agent.tools.ad.AdActivity;
import com.selvelix.agentshare.ui.agent.tools.ad.AdDetailFragment;
import com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel;
import com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.ad.AdFragment;
import com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel;
import com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.contract.MyContractActivity;
import com.selvelix.agentshare.ui.agent.tools.contract.MyContractFragment;
import com.selvelix.agentshare.ui.agent.tools.contract.SignContractActivity;
import com.selvelix.agentshare.ui.agent.tools.contract.SignProcessActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.LockedBatteryActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MapModeActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatterySearchFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceSearchActivity;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchFragment;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel;
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceDetailFragment;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceDetailNormalFragment;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceLocationFragment;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceSearchAndPopActivity;
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceSearchAndPopFragment;
import com.selvelix.agentshare.ui.agent.tools.devicepop.ScanDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineActivity;
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineViewModel;
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountActivity;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataViewModel;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountExamineRecordFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountExamineRecordViewModel;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSetDurationFragment;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSetDurationViewModel;
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSetDurationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentActivity;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentAdPermissionFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentAddFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentChooseDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentDistributionDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentEditFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentFrozenAmountFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentHoldDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentLowLevelOrderFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentMerchantInfoFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentOperationFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentOrderSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentProfitShareRatioFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentScanDeviceResultFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentWithdrawalFeeSettingFragment;
import com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel;
import com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.myagent.ProfitSharingRatioFragment;
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceActivity;
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceModel;
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel;
import com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffActivity;
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel;
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.mystaff.PopPermissionFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.PopPermissionViewModel;
import com.selvelix.agentshare.ui.agent.tools.mystaff.PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffMerchantFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffMerchantSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffOperationLogFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffOrderFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffOrderPermissionFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffRuleFragment;
import com.selvelix.agentshare.ui.agent.tools.mystaff.StaffStatusFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.FinishOrderActivity;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.LowLevelOrderSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.LowerLevelOrderFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.LowerLevelOrderViewModel;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderActivity;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderDetailFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderDetailViewModel;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel;
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitActivity;
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitAddMerchantFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitViewModel;
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.profit.CustomTimeActivity;
import com.selvelix.agentshare.ui.agent.tools.profit.DeviceExchangeDetailFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.DeviceExchangeDetailViewModel;
import com.selvelix.agentshare.ui.agent.tools.profit.DeviceExchangeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentActivity;
import com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentViewModel;
import com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailViewModel;
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailsActivity;
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailsFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeSearchFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.ReturnProfitFragment;
import com.selvelix.agentshare.ui.agent.tools.profit.ReturnProfitViewModel;
import com.selvelix.agentshare.ui.agent.tools.profit.ReturnProfitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChargingTemplateFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseLineComboFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseMerchantFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseMerchantViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChoosePoiActivity;
import com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSelectDeviceFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSelectDeviceViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSuccessHintFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.RecycleDeviceResultFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanActivity;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.tools.putgoods.SelectPositionActivity;
import com.selvelix.agentshare.ui.agent.tools.putgoods.SelectPositionFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareFragment;
import com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel;
import com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.user.AboutUsActivity;
import com.selvelix.agentshare.ui.agent.user.CommonProblemActivity;
import com.selvelix.agentshare.ui.agent.user.ShareActivity;
import com.selvelix.agentshare.ui.agent.user.ShareFragment;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementActivity;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementDetailFragment;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementFragment;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementHolderFragment;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementViewModel;
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.user.announcement.SystemMsgFragment;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedBackListFragment;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackActivity;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackAddSuccessFragment;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackFragment;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel;
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.user.settings.BankCardManageFragment;
import com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel;
import com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.user.settings.BindBankCardActivity;
import com.selvelix.agentshare.ui.agent.user.settings.BindBankCardFragment;
import com.selvelix.agentshare.ui.agent.user.settings.BindBankCardViewModel;
import com.selvelix.agentshare.ui.agent.user.settings.BindBankCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.agent.user.settings.PrivacySetActivity;
import com.selvelix.agentshare.ui.agent.user.settings.SetLoginPasswordFragment;
import com.selvelix.agentshare.ui.agent.user.settings.SettingsActivity;
import com.selvelix.agentshare.ui.agent.user.settings.SettingsFragment;
import com.selvelix.agentshare.ui.login.BindMobileFragment;
import com.selvelix.agentshare.ui.login.LoginActivity;
import com.selvelix.agentshare.ui.login.LoginFragment;
import com.selvelix.agentshare.ui.login.LoginViewModel;
import com.selvelix.agentshare.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvelix.agentshare.ui.login.RegisterActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. It holds the two modules given to the builder and one provider per API type,
 * each wrapped in DoubleCheck. The first get() on such a provider builds the value, and every
 * later call on this root returns that same instance. Child components never copy these values;
 * they keep this object and call its providers on demand. As a result every ViewModel built
 * anywhere under this root shares the same API instances, and an API that is never asked for is
 * never built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyApp_HiltComponents_SingletonC extends MyApp_HiltComponents.SingletonC {
  // Read in one place only: ActivityCImpl takes the Application from it when it builds the
  // ViewModel factory.
  private final ApplicationContextModule applicationContextModule;

  // Passed as the first argument to every AppModule factory call in the root SwitchingProvider. If
  // the builder was given none, this is a fresh AppModule made in build().
  private final AppModule appModule;

  // Self-reference stored in a field so it can be handed to the static nested providers and
  // builders, which cannot reach the enclosing instance implicitly. Field initialisers run before
  // the constructor body, so it is already set when initialize() passes it on.
  private final DaggerMyApp_HiltComponents_SingletonC singletonC = this;

  // Memoised ApiProvider, built by root switch case 1. Every other API case calls get() on it, so
  // whichever API is requested first also builds this one, and all eleven service APIs are created
  // from the same ApiProvider instance.
  private Provider<ApiProvider> provideApiProvider;

  // Memoised AdApi (root case 0). It is read only by the AdDetailViewModel and AdViewModel cases,
  // so it is built the first time either of those ViewModels is created.
  private Provider<AdApi> provideAdApiProvider;

  // Memoised ToolsApi (root case 2). It is read by AddStaffViewModel, MyAgentModel,
  // MyStaffViewModel, PopPermissionViewModel and UserViewModel, which therefore all hold the same
  // object.
  private Provider<ToolsApi> provideToolsApiProvider;

  // Memoised ProfitApi (root case 3). Its consumers are AdjustProfitViewModel,
  // DeviceExchangeDetailViewModel, HandSetAgentViewModel, IncomeDetailViewModel and UserViewModel.
  private Provider<ProfitApi> provideProfitApiProvider;

  // Memoised UserApi (root case 4). It is shared by AnnouncementViewModel, FeedbackViewModel,
  // LoginViewModel, UserViewModel and WithdrawByBankViewModel.
  private Provider<UserApi> provideUserApiProvider;

  // Memoised WithdrawApi (root case 5). It is shared by BankCardManageViewModel,
  // BindBankCardViewModel, HomeViewModel, VerifyIdentityViewModel and WithdrawByBankViewModel.
  private Provider<WithdrawApi> provideWithdrawApiProvider;

  // Memoised MerchantApi (root case 6). Nine ViewModel cases read it, among them HomeViewModel,
  // MerchantDetailViewModel and the put-goods ViewModels.
  private Provider<MerchantApi> provideMerchantApiProvider;

  // Memoised DeviceApi (root case 7). More ViewModel cases read it than any other API: nineteen of
  // the 44, so in practice it is one of the first APIs built.
  private Provider<DeviceApi> provideDeviceApiProvider;

  // Memoised FreeAccountApi (root case 8). Only the three free-account ViewModels read it (cases
  // 15, 16 and 17 of the ViewModel switch).
  private Provider<FreeAccountApi> provideFreeAccountApiProvider;

  // Memoised OrderApi (root case 9). It is read by the order ViewModels and also by HomeViewModel,
  // MerchantDetailViewModel, MyAgentModel, MyStaffViewModel and ReturnProfitViewModel.
  private Provider<OrderApi> provideOrderApiProvider;

  // Memoised LoginApi (root case 10). It is read by LoginViewModel, MyAgentModel,
  // SetProfitShareViewModel, UserViewModel, VerifyIdentityViewModel and WithdrawByBankViewModel.
  private Provider<LoginApi> provideLoginApiProvider;

  // Memoised AgentApi (root case 11). MyAgentModel is its only reader, so no AgentApi exists until
  // a MyAgentModel is first requested.
  private Provider<AgentApi> provideAgentApiProvider;

  // Private, so instances come only from Builder.build(). By then appModule has been defaulted if
  // absent and applicationContextModule has been checked as present.
  private DaggerMyApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    // Runs after both module fields are stored. The providers created here read
    // singletonC.appModule when they are resolved, so the fields must be set first.
    initialize(appModuleParam, applicationContextModuleParam);

  }

  // Entry point that returns an empty Builder. The caller must set applicationContextModule before
  // build(), or construction fails.
  public static Builder builder() {
    return new Builder();
  }

  // Creates one SwitchingProvider per API and wraps it in DoubleCheck. Nothing is built yet; each
  // provider only records its case number. The integer is the switch case in the root
  // SwitchingProvider, not the creation order: ApiProvider is case 1 and AdApi is case 0. The
  // cases read sibling fields only inside get(), and initialize() never calls get(). So all twelve
  // fields are assigned before any provider can be resolved.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiProvider>(singletonC, 1));
    // Worked trace of a first AdApi get(): DoubleCheck calls case 0. Case 0 calls
    // provideApiProvider.get(), which on its first use runs case 1 and caches the ApiProvider. The
    // AdApi returned by AppModule is then cached too, so a second get() returns the same AdApi
    // without calling either factory again.
    this.provideAdApiProvider = DoubleCheck.provider(new SwitchingProvider<AdApi>(singletonC, 0));
    this.provideToolsApiProvider = DoubleCheck.provider(new SwitchingProvider<ToolsApi>(singletonC, 2));
    this.provideProfitApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfitApi>(singletonC, 3));
    this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonC, 4));
    this.provideWithdrawApiProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawApi>(singletonC, 5));
    this.provideMerchantApiProvider = DoubleCheck.provider(new SwitchingProvider<MerchantApi>(singletonC, 6));
    this.provideDeviceApiProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(singletonC, 7));
    this.provideFreeAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<FreeAccountApi>(singletonC, 8));
    this.provideOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderApi>(singletonC, 9));
    this.provideLoginApiProvider = DoubleCheck.provider(new SwitchingProvider<LoginApi>(singletonC, 10));
    this.provideAgentApiProvider = DoubleCheck.provider(new SwitchingProvider<AgentApi>(singletonC, 11));
  }

  // Returns an empty, immutable set: this component contributes no values for this flag, and
  // callers cannot add to the returned set.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Each call returns a new builder bound to this root. Each build() on it creates a separate
  // ActivityRetainedCImpl with its own lifecycle object.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a new builder bound to this root. Its build() needs the Service supplied first.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // The body is empty: no fields of the given MyApp are assigned, so the application object gets
  // no values from this component.
  @Override
  public void injectMyApp(MyApp myApp) {
  }

  // Collects the two modules before the root is created. appModule is optional and is defaulted in
  // build(); applicationContextModule is required.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull (a NullPointerException) rather than at build
     * time. If the setter is called twice, the last value wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required setter. build() throws if it was never called, because the Application this module
     * supplies feeds the ViewModel factory in ActivityCImpl.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only checks the argument for null and then drops it, returning the builder unchanged. No
     * part of this component reads that module, so passing one has no effect on the result.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() gives a root with a fresh AppModule.
     * builder().build() with no context module ends in checkBuilderRequirement throwing an
     * IllegalStateException that names ApplicationContextModule. The order of the setter calls
     * does not matter.
     */
    public MyApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Runs after the AppModule default, so a missing AppModule never causes a failure here; only
      // the missing context module does.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApp_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  // Needs nothing beyond the root, so build() can run at once. Each build() returns a distinct
  // retained component.
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Holds the Service until build(). The setter rejects null, and build() rejects a builder whose
  // setter was never called.
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Deepest builder. It carries the whole parent chain (root, retained, activity and fragment) so
  // the built component can reach any ancestor; the caller supplies only the View.
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Same null rule as the other setters: a null View is refused here, and an unset View is
     * refused in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder with the activity's parents already bound;
  // the caller supplies only the Fragment.
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like the fragment-view builder, but its parent chain stops at the activity, with no fragment
  // component in it.
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Created per retained component. Every activity component built from one builder shares that
  // retained component and so the same ActivityRetainedLifecycle.
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Requires a SavedStateHandle before build(). Each build() yields a new ViewModelCImpl, whose
  // unscoped providers then build new ViewModels.
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Sits between the root and the activity components. It owns one ActivityRetainedLifecycle
  // cached by DoubleCheck, and it passes itself to every activity builder it creates. ViewModel
  // builders made by its activities also point back here, not to the activity.
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference so the static nested SwitchingProvider and the builders can receive this
     * instance; it is set before the constructor body runs initialize().
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached lifecycle holder. It is assigned in initialize(), so it is non-null for any caller
     * once construction returns.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider. DoubleCheck makes repeated
      // getActivityRetainedLifecycle() calls return one object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Passes this retained component down, so every activity component built from it shares this
     * component's lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through its factory; later calls return the cached
     * instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * A single class stands in for a separate provider per binding: the id fixed at construction
     * selects the switch branch on each get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 means the id given in initialize() and the switch are out of step,
        // and it ends in an AssertionError carrying that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Links back to the root only. This class declares no bindings or inject methods of its own, so
  // a service gets nothing from it directly.
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference kept in the same form as the other components; nothing in this class reads
     * it.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Holds its parent chain and nothing else. No view-level bindings or inject methods are declared
  // in this class.
  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Holds all four ancestors, so a view inside a fragment could reach fragment-, activity-,
  // retained- or root-level objects. It declares no bindings of its own.
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It hands ViewModel factory creation to its activity and can build
  // fragment-view children. Every inject method in it has an empty body, so fragments receive no
  // field values from it.
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating means a fragment and its host activity use the same key set and the same retained
     * component when building ViewModels. Each call still produces a new factory object, because
     * the activity method does not cache one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views created inside the fragment can reach
     * it and the fragment's own ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each injectX method in this class has an empty body. The listed fragment types are
     * registered with the component, but none has fields filled here, so these calls change
     * nothing. A value would reach a fragment only if an assignment appeared in its matching
     * method.
     */
    @Override
    public void injectAdDetailFragment(AdDetailFragment adDetailFragment) {
    }

    @Override
    public void injectAdFragment(AdFragment adFragment) {
    }

    @Override
    public void injectAddStaffFragment(AddStaffFragment addStaffFragment) {
    }

    @Override
    public void injectAdjustProfitAddMerchantFragment(
        AdjustProfitAddMerchantFragment adjustProfitAddMerchantFragment) {
    }

    @Override
    public void injectAdjustProfitFragment(AdjustProfitFragment adjustProfitFragment) {
    }

    @Override
    public void injectAgentAdPermissionFragment(AgentAdPermissionFragment agentAdPermissionFragment) {
    }

    @Override
    public void injectAgentAddFragment(AgentAddFragment agentAddFragment) {
    }

    @Override
    public void injectAgentChooseDeviceFragment(AgentChooseDeviceFragment agentChooseDeviceFragment) {
    }

    @Override
    public void injectAgentDistributionDeviceFragment(
        AgentDistributionDeviceFragment agentDistributionDeviceFragment) {
    }

    @Override
    public void injectAgentEditFragment(AgentEditFragment agentEditFragment) {
    }

    @Override
    public void injectAgentFragment(AgentFragment agentFragment) {
    }

    @Override
    public void injectAgentFrozenAmountFragment(
        AgentFrozenAmountFragment agentFrozenAmountFragment) {
    }

    @Override
    public void injectAgentHoldDeviceFragment(AgentHoldDeviceFragment agentHoldDeviceFragment) {
    }

    @Override
    public void injectAgentLowLevelOrderFragment(
        AgentLowLevelOrderFragment agentLowLevelOrderFragment) {
    }

    @Override
    public void injectAgentMerchantInfoFragment(
        AgentMerchantInfoFragment agentMerchantInfoFragment) {
    }

    @Override
    public void injectAgentOperationFragment(AgentOperationFragment agentOperationFragment) {
    }

    @Override
    public void injectAgentOrderSearchFragment(AgentOrderSearchFragment agentOrderSearchFragment) {
    }

    @Override
    public void injectAgentProfitShareRatioFragment(
        AgentProfitShareRatioFragment agentProfitShareRatioFragment) {
    }

    @Override
    public void injectAgentScanDeviceResultFragment(
        AgentScanDeviceResultFragment agentScanDeviceResultFragment) {
    }

    @Override
    public void injectAgentSearchFragment(AgentSearchFragment agentSearchFragment) {
    }

    @Override
    public void injectAgentWithdrawalFeeSettingFragment(
        AgentWithdrawalFeeSettingFragment agentWithdrawalFeeSettingFragment) {
    }

    @Override
    public void injectAnnouncementDetailFragment(
        AnnouncementDetailFragment announcementDetailFragment) {
    }

    @Override
    public void injectAnnouncementFragment(AnnouncementFragment announcementFragment) {
    }

    @Override
    public void injectAnnouncementHolderFragment(
        AnnouncementHolderFragment announcementHolderFragment) {
    }

    @Override
    public void injectBankCardManageFragment(BankCardManageFragment bankCardManageFragment) {
    }

    @Override
    public void injectBasePricingFragment(BasePricingFragment basePricingFragment) {
    }

    @Override
    public void injectBindBankCardFragment(BindBankCardFragment bindBankCardFragment) {
    }

    @Override
    public void injectBindMobileFragment(BindMobileFragment bindMobileFragment) {
    }

    @Override
    public void injectChargingTemplateFragment(ChargingTemplateFragment chargingTemplateFragment) {
    }

    @Override
    public void injectChooseBankCardFragment(ChooseBankCardFragment chooseBankCardFragment) {
    }

    @Override
    public void injectChooseLineComboFragment(ChooseLineComboFragment chooseLineComboFragment) {
    }

    @Override
    public void injectChooseMerchantFragment(ChooseMerchantFragment chooseMerchantFragment) {
    }

    @Override
    public void injectCreateShopFragment(CreateShopFragment createShopFragment) {
    }

    @Override
    public void injectDealRecordFragment(DealRecordFragment dealRecordFragment) {
    }

    @Override
    public void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment) {
    }

    @Override
    public void injectDeviceDetailNormalFragment(
        DeviceDetailNormalFragment deviceDetailNormalFragment) {
    }

    @Override
    public void injectDeviceExchangeDetailFragment(
        DeviceExchangeDetailFragment deviceExchangeDetailFragment) {
    }

    @Override
    public void injectDeviceLocationFragment(DeviceLocationFragment deviceLocationFragment) {
    }

    @Override
    public void injectDeviceMaintainFragment(DeviceMaintainFragment deviceMaintainFragment) {
    }

    @Override
    public void injectDevicePaymentFragment(DevicePaymentFragment devicePaymentFragment) {
    }

    @Override
    public void injectDeviceSearchAndPopFragment(
        DeviceSearchAndPopFragment deviceSearchAndPopFragment) {
    }

    @Override
    public void injectExamineFragment(ExamineFragment examineFragment) {
    }

    @Override
    public void injectFeedBackListFragment(FeedBackListFragment feedBackListFragment) {
    }

    @Override
    public void injectFeedbackAddSuccessFragment(
        FeedbackAddSuccessFragment feedbackAddSuccessFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFreeAccountDataFragment(FreeAccountDataFragment freeAccountDataFragment) {
    }

    @Override
    public void injectFreeAccountExamineRecordFragment(
        FreeAccountExamineRecordFragment freeAccountExamineRecordFragment) {
    }

    @Override
    public void injectFreeAccountSearchFragment(
        FreeAccountSearchFragment freeAccountSearchFragment) {
    }

    @Override
    public void injectFreeAccountSetDurationFragment(
        FreeAccountSetDurationFragment freeAccountSetDurationFragment) {
    }

    @Override
    public void injectFullOrLostBatteryDeviceFragment(
        FullOrLostBatteryDeviceFragment fullOrLostBatteryDeviceFragment) {
    }

    @Override
    public void injectFullOrLostBatteryDeviceSearchFragment(
        FullOrLostBatteryDeviceSearchFragment fullOrLostBatteryDeviceSearchFragment) {
    }

    @Override
    public void injectHandSetAgentFragment(HandSetAgentFragment handSetAgentFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeOrderDetailFragment(HomeOrderDetailFragment homeOrderDetailFragment) {
    }

    @Override
    public void injectHomeOrderFragment(HomeOrderFragment homeOrderFragment) {
    }

    @Override
    public void injectIncomeDetailsFragment(IncomeDetailsFragment incomeDetailsFragment) {
    }

    @Override
    public void injectIncomeSearchFragment(IncomeSearchFragment incomeSearchFragment) {
    }

    @Override
    public void injectInvoiceInfoFragment(InvoiceInfoFragment invoiceInfoFragment) {
    }

    @Override
    public void injectLinePricingFragment(LinePricingFragment linePricingFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectLowLevelOrderSearchFragment(
        LowLevelOrderSearchFragment lowLevelOrderSearchFragment) {
    }

    @Override
    public void injectLowerLevelOrderFragment(LowerLevelOrderFragment lowerLevelOrderFragment) {
    }

    @Override
    public void injectMaybeProblemBatteryFragment(
        MaybeProblemBatteryFragment maybeProblemBatteryFragment) {
    }

    @Override
    public void injectMaybeProblemBatterySearchFragment(
        MaybeProblemBatterySearchFragment maybeProblemBatterySearchFragment) {
    }

    @Override
    public void injectMerchantDetailFragment(MerchantDetailFragment merchantDetailFragment) {
    }

    @Override
    public void injectMerchantFragment(MerchantFragment merchantFragment) {
    }

    @Override
    public void injectMerchantFreeAccountFragment(
        MerchantFreeAccountFragment merchantFreeAccountFragment) {
    }

    @Override
    public void injectMerchantInfoEditFragment(MerchantInfoEditFragment merchantInfoEditFragment) {
    }

    @Override
    public void injectMerchantRecycleDeviceFragment(
        MerchantRecycleDeviceFragment merchantRecycleDeviceFragment) {
    }

    @Override
    public void injectModifyMobileRecordFragment(
        ModifyMobileRecordFragment modifyMobileRecordFragment) {
    }

    @Override
    public void injectMyContractFragment(MyContractFragment myContractFragment) {
    }

    @Override
    public void injectMyDeviceFragment(MyDeviceFragment myDeviceFragment) {
    }

    @Override
    public void injectMyDeviceSearchFragment(MyDeviceSearchFragment myDeviceSearchFragment) {
    }

    @Override
    public void injectMyStaffFragment(MyStaffFragment myStaffFragment) {
    }

    @Override
    public void injectOfflineTooLongDeviceFragment(
        OfflineTooLongDeviceFragment offlineTooLongDeviceFragment) {
    }

    @Override
    public void injectOfflineTooLongDeviceSearchFragment(
        OfflineTooLongDeviceSearchFragment offlineTooLongDeviceSearchFragment) {
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

    @Override
    public void injectOrderSearchFragment(OrderSearchFragment orderSearchFragment) {
    }

    @Override
    public void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
    }

    @Override
    public void injectPopPermissionFragment(PopPermissionFragment popPermissionFragment) {
    }

    @Override
    public void injectProfitSharingRatioFragment(
        ProfitSharingRatioFragment profitSharingRatioFragment) {
    }

    @Override
    public void injectPutGoodsPiLiangFragment(PutGoodsPiLiangFragment putGoodsPiLiangFragment) {
    }

    @Override
    public void injectPutGoodsPiLiangResultFragment(
        PutGoodsPiLiangResultFragment putGoodsPiLiangResultFragment) {
    }

    @Override
    public void injectPutGoodsSelectDeviceFragment(
        PutGoodsSelectDeviceFragment putGoodsSelectDeviceFragment) {
    }

    @Override
    public void injectPutGoodsSuccessHintFragment(
        PutGoodsSuccessHintFragment putGoodsSuccessHintFragment) {
    }

    @Override
    public void injectRecycleDeviceResultFragment(
        RecycleDeviceResultFragment recycleDeviceResultFragment) {
    }

    @Override
    public void injectReturnProfitFragment(ReturnProfitFragment returnProfitFragment) {
    }

    @Override
    public void injectScanDeviceFragment(ScanDeviceFragment scanDeviceFragment) {
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectScanPutFragment(ScanPutFragment scanPutFragment) {
    }

    @Override
    public void injectScanPutResultFragment(ScanPutResultFragment scanPutResultFragment) {
    }

    @Override
    public void injectSelectPositionFragment(SelectPositionFragment selectPositionFragment) {
    }

    @Override
    public void injectSetLoginPasswordFragment(SetLoginPasswordFragment setLoginPasswordFragment) {
    }

    @Override
    public void injectSetProfitShareFragment(SetProfitShareFragment setProfitShareFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }

    @Override
    public void injectStaffMerchantFragment(StaffMerchantFragment staffMerchantFragment) {
    }

    @Override
    public void injectStaffMerchantSearchFragment(
        StaffMerchantSearchFragment staffMerchantSearchFragment) {
    }

    @Override
    public void injectStaffModifymMobileFragment(
        StaffModifymMobileFragment staffModifymMobileFragment) {
    }

    @Override
    public void injectStaffOperationLogFragment(StaffOperationLogFragment staffOperationLogFragment) {
    }

    @Override
    public void injectStaffOrderFragment(StaffOrderFragment staffOrderFragment) {
    }

    @Override
    public void injectStaffOrderPermissionFragment(
        StaffOrderPermissionFragment staffOrderPermissionFragment) {
    }

    @Override
    public void injectStaffRuleFragment(StaffRuleFragment staffRuleFragment) {
    }

    @Override
    public void injectStaffStatusFragment(StaffStatusFragment staffStatusFragment) {
    }

    @Override
    public void injectSystemMsgFragment(SystemMsgFragment systemMsgFragment) {
    }

    @Override
    public void injectToolsFragment(ToolsFragment toolsFragment) {
    }

    @Override
    public void injectUserFragment(UserFragment userFragment) {
    }

    @Override
    public void injectVerifyIdentityFragment(VerifyIdentityFragment verifyIdentityFragment) {
    }

    @Override
    public void injectWithdrawByBankFragment(WithdrawByBankFragment withdrawByBankFragment) {
    }

    @Override
    public void injectWithdrawalRecordFragment(WithdrawalRecordFragment withdrawalRecordFragment) {
    }

    @Override
    public void injectZeroOrderSearchFragment(ZeroOrderSearchFragment zeroOrderSearchFragment) {
    }

    @Override
    public void injectZeroOrderTooMuchFragment(ZeroOrderTooMuchFragment zeroOrderTooMuchFragment) {
    }
  }

  // Activity-level component. It builds the ViewModel factory, reports the set of ViewModel keys,
  // and creates fragment, view and ViewModel builders. All of these share this activity's retained
  // component.
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    /**
     * Used so the ViewModel builders made here attach to the retained component rather than to
     * this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Like the fragment methods, every activity injectX body below is empty: the activities are
     * registered but receive no field values from this component.
     */
    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void injectAdActivity(AdActivity adActivity) {
    }

    @Override
    public void injectAdjustProfitActivity(AdjustProfitActivity adjustProfitActivity) {
    }

    @Override
    public void injectAgentActivity(AgentActivity agentActivity) {
    }

    @Override
    public void injectAnnouncementActivity(AnnouncementActivity announcementActivity) {
    }

    @Override
    public void injectBindBankCardActivity(BindBankCardActivity bindBankCardActivity) {
    }

    @Override
    public void injectChoosePoiActivity(ChoosePoiActivity choosePoiActivity) {
    }

    @Override
    public void injectCommonProblemActivity(CommonProblemActivity commonProblemActivity) {
    }

    @Override
    public void injectCustomTimeActivity(CustomTimeActivity customTimeActivity) {
    }

    @Override
    public void injectDeviceMaintainActivity(DeviceMaintainActivity deviceMaintainActivity) {
    }

    @Override
    public void injectDeviceSearchAndPopActivity(
        DeviceSearchAndPopActivity deviceSearchAndPopActivity) {
    }

    @Override
    public void injectExamineActivity(ExamineActivity examineActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectFinishOrderActivity(FinishOrderActivity finishOrderActivity) {
    }

    @Override
    public void injectFreeAccountActivity(FreeAccountActivity freeAccountActivity) {
    }

    @Override
    public void injectFullOrLostBatteryDeviceActivity(
        FullOrLostBatteryDeviceActivity fullOrLostBatteryDeviceActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
    }

    @Override
    public void injectHandSetAgentActivity(HandSetAgentActivity handSetAgentActivity) {
    }

    @Override
    public void injectHomeOrderActivity(HomeOrderActivity homeOrderActivity) {
    }

    @Override
    public void injectIncomeDetailsActivity(IncomeDetailsActivity incomeDetailsActivity) {
    }

    @Override
    public void injectInvoicingRequirementsActivity(
        InvoicingRequirementsActivity invoicingRequirementsActivity) {
    }

    @Override
    public void injectLockedBatteryActivity(LockedBatteryActivity lockedBatteryActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMapModeActivity(MapModeActivity mapModeActivity) {
    }

    @Override
    public void injectMaybeProblemBatteryActivity(
        MaybeProblemBatteryActivity maybeProblemBatteryActivity) {
    }

    @Override
    public void injectMerchantDetailActivity(MerchantDetailActivity merchantDetailActivity) {
    }

    @Override
    public void injectMerchantInfoEditActivity(MerchantInfoEditActivity merchantInfoEditActivity) {
    }

    @Override
    public void injectMerchantSearchActivity(MerchantSearchActivity merchantSearchActivity) {
    }

    @Override
    public void injectMyContractActivity(MyContractActivity myContractActivity) {
    }

    @Override
    public void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity) {
    }

    @Override
    public void injectMyStaffActivity(MyStaffActivity myStaffActivity) {
    }

    @Override
    public void injectOfflineDeviceActivity(OfflineDeviceActivity offlineDeviceActivity) {
    }

    @Override
    public void injectOfflineDeviceSearchActivity(
        OfflineDeviceSearchActivity offlineDeviceSearchActivity) {
    }

    @Override
    public void injectOrderActivity(OrderActivity orderActivity) {
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity) {
    }

    @Override
    public void injectPricingActivity(PricingActivity pricingActivity) {
    }

    @Override
    public void injectPrivacySetActivity(PrivacySetActivity privacySetActivity) {
    }

    @Override
    public void injectPutGoodsActivity(PutGoodsActivity putGoodsActivity) {
    }

    @Override
    public void injectRealNameAuthenticationActivity(
        RealNameAuthenticationActivity realNameAuthenticationActivity) {
    }

    @Override
    public void injectRealzieActivity(RealzieActivity realzieActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectRentingBatteryActivity(RentingBatteryActivity rentingBatteryActivity) {
    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {
    }

    @Override
    public void injectSelectPositionActivity(SelectPositionActivity selectPositionActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
    }

    @Override
    public void injectShopProfitActivity(ShopProfitActivity shopProfitActivity) {
    }

    @Override
    public void injectSignContractActivity(SignContractActivity signContractActivity) {
    }

    @Override
    public void injectSignProcessActivity(SignProcessActivity signProcessActivity) {
    }

    @Override
    public void injectSuperposeDeviceInfoActivity(
        SuperposeDeviceInfoActivity superposeDeviceInfoActivity) {
    }

    @Override
    public void injectUrlSetActivity(UrlSetActivity urlSetActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
    }

    /**
     * Builds the factory from three parts: the Application taken from the root's
     * applicationContextModule, the key set from getViewModelKeys(), and a new ViewModelCBuilder
     * tied to the retained component. Nothing is cached, so every call builds a new key set and a
     * new builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Builds a set sized for 44 entries: one key per ViewModel class, each obtained from that
     * class's key module. The 44 ViewModel types listed here are the same 44 that ViewModelCImpl
     * maps and builds as ids 0 to 43. Adding a ViewModel means adding it here, in the map and in
     * the switch.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(44).add(AdDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddStaffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdjustProfitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BindBankCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DealRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceExchangeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DevicePopModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExamineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeAccountDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeAccountSetDurationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HandSetAgentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAgentModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyDeviceModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyStaffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PutGoodsPiLiangResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PutGoodsSelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReturnProfitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanPutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetProfitShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * A second route to a ViewModel builder. Like the factory route, it binds to the retained
     * component, not to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The new builder captures this activity together with its retained parent and the root.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Gives views created directly under the activity a builder whose parent chain ends at this
     * activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // ViewModel-level component. It holds 44 providers, ids 0 to 43, and publishes them in a map
  // keyed by fully qualified class name. None of them is wrapped in DoubleCheck, so each get()
  // builds a new ViewModel. The API objects passed to those constructors come from the root's
  // cached providers and are shared.
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below pairs one ViewModel type with its id in the nested
     * SwitchingProvider. They are plain providers, not memoised.
     */
    private Provider<AdDetailViewModel> adDetailViewModelProvider;

    private Provider<AdViewModel> adViewModelProvider;

    private Provider<AddStaffViewModel> addStaffViewModelProvider;

    private Provider<AdjustProfitViewModel> adjustProfitViewModelProvider;

    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    private Provider<BankCardManageViewModel> bankCardManageViewModelProvider;

    private Provider<BindBankCardViewModel> bindBankCardViewModelProvider;

    private Provider<ChooseMerchantViewModel> chooseMerchantViewModelProvider;

    private Provider<CreateShopViewModel> createShopViewModelProvider;

    private Provider<DealRecordViewModel> dealRecordViewModelProvider;

    private Provider<DeviceExchangeDetailViewModel> deviceExchangeDetailViewModelProvider;

    private Provider<DeviceMaintainViewModel> deviceMaintainViewModelProvider;

    private Provider<DevicePopModel> devicePopModelProvider;

    private Provider<ExamineViewModel> examineViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FreeAccountDataViewModel> freeAccountDataViewModelProvider;

    private Provider<FreeAccountExamineRecordViewModel> freeAccountExamineRecordViewModelProvider;

    private Provider<FreeAccountSetDurationViewModel> freeAccountSetDurationViewModelProvider;

    private Provider<FullOrLostBatteryDeviceViewModel> fullOrLostBatteryDeviceViewModelProvider;

    private Provider<HandSetAgentViewModel> handSetAgentViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IncomeDetailViewModel> incomeDetailViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LowerLevelOrderViewModel> lowerLevelOrderViewModelProvider;

    private Provider<MaybeProblemBatteryViewModel> maybeProblemBatteryViewModelProvider;

    private Provider<MerchantDetailViewModel> merchantDetailViewModelProvider;

    private Provider<MyAgentModel> myAgentModelProvider;

    private Provider<MyDeviceModel> myDeviceModelProvider;

    private Provider<MyStaffViewModel> myStaffViewModelProvider;

    private Provider<OfflineDeviceViewModel> offlineDeviceViewModelProvider;

    private Provider<OfflineTooLongDeviceViewModel> offlineTooLongDeviceViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PopPermissionViewModel> popPermissionViewModelProvider;

    private Provider<PutGoodsPiLiangResultViewModel> putGoodsPiLiangResultViewModelProvider;

    private Provider<PutGoodsSelectDeviceViewModel> putGoodsSelectDeviceViewModelProvider;

    private Provider<ReturnProfitViewModel> returnProfitViewModelProvider;

    private Provider<ScanPutResultViewModel> scanPutResultViewModelProvider;

    private Provider<ScanPutViewModel> scanPutViewModelProvider;

    private Provider<SetProfitShareViewModel> setProfitShareViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VerifyIdentityViewModel> verifyIdentityViewModelProvider;

    private Provider<WithdrawByBankViewModel> withdrawByBankViewModelProvider;

    private Provider<ZeroOrderTooMuchViewModel> zeroOrderTooMuchViewModelProvider;

    /**
     * initialize() runs after the parent references are stored, because every provider it creates
     * captures singletonC and activityRetainedCImpl.
     */
    private ViewModelCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * The trailing integer must equal the switch case that builds the same type in
     * SwitchingProvider.get(). The entries are listed alphabetically, so id n is the n-th field.
     * Example: id 20 goes to case 20, which builds a HomeViewModel from the order, device,
     * withdraw and merchant APIs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.adDetailViewModelProvider = new SwitchingProvider<AdDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.adViewModelProvider = new SwitchingProvider<AdViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.addStaffViewModelProvider = new SwitchingProvider<AddStaffViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.adjustProfitViewModelProvider = new SwitchingProvider<AdjustProfitViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.announcementViewModelProvider = new SwitchingProvider<AnnouncementViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.bankCardManageViewModelProvider = new SwitchingProvider<BankCardManageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.bindBankCardViewModelProvider = new SwitchingProvider<BindBankCardViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.chooseMerchantViewModelProvider = new SwitchingProvider<ChooseMerchantViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.createShopViewModelProvider = new SwitchingProvider<CreateShopViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.dealRecordViewModelProvider = new SwitchingProvider<DealRecordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.deviceExchangeDetailViewModelProvider = new SwitchingProvider<DeviceExchangeDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.deviceMaintainViewModelProvider = new SwitchingProvider<DeviceMaintainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.devicePopModelProvider = new SwitchingProvider<DevicePopModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.examineViewModelProvider = new SwitchingProvider<ExamineViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.feedbackViewModelProvider = new SwitchingProvider<FeedbackViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.freeAccountDataViewModelProvider = new SwitchingProvider<FreeAccountDataViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.freeAccountExamineRecordViewModelProvider = new SwitchingProvider<FreeAccountExamineRecordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.freeAccountSetDurationViewModelProvider = new SwitchingProvider<FreeAccountSetDurationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.fullOrLostBatteryDeviceViewModelProvider = new SwitchingProvider<FullOrLostBatteryDeviceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.handSetAgentViewModelProvider = new SwitchingProvider<HandSetAgentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.incomeDetailViewModelProvider = new SwitchingProvider<IncomeDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.lowerLevelOrderViewModelProvider = new SwitchingProvider<LowerLevelOrderViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.maybeProblemBatteryViewModelProvider = new SwitchingProvider<MaybeProblemBatteryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.merchantDetailViewModelProvider = new SwitchingProvider<MerchantDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.myAgentModelProvider = new SwitchingProvider<MyAgentModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.myDeviceModelProvider = new SwitchingProvider<MyDeviceModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.myStaffViewModelProvider = new SwitchingProvider<MyStaffViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.offlineDeviceViewModelProvider = new SwitchingProvider<OfflineDeviceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.offlineTooLongDeviceViewModelProvider = new SwitchingProvider<OfflineTooLongDeviceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.orderDetailViewModelProvider = new SwitchingProvider<OrderDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.orderViewModelProvider = new SwitchingProvider<OrderViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.popPermissionViewModelProvider = new SwitchingProvider<PopPermissionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.putGoodsPiLiangResultViewModelProvider = new SwitchingProvider<PutGoodsPiLiangResultViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.putGoodsSelectDeviceViewModelProvider = new SwitchingProvider<PutGoodsSelectDeviceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.returnProfitViewModelProvider = new SwitchingProvider<ReturnProfitViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.scanPutResultViewModelProvider = new SwitchingProvider<ScanPutResultViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.scanPutViewModelProvider = new SwitchingProvider<ScanPutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.setProfitShareViewModelProvider = new SwitchingProvider<SetProfitShareViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.userViewModelProvider = new SwitchingProvider<UserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.verifyIdentityViewModelProvider = new SwitchingProvider<VerifyIdentityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.withdrawByBankViewModelProvider = new SwitchingProvider<WithdrawByBankViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.zeroOrderTooMuchViewModelProvider = new SwitchingProvider<ZeroOrderTooMuchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
    }

    /**
     * Keys are literal class-name strings and must equal each ViewModel's fully qualified name,
     * since the map is looked up by name. Moving a ViewModel to another package means editing its
     * string here. The raw Provider casts let a Provider<AdDetailViewModel> go into a map of
     * Provider<ViewModel>, which Java generics would otherwise reject. The class-level unchecked
     * and rawtypes suppressions cover those casts.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(44).put("com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel", ((Provider) adDetailViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel", ((Provider) adViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel", ((Provider) addStaffViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitViewModel", ((Provider) adjustProfitViewModelProvider)).put("com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementViewModel", ((Provider) announcementViewModelProvider)).put("com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel", ((Provider) bankCardManageViewModelProvider)).put("com.selvelix.agentshare.ui.agent.user.settings.BindBankCardViewModel", ((Provider) bindBankCardViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseMerchantViewModel", ((Provider) chooseMerchantViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopViewModel", ((Provider) createShopViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel", ((Provider) dealRecordViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.profit.DeviceExchangeDetailViewModel", ((Provider) deviceExchangeDetailViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel", ((Provider) deviceMaintainViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel", ((Provider) devicePopModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.examine.ExamineViewModel", ((Provider) examineViewModelProvider)).put("com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataViewModel", ((Provider) freeAccountDataViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountExamineRecordViewModel", ((Provider) freeAccountExamineRecordViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSetDurationViewModel", ((Provider) freeAccountSetDurationViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel", ((Provider) fullOrLostBatteryDeviceViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentViewModel", ((Provider) handSetAgentViewModelProvider)).put("com.selvelix.agentshare.ui.agent.main.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailViewModel", ((Provider) incomeDetailViewModelProvider)).put("com.selvelix.agentshare.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.ordermanage.LowerLevelOrderViewModel", ((Provider) lowerLevelOrderViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel", ((Provider) maybeProblemBatteryViewModelProvider)).put("com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel", ((Provider) merchantDetailViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel", ((Provider) myAgentModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceModel", ((Provider) myDeviceModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel", ((Provider) myStaffViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel", ((Provider) offlineDeviceViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel", ((Provider) offlineTooLongDeviceViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.mystaff.PopPermissionViewModel", ((Provider) popPermissionViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel", ((Provider) putGoodsPiLiangResultViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSelectDeviceViewModel", ((Provider) putGoodsSelectDeviceViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.profit.ReturnProfitViewModel", ((Provider) returnProfitViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultViewModel", ((Provider) scanPutResultViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutViewModel", ((Provider) scanPutViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel", ((Provider) setProfitShareViewModelProvider)).put("com.selvelix.agentshare.ui.agent.main.UserViewModel", ((Provider) userViewModelProvider)).put("com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityViewModel", ((Provider) verifyIdentityViewModelProvider)).put("com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel", ((Provider) withdrawByBankViewModelProvider)).put("com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel", ((Provider) zeroOrderTooMuchViewModelProvider)).build();
    }

    /**
     * Builds the ViewModel chosen by id and takes each constructor argument from the root's API
     * providers at call time, not when this provider is created.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case calls get() on root providers. After their first resolution those calls return
       * cached objects, so two ViewModels made here share, for example, the same DeviceApi.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel 
          // AdDetailViewModel and AdViewModel (case 1) both receive the one AdApi held by the
          // root.
          return (T) new AdDetailViewModel(singletonC.provideAdApiProvider.get());

          case 1: // com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel 
          return (T) new AdViewModel(singletonC.provideAdApiProvider.get());

          case 2: // com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel 
          // Case 2 gives AddStaffViewModel the shared ToolsApi; it is the first ToolsApi reader in
          // id order, but the API is built by whichever reader runs first.
          return (T) new AddStaffViewModel(singletonC.provideToolsApiProvider.get());

          case 3: // com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitViewModel 
          return (T) new AdjustProfitViewModel(singletonC.provideProfitApiProvider.get());

          case 4: // com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementViewModel 
          return (T) new AnnouncementViewModel(singletonC.provideUserApiProvider.get());

          case 5: // com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel 
          return (T) new BankCardManageViewModel(singletonC.provideWithdrawApiProvider.get());

          case 6: // com.selvelix.agentshare.ui.agent.user.settings.BindBankCardViewModel 
          return (T) new BindBankCardViewModel(singletonC.provideWithdrawApiProvider.get());

          case 7: // com.selvelix.agentshare.ui.agent.tools.putgoods.ChooseMerchantViewModel 
          // Two-argument constructor. The order is merchant API then device API, and it must
          // follow the constructor's parameter order, as in every multi-argument case below. Case
          // 8, CreateShopViewModel, uses the same order.
          return (T) new ChooseMerchantViewModel(singletonC.provideMerchantApiProvider.get(), singletonC.provideDeviceApiProvider.get());

          case 8: // com.selvelix.agentshare.ui.agent.tools.putgoods.CreateShopViewModel 
          return (T) new CreateShopViewModel(singletonC.provideMerchantApiProvider.get(), singletonC.provideDeviceApiProvider.get());

          case 9: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel 
          return (T) new DealRecordViewModel(singletonC.provideDeviceApiProvider.get());

          case 10: // com.selvelix.agentshare.ui.agent.tools.profit.DeviceExchangeDetailViewModel 
          return (T) new DeviceExchangeDetailViewModel(singletonC.provideProfitApiProvider.get());

          case 11: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel 
          return (T) new DeviceMaintainViewModel(singletonC.provideDeviceApiProvider.get());

          case 12: // com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel 
          // DevicePopModel takes only the DeviceApi, like most device-maintenance cases in this
          // switch.
          return (T) new DevicePopModel(singletonC.provideDeviceApiProvider.get());

          case 13: // com.selvelix.agentshare.ui.agent.tools.examine.ExamineViewModel 
          return (T) new ExamineViewModel(singletonC.provideMerchantApiProvider.get());

          case 14: // com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonC.provideUserApiProvider.get());

          case 15: // com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountDataViewModel 
          // Cases 15 to 17 are the only readers of the FreeAccountApi, so it stays unbuilt until
          // one of these three ViewModels is requested.
          return (T) new FreeAccountDataViewModel(singletonC.provideFreeAccountApiProvider.get());

          case 16: // com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountExamineRecordViewModel 
          return (T) new FreeAccountExamineRecordViewModel(singletonC.provideFreeAccountApiProvider.get());

          case 17: // com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountSetDurationViewModel 
          return (T) new FreeAccountSetDurationViewModel(singletonC.provideFreeAccountApiProvider.get());

          case 18: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel 
          return (T) new FullOrLostBatteryDeviceViewModel(singletonC.provideDeviceApiProvider.get());

          case 19: // com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentViewModel 
          return (T) new HandSetAgentViewModel(singletonC.provideProfitApiProvider.get());

          case 20: // com.selvelix.agentshare.ui.agent.main.HomeViewModel 
          // Worked trace: a first HomeViewModel request calls four get()s in order Order, Device,
          // Withdraw, Merchant. The first of them also builds the ApiProvider through root case 1,
          // and the other three reuse it. A second HomeViewModel is a new object but receives the
          // same four API instances.
          return (T) new HomeViewModel(singletonC.provideOrderApiProvider.get(), singletonC.provideDeviceApiProvider.get(), singletonC.provideWithdrawApiProvider.get(), singletonC.provideMerchantApiProvider.get());

          case 21: // com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailViewModel 
          return (T) new IncomeDetailViewModel(singletonC.provideProfitApiProvider.get());

          case 22: // com.selvelix.agentshare.ui.login.LoginViewModel 
          // LoginApi comes first and UserApi second; swapping them would pass the wrong service to
          // each parameter if the constructor accepted both types.
          return (T) new LoginViewModel(singletonC.provideLoginApiProvider.get(), singletonC.provideUserApiProvider.get());

          case 23: // com.selvelix.agentshare.ui.agent.tools.ordermanage.LowerLevelOrderViewModel 
          return (T) new LowerLevelOrderViewModel(singletonC.provideOrderApiProvider.get());

          case 24: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel 
          return (T) new MaybeProblemBatteryViewModel(singletonC.provideDeviceApiProvider.get());

          case 25: // com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel 
          // Three APIs, in order merchant, device, order.
          return (T) new MerchantDetailViewModel(singletonC.provideMerchantApiProvider.get(), singletonC.provideDeviceApiProvider.get(), singletonC.provideOrderApiProvider.get());

          case 26: // com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel 
          // Widest constructor: five APIs. AgentApi is read by no other case, so an AgentApi is
          // built only once a MyAgentModel is requested.
          return (T) new MyAgentModel(singletonC.provideAgentApiProvider.get(), singletonC.provideOrderApiProvider.get(), singletonC.provideLoginApiProvider.get(), singletonC.provideToolsApiProvider.get(), singletonC.provideDeviceApiProvider.get());

          case 27: // com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceModel 
          return (T) new MyDeviceModel(singletonC.provideDeviceApiProvider.get());

          case 28: // com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel 
          // Tools API first, then order API.
          return (T) new MyStaffViewModel(singletonC.provideToolsApiProvider.get(), singletonC.provideOrderApiProvider.get());

          case 29: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel 
          return (T) new OfflineDeviceViewModel(singletonC.provideDeviceApiProvider.get());

          case 30: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel 
          return (T) new OfflineTooLongDeviceViewModel(singletonC.provideDeviceApiProvider.get());

          case 31: // com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(singletonC.provideOrderApiProvider.get());

          case 32: // com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel 
          return (T) new OrderViewModel(singletonC.provideOrderApiProvider.get());

          case 33: // com.selvelix.agentshare.ui.agent.tools.mystaff.PopPermissionViewModel 
          return (T) new PopPermissionViewModel(singletonC.provideToolsApiProvider.get());

          case 34: // com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel 
          // Device API then merchant API: the reverse of the order in cases 7 and 8. Cases 35 and
          // 37 use this same device-first order, so check each constructor rather than copying
          // from a neighbouring case.
          return (T) new PutGoodsPiLiangResultViewModel(singletonC.provideDeviceApiProvider.get(), singletonC.provideMerchantApiProvider.get());

          case 35: // com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsSelectDeviceViewModel 
          return (T) new PutGoodsSelectDeviceViewModel(singletonC.provideDeviceApiProvider.get(), singletonC.provideMerchantApiProvider.get());

          case 36: // com.selvelix.agentshare.ui.agent.tools.profit.ReturnProfitViewModel 
          return (T) new ReturnProfitViewModel(singletonC.provideOrderApiProvider.get());

          case 37: // com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultViewModel 
          return (T) new ScanPutResultViewModel(singletonC.provideDeviceApiProvider.get(), singletonC.provideMerchantApiProvider.get());

          case 38: // com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutViewModel 
          return (T) new ScanPutViewModel(singletonC.provideDeviceApiProvider.get());

          case 39: // com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel 
          // Three APIs: device, merchant, login.
          return (T) new SetProfitShareViewModel(singletonC.provideDeviceApiProvider.get(), singletonC.provideMerchantApiProvider.get(), singletonC.provideLoginApiProvider.get());

          case 40: // com.selvelix.agentshare.ui.agent.main.UserViewModel 
          // Four APIs in order user, login, profit, tools. No other case here combines the profit
          // and tools APIs.
          return (T) new UserViewModel(singletonC.provideUserApiProvider.get(), singletonC.provideLoginApiProvider.get(), singletonC.provideProfitApiProvider.get(), singletonC.provideToolsApiProvider.get());

          case 41: // com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityViewModel 
          // Withdraw API then login API.
          return (T) new VerifyIdentityViewModel(singletonC.provideWithdrawApiProvider.get(), singletonC.provideLoginApiProvider.get());

          case 42: // com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel 
          // Withdraw, user and login APIs, in that order.
          return (T) new WithdrawByBankViewModel(singletonC.provideWithdrawApiProvider.get(), singletonC.provideUserApiProvider.get(), singletonC.provideLoginApiProvider.get());

          case 43: // com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel 
          return (T) new ZeroOrderTooMuchViewModel(singletonC.provideDeviceApiProvider.get());

          // Reached only if an id outside 0 to 43 was given to this provider. The AssertionError
          // carries the id so the mismatch with initialize() can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root-level recipe. Case n builds the API whose field was created with id n in initialize().
  // Every case except 1 first resolves the ApiProvider and passes it, together with appModule, to
  // the matching AppModule factory. These providers are always wrapped in DoubleCheck, so each
  // case runs at most once per root.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The cast to T is unchecked; it holds because each id is paired in initialize() with the
      // field whose type parameter matches what that case returns.
      switch (id) {
        case 0: // com.selvelix.agentshare.api.service.AdApi 
        // AdApi is case 0 even though its field is assigned second, which shows the ids are
        // labels, not an order of creation.
        return (T) AppModule_ProvideAdApiFactory.provideAdApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 1: // com.selvelix.agentshare.api.ApiProvider 
        // The only case with no ApiProvider argument: it builds the ApiProvider itself from
        // appModule. The other cases depend on this one, and it depends on none of them.
        return (T) AppModule_ProvideApiProviderFactory.provideApiProvider(singletonC.appModule);

        case 2: // com.selvelix.agentshare.api.service.ToolsApi 
        return (T) AppModule_ProvideToolsApiFactory.provideToolsApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 3: // com.selvelix.agentshare.api.service.ProfitApi 
        return (T) AppModule_ProvideProfitApiFactory.provideProfitApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 4: // com.selvelix.agentshare.api.service.UserApi 
        return (T) AppModule_ProvideUserApiFactory.provideUserApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 5: // com.selvelix.agentshare.api.service.WithdrawApi 
        return (T) AppModule_ProvideWithdrawApiFactory.provideWithdrawApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 6: // com.selvelix.agentshare.api.service.MerchantApi 
        return (T) AppModule_ProvideMerchantApiFactory.provideMerchantApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 7: // com.selvelix.agentshare.api.service.DeviceApi 
        return (T) AppModule_ProvideDeviceApiFactory.provideDeviceApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 8: // com.selvelix.agentshare.api.service.FreeAccountApi 
        return (T) AppModule_ProvideFreeAccountApiFactory.provideFreeAccountApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 9: // com.selvelix.agentshare.api.service.OrderApi 
        return (T) AppModule_ProvideOrderApiFactory.provideOrderApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 10: // com.selvelix.agentshare.api.service.LoginApi 
        // LoginApi is built the same way as the other service APIs and shares the single
        // ApiProvider with them.
        return (T) AppModule_ProvideLoginApiFactory.provideLoginApi(singletonC.appModule, singletonC.provideApiProvider.get());

        case 11: // com.selvelix.agentshare.api.service.AgentApi 
        return (T) AppModule_ProvideAgentApiFactory.provideAgentApi(singletonC.appModule, singletonC.provideApiProvider.get());

        // Any id outside 0 to 11 means initialize() and this switch disagree. It ends in an
        // AssertionError with the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
