/*
 * Declares one method that injects dependencies into a ChooseLineComboFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ChooseLineComboFragment_GeneratedInjector {
  void injectChooseLineComboFragment(ChooseLineComboFragment chooseLineComboFragment);
}
