package unnamed

/** A row of the feed (a training, an intro card, a question, an ad). Minimal: only the type. */
interface FeedItem
