package unnamed

import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.user.UserInfo

/**
 * What the running app knows of the signed-in user: the record, the history loaded this session,
 * whether the user is gold, and an ad deeplink waiting to be opened.
 */
object UserSession {
    var userInfo: UserInfo? = null
    val historyInfos: MutableList<HistoryInfo> = mutableListOf()
    var isGoldUser: Boolean = false
    var adDeeplink: String? = null
}
