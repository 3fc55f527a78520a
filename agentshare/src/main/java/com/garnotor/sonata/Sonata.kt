/*
 * Logs the start of fragments hosted by FragmentActivity screens. init hooks the application's
 * activity callbacks, and each such activity created afterwards gets fragment callbacks on its
 * support fragment manager. Call init before the first activity is created, since activities
 * created earlier are never hooked.
 */
package com.garnotor.sonata

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object Sonata {
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                if (activity is FragmentActivity) {
                    // The true argument makes the callbacks fire for nested child fragments too,
                    // not only for those added directly to this manager.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks(){
                        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                            Log.e("SONATA", "${f.javaClass.simpleName} is Started.")
                            super.onFragmentStarted(fm, f)
                        }
                    }, true)
                }

            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }
}
