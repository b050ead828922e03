/*
 * Loading row that starts the heartbeat animation on its item view the first time it is bound.
 */
package au.com.evtebex.components.content.holders

import android.view.ViewGroup
import android.view.animation.Animation

import androidx.annotation.LayoutRes

import au.com.evtebex.utilities.getHeartbeatAnimation

class LoadingHolder(
    parent: ViewGroup,
    @LayoutRes layout: Int
) : Holder(parent, layout) {

    private var animation: Animation? = null

    override fun bind(position: Int) {
        // The null check stops rebinding this holder from restarting the animation.
        if (animation == null) {
            animation = getHeartbeatAnimation()
            itemView.startAnimation(animation)
        }
    }
}
