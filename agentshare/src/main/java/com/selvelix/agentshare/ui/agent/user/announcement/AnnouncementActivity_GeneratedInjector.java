/*
 * Declares one method that accepts an AnnouncementActivity instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.announcement;

public interface AnnouncementActivity_GeneratedInjector {
  void injectAnnouncementActivity(AnnouncementActivity announcementActivity);
}
