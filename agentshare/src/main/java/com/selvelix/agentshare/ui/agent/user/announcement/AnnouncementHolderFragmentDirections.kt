/*
 * Builds the navigation action from the announcement holder screen to the announcement detail
 * screen, carrying one AnnouncementBean under the argument key "item". The outer constructor is
 * private, so callers get instances only through the companion factory. The returned NavDirections
 * supplies the fixed action id and builds the argument Bundle whenever its arguments are read.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AnnouncementBean
import java.io.Serializable

class AnnouncementHolderFragmentDirections private constructor() {

    private data class ActionAnnouncementHolderFragmentToAnnouncementDetailFragment(
        public val item: AnnouncementBean
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_announcementHolderFragment_to_announcementDetailFragment

        /**
         * A new Bundle is built on every read of this property, so it always reflects the current
         * item.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage format is chosen at runtime. Parcelable is checked first, so a bean
                // that implements both interfaces is stored as Parcelable. If it implements
                // neither, the exception is thrown when the arguments are read, not when the
                // directions are created.
                if (Parcelable::class.java.isAssignableFrom(AnnouncementBean::class.java)) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnnouncementBean::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(AnnouncementBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionAnnouncementHolderFragmentToAnnouncementDetailFragment(item: AnnouncementBean): NavDirections =
                ActionAnnouncementHolderFragmentToAnnouncementDetailFragment(item)
    }
}
