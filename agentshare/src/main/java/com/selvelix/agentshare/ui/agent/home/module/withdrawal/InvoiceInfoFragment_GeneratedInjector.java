/*
 * A one-method contract that receives an InvoiceInfoFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface InvoiceInfoFragment_GeneratedInjector {
  void injectInvoiceInfoFragment(InvoiceInfoFragment invoiceInfoFragment);
}
