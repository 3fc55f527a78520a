/*
 * Builds the navigation actions that leave the bank withdrawal screen. Three of them carry no
 * arguments. The identity-verification action packs the amount, the fapiao fields, the chosen card
 * or Alipay info and the tracking number into a Bundle when its arguments are read.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import java.io.Serializable

class WithdrawByBankFragmentDirections private constructor() {
  /**
   * Holds the arguments for the verify-identity destination. Because it is a data class, two
   * instances with equal fields compare equal.
   */
  private data class ActionToVerifyIdentity(
    public val amount: String,
    public val fapiaoType: Int,
    public val cardInfo: BoundCardItem?,
    public val alipayInfo: AlipayInfoXDBean?,
    public val trackingNumber: String,
    public val fapiaoSendType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_verifyIdentity

    /**
     * A fresh Bundle is built on every read, and its keys are the argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putInt("fapiaoType", this.fapiaoType)
        // The Parcelable or Serializable choice tests the declared class, not the value, so the
        // same branch is taken every time. A null card is still stored under "cardInfo" as null.
        if (Parcelable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
          result.putParcelable("cardInfo", this.cardInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
          result.putSerializable("cardInfo", this.cardInfo as Serializable?)
        } else {
          // This is reached only if the class implements neither interface, and the throw happens
          // when the arguments are read.
          throw UnsupportedOperationException(BoundCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
          result.putParcelable("alipayInfo", this.alipayInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
          result.putSerializable("alipayInfo", this.alipayInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(AlipayInfoXDBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("trackingNumber", this.trackingNumber)
        result.putInt("fapiaoSendType", this.fapiaoSendType)
        return result
      }
  }

  /**
   * These are plain actions with no arguments; each returns an ActionOnlyNavDirections wrapping
   * its action id.
   */
  public companion object {
    public fun actionWithdrawByBankToBindBankCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawByBank_to_bindBankCard)

    public fun actionToVerifyIdentity(
      amount: String,
      fapiaoType: Int,
      cardInfo: BoundCardItem?,
      alipayInfo: AlipayInfoXDBean?,
      trackingNumber: String,
      fapiaoSendType: Int
    ): NavDirections = ActionToVerifyIdentity(amount, fapiaoType, cardInfo, alipayInfo, trackingNumber, fapiaoSendType)

    public fun actionWithdrawByBankFragmentToChooseBankCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawByBankFragment_to_chooseBankCardFragment)

    public fun actionWithdrawByBankFragmentToWithdrawalRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawByBankFragment_to_withdrawalRecordFragment)
  }
}
