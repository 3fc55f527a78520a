/*
 * Declares one method that accepts an AnnouncementFragment instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.announcement;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
