/*
 * Binds one show-preview row in a content list: it fills in the title, colour and artwork, and
 * wires taps to a shared PreviewPlayer that plays the show's trailer audio. The player's audioUrl
 * and progress LiveData drive the row's play/stop state. Whenever the player's current URL equals
 * this row's trailer URL, show() and the progress bar take over; otherwise hide() resets the row.
 * Observers are tracked per bind and removed at the start of the next bind, so a recycled row
 * reacts only to its current item.
 */
package au.com.evtebex.components.content.holders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.services.player.PreviewPlayer
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class ShowPreviewHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    val player: PreviewPlayer? = null,
    private val itemClick: (itemIndex: Int) -> Unit
) : Holder(parent, layout) {

    /**
     * Each entry undoes one LiveData observation made during the current bind.
     */
    private val boundObserverRemovals = ArrayList<() -> Unit>()

    /**
     * A null LiveData, such as when no player was given, registers nothing. Otherwise the removal
     * is stored so the next bind can detach exactly this observer.
     */
    private fun <T> observeWhileBound(data: LiveData<T>?, owner: LifecycleOwner, observer: Observer<T>) {
        if (data == null) return
        data.observe(owner, observer)
        boundObserverRemovals.add { data.removeObserver(observer) }
    }

    override fun bind(position: Int) {
        // The holder may be recycled to another position, so observers from the previous item are
        // detached first; otherwise they would keep toggling this row for the old item's trailer.
        boundObserverRemovals.forEach { it.invoke() }
        boundObserverRemovals.clear()

        // Items that are not previews fail the cast, and the row's views are then left unchanged.
        val item = dataSet[position] as? ContentAdapter.Item.Show.Preview

        item?.let { previewItem ->

            parent.context?.let { context: Context ->
                itemView.findViewById<View>(R.id.showPreviewLoadingView).visibility = View.GONE
                itemView.findViewById<CardView>(R.id.showPreviewPlayContainer).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.showPreviewTitleContainerView).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.showPreviewTitleTextView).text = previewItem.model.name

                // With no primary colour on the model, the card uses the app's primary colour.
                itemView.findViewById<CardView>(R.id.showPreviewImageCardView).setCardBackgroundColor(
                    previewItem.model.colourPrimary?.let { Color.parseColor(it) } ?:
                    context.getColor(R.color.primary)
                )

                // The preview image is preferred, then the medium square image.
                itemView.findViewById<ImageView>(R.id.showPreviewImageView).load(
                    ImageType.Remote(
                        value = previewItem.model.images?.previewImage?.url ?:
                        previewItem.model.images?.squareMedium?.url
                    )
                )

                itemView.findViewById<ImageView>(R.id.showPreviewPlayImageView).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_play_compact)
                )

                // A tap on the title reports the bound position through itemClick.
                itemView.findViewById<LinearLayout>(R.id.showPreviewTitleContainerView).setScalable {
                    itemClick.invoke(
                        position
                    )
                }

                // A tap on the image card also applies the scale effect to the play container.
                itemView.findViewById<CardView>(R.id.showPreviewImageContainerView).setScalable(
                    itemView.findViewById<CardView>(R.id.showPreviewPlayContainer)
                ) {

                    // A visible progress bar means this preview is playing, so a tap stops it
                    if (itemView.findViewById<ProgressBar>(R.id.showPreviewProgressBar).visibility == View.VISIBLE) {
                        // Loading a null URL clears the player, and the audioUrl observer then
                        // hides this row.
                        player?.load(audioUrl = null)
                    } else {
                        // The item's callback runs before playback starts. With no trailer
                        // episode, a null URL is loaded.
                        previewItem.onPreviewAction.invoke(position)
                        player?.load(audioUrl = previewItem.model.trailerEpisode?.audioUrl)
                        player?.play()
                    }
                }

                (context as? LifecycleOwner)?.let { lifecycleOwner ->

                    observeWhileBound(
                        player?.audioUrl,
                        lifecycleOwner,
                        Observer {
                            // This runs for every row bound with the same player, so only the row
                            // whose trailer matches switches to the stop state.
                            if (it == previewItem.model.trailerEpisode?.audioUrl) {
                                show()
                            } else {
                                hide()
                            }
                        }
                    )

                    observeWhileBound(
                        player?.progress,
                        lifecycleOwner,
                        Observer {
                            // Progress is shared by all rows, so it is ignored unless the playing
                            // URL is this row's trailer.
                            if (player?.audioUrl?.value == previewItem.model.trailerEpisode?.audioUrl) {
                                if (it != null) {
                                    // At 0.999 or more, the preview counts as finished and the
                                    // player is cleared. For example, 0.5 with a max of 100 sets
                                    // the bar to 50.
                                    if (it >= .999F) {
                                        player?.load(audioUrl = null)
                                    } else {
                                        val progressBar = itemView.findViewById<ProgressBar>(R.id.showPreviewProgressBar)
                                        progressBar.progress =
                                            (it * progressBar.max).toInt()
                                    }
                                } else {
                                    // A null progress for the current trailer also clears the
                                    // player.
                                    player?.load(audioUrl = null)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Restores the play icon and hides the progress bar and overlay, the idle state.
     */
    private fun hide() {
        parent.context?.let { context ->
            itemView.findViewById<ImageView>(R.id.showPreviewPlayImageView).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_play_compact)
            )
            itemView.findViewById<ProgressBar>(R.id.showPreviewProgressBar).visibility = View.GONE
            itemView.findViewById<View>(R.id.showPreviewImageOverlay).visibility = View.INVISIBLE
        }
    }

    /**
     * Switches to the stop icon and shows the progress bar and overlay. The visible bar is what
     * the image-tap handler reads as "playing".
     */
    fun show() {
        parent.context?.let { context ->
            itemView.findViewById<ImageView>(R.id.showPreviewPlayImageView).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_stop)
            )
            itemView.findViewById<ProgressBar>(R.id.showPreviewProgressBar).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.showPreviewImageOverlay).visibility = View.VISIBLE
        }
    }
}
