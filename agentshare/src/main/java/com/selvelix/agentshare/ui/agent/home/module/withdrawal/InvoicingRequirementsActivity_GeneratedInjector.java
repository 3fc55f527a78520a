/*
 * A one-method contract that receives an InvoicingRequirementsActivity instance and returns
 * nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface InvoicingRequirementsActivity_GeneratedInjector {
  void injectInvoicingRequirementsActivity(
      InvoicingRequirementsActivity invoicingRequirementsActivity);
}
