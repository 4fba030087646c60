package com.rendaro.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.splash.SplashActivity
import com.rendaro.trainings.model.TrainingFilterType
import com.rendaro.trainings.model.TrainingType
import java.text.DateFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppPreferences
import unnamed.BaseFragment
import unnamed.FeedAdItem
import unnamed.FeedIntroItem
import unnamed.FeedItem
import unnamed.FeedTrainingItem
import unnamed.FeedViewModel
import unnamed.FragmentFeedBinding
import unnamed.GestureTouchListener
import unnamed.UserSession
import unnamed.putPreference

/**
 * The main screen's first destination: the user's plan, the training filters and the feed of cards
 * (intro cards, trainings, questions and, for users who are not gold, a native ad). A card opens its
 * training's start screen; a swipe right opens the settings, a swipe left the statistics.
 */
class FeedFragment : BaseFragment() {
    private var binding: FragmentFeedBinding? = null
    private val viewModel: FeedViewModel by viewModel()
    private val analytics get() = App.instance.analytics

    /** What the list shows: the view model's rows and the ad. */
    private val items = arrayListOf<FeedItem>()
    private var nativeAd: NativeAd? = null
    private var adSeen = false
    private var endOfFeedSeen = false
    private var firstVisible = RecyclerView.NO_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserSession.userInfo == null) return
        if (viewModel.shownItems.isEmpty()) {
            viewModel.checkIsSubscribed()
            viewModel.createFeedAndGetLastWorkoutTime(INTRO_CARDS.drop(AppPreferences.getFeedIntroCardIndex() + 1))
        }
        if (!UserSession.isGoldUser) loadAd()
        setFragmentResultListener("key_request_open_subscription_offer") { _, _ -> openSubscriptionOffer() }
        setFragmentResultListener("key_request_show_plans") { _, _ -> openPlans() }
        setFragmentResultListener("key_request_plan_switched") { _, _ ->
            binding?.let(::bindPlan)
            viewModel.getLastWorkoutDate()
        }
        // A workout's result, from MainActivity. The last workout is read again for any result:
        // closing a workout with changed favourites replaces the result that had its finish date.
        setFragmentResultListener("key_request_workout_result") { _, result ->
            viewModel.getLastWorkoutDate()
            if (result.containsKey("key_bundle_workout_changed_favorites")) showItems()
            if (result.containsKey("key_request_user_subscribed")) viewModel.checkIsSubscribed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFeedBinding.inflate(inflater, container, false).also { binding = it }
        if (UserSession.userInfo == null) {
            // The session is gone (the process was restarted here): the splash loads the user again.
            analytics.logFeedUserIsNull()
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            requireActivity().finish()
            return binding.root
        }
        bindPlan(binding)
        binding.cardPlan.setOnClickListener {
            analytics.logFeedPlanClicked()
            openPlans()
        }
        binding.buttonGold.setOnClickListener {
            analytics.logFeedFloatingButtonClicked("gold")
            openSubscriptionOffer()
        }
        binding.rvFilters.adapter = TrainingFilterAdapter(TrainingFilterType.fromKey(AppPreferences.getFeedFilter())) { filter ->
            analytics.logFeedFilterClicked(filter.key)
            AppPreferences.preferences.putPreference("key_feed_filter_key", filter.key)
            viewModel.applyFilter(filter)
            showItems()
        }
        binding.rvFeed.adapter = FeedAdapter(requireContext(), items, ::onItemClick, { position, _ -> onHowTo(position) },
            { item -> (item as? FeedTrainingItem)?.let { openTraining(it.trainingId) } }, ::openTraining,
            { questionId, answer -> viewModel.answerQuestion(questionId, answer) }, ::toggleFavorite)
        binding.rvFeed.addOnScrollListener(FeedScrollListener())
        val swipes = object : GestureTouchListener(requireContext()) {
            override fun onSwipeLeft() {
                analytics.logFeedSwipeHorizontal("left")
                navigate(R.id.action_fragment_feed_to_statisticsFragment)
            }

            override fun onSwipeRight() {
                analytics.logFeedSwipeHorizontal("right")
                navigate(R.id.action_fragment_feed_to_settingsFragment)
            }
        }
        // Watches the list's touches without taking them, so cards and scrolling work as before.
        binding.rvFeed.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                swipes.onTouch(rv, e)
                return false
            }
        })

        // Set again with each view: a start screen or a plan detail shown since took the key over.
        setFragmentResultListener("key_request_user_subscribed") { _, _ -> viewModel.checkIsSubscribed() }
        viewModel.feedReady.observe(viewLifecycleOwner) { showItems() }
        viewModel.subscriptionChecked.observe(viewLifecycleOwner) { gold ->
            binding.buttonGold.visibility = if (gold.content) View.GONE else View.VISIBLE
            if (UserSession.userInfo!!.freeGold && !AppPreferences.preferences.getBoolean("key_free_gold_popup_seen", false)) {
                navigate(R.id.action_fragment_feed_to_freeGoldFragment)
            }
        }
        viewModel.lastWorkoutDate.observe(viewLifecycleOwner) { date ->
            binding.tvLastWorkout.text = date.content?.let { getString(R.string.feed_last_workout, DateFormat.getDateInstance().format(it)) }
                ?: getString(R.string.feed_no_workout_yet)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        firstVisible = RecyclerView.NO_POSITION
    }

    private fun bindPlan(binding: FragmentFeedBinding) {
        val plan = WorkoutPlanType.fromKey(UserSession.userInfo!!.plan)
        binding.imgPlan.setImageResource(plan.imageResId)
        binding.tvPlanTitle.text = getString(R.string.feed_plan_title, getString(plan.titleResId))
    }

    /** Fills the list from the view model's rows, with the ad (if one came) at AD_POSITION. */
    private fun showItems() {
        val list = binding?.rvFeed ?: return
        items.clear()
        items.addAll(viewModel.shownItems)
        nativeAd?.takeIf { items.isNotEmpty() }?.let { items.add(minOf(AD_POSITION, items.size), FeedAdItem(it)) }
        list.adapter?.notifyDataSetChanged()
    }

    private fun loadAd() {
        AdLoader.Builder(requireContext(), getString(R.string.native_ad_unit_id))
            .forNativeAd { ad ->
                nativeAd = ad
                analytics.logAdLoaded()
                showItems()
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() = analytics.logAdClicked()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun onItemClick(position: Int) {
        when (val item = items.getOrNull(position)) {
            is FeedTrainingItem -> openTraining(item.trainingId)
            is FeedIntroItem -> binding?.rvFeed?.smoothScrollToPosition(position + 1)
            else -> {}
        }
    }

    /** An intro card's how-to link: opens the card's training. */
    private fun onHowTo(position: Int) {
        val training = (items.getOrNull(position) as? FeedIntroItem)?.training ?: return
        analytics.logHowToClicked()
        openTraining(training.key)
    }

    private fun toggleFavorite(trainingKey: String) {
        val favorite = UserSession.userInfo?.favoriteTrainings?.contains(trainingKey) == true
        viewModel.updateFavoriteTrainingState(!favorite, trainingKey)
    }

    private fun openTraining(trainingKey: String) =
        navigate(R.id.action_fragment_feed_to_startTrainingFragment, bundleOf("trainingKey" to trainingKey))

    private fun openPlans() {
        analytics.logTrainingPlansOpened()
        navigate(R.id.action_fragment_feed_to_workoutPlansDialogFragment)
    }

    private fun openSubscriptionOffer() = navigate(R.id.action_global_fragment_subscription_offer, bundleOf("source" to "feed"))

    /** Navigates only from the feed itself, so a second tap during the transition does nothing. */
    private fun navigate(actionId: Int, args: Bundle? = null) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.fragment_feed) navController.navigate(actionId, args)
    }

    /**
     * Logs what the user sees while the list moves: each new top card and its direction, the intro
     * cards seen (remembered, so they are not shown again), the ad, and the end of the feed.
     */
    private inner class FeedScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            if (dy != 0 && first != firstVisible) analytics.logFeedSwipeVertical(first, if (dy > 0) "up" else "down")
            firstVisible = first
            for (position in first..last) {
                when (val item = items.getOrNull(position)) {
                    is FeedIntroItem -> {
                        val index = INTRO_CARDS.indexOf(item)
                        if (index > AppPreferences.getFeedIntroCardIndex()) {
                            analytics.logIntroCardSeen(index)
                            AppPreferences.preferences.putPreference("key_feed_intro_card_index", index)
                        }
                    }
                    is FeedAdItem -> if (!adSeen) {
                        adSeen = true
                        analytics.logAdViewed()
                    }
                    else -> {}
                }
            }
            if (dy > 0 && last == items.size - 1 && !endOfFeedSeen) {
                endOfFeedSeen = true
                analytics.logEndOfFeed()
            }
        }
    }

    companion object {
        /** The row the ad takes, counted from the top. */
        const val AD_POSITION = 8

        /** The intro cards, in order; each is shown until it has been seen once. */
        val INTRO_CARDS = listOf(
            FeedIntroItem(R.string.feed_intro_app, null, R.raw.anim_feed_intro, null, true),
            FeedIntroItem(R.string.feed_intro_hearts, R.drawable.img_intro_hearts, null, TrainingType.BLINKING, false),
            FeedIntroItem(R.string.feed_intro_plan, R.drawable.img_intro_plan, null, null, false)
        )
    }
}
