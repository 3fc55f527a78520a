/*
 * Declares one method that accepts an AnnouncementHolderFragment instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.announcement;

public interface AnnouncementHolderFragment_GeneratedInjector {
  void injectAnnouncementHolderFragment(AnnouncementHolderFragment announcementHolderFragment);
}
