/*
 * Subclasses the support FileProvider with no changes, which gives the app a provider class of its
 * own; all behavior comes from FileProvider.
 */
package app.collectmoney.ruisr.com.rsb.app;

import android.support.v4.content.FileProvider;

public class RsbFileProvider extends FileProvider {
}
