package unnamed

import com.rendaro.trainings.model.TrainingType

/**
 * An intro card of the feed: a title with an image or an animation, optionally one training shown
 * with its hearts, name and description, and optionally a swipe hint.
 */
data class FeedIntroItem(
    val titleResId: Int,
    val imageResId: Int?,
    val animationResId: Int?,
    val training: TrainingType?,
    val showSwipe: Boolean
) : FeedItem
