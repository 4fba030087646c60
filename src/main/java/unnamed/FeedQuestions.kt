package unnamed

import com.google.gson.Gson
import com.rendaro.app.RendaRoRemoteConfig

/** The questions the feed asks: remote config "feed_questions", a JSON list of Question. */
fun RendaRoRemoteConfig.getFeedQuestions(): List<Question> =
    Gson().fromJson(remoteConfig.getString("feed_questions"), Array<Question>::class.java)?.toList().orEmpty()
