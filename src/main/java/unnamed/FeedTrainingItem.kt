package unnamed

import com.rendaro.app.AppItemType

/** A training row of the feed, as TrainingType.toAppItem builds it (the key as both id and trainingId). */
data class FeedTrainingItem(
    val type: AppItemType,
    val id: String,
    val trainingId: String,
    val imageResId: Int
) : FeedItem
