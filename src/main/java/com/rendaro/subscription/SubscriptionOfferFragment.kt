/*
 * Shows a full-screen dialog that offers two subscriptions, whose product ids come from remote
 * config. It fills in their prices from the billing repository once products load and starts a
 * purchase flow when a button is tapped. onCreate reads the ids and posts an opened result, and
 * onCreateView builds the fixed benefit list and the click handlers. onViewCreated connects
 * billing and observes three view model signals that switch between the loading and content
 * layouts. A purchase callback passed to the view model either asks it to update the subscription
 * or logs a cancellation, and updateDone pops the dialog and posts results to the screen below.
 */
package com.rendaro.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendaro.R
import com.rendaro.app.App
import com.rendaro.customview.SwipeableScrollView
import com.rendaro.notification.NotificationType
import com.rendaro.notification.NotificationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseDialogFragment
import unnamed.BenefitsRVAdapter
import unnamed.FragmentSubscriptionOfferBinding
import unnamed.GestureTouchListener
import unnamed.NotificationData
import unnamed.SubscriptionOfferFragmentArgs

class SubscriptionOfferFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! below holds only while
     * the view exists.
     */
    private var binding: FragmentSubscriptionOfferBinding? = null
    private val navArgs: SubscriptionOfferFragmentArgs by navArgs()
    /**
     * The delegate is lazy: the view model and its callback parameter are resolved on first
     * access, in onViewCreated or a click, after every field including feedAnalytics is
     * initialized.
     */
    private val viewModel: SubscriptionOfferViewModel by viewModel { parametersOf(onPurchaseUpdated) }
    /**
     * The view model calls this with the purchase outcome: true asks it to update the
     * subscription, which later drives updateStarted and updateDone; false only logs a
     * cancellation.
     */
    private val onPurchaseUpdated: (Boolean) -> Unit = { purchased ->
        if (purchased) {
            viewModel.updateSubscription()
        } else {
            feedAnalytics.logUserSubscriptionCancelled()
        }
    }
    private val feedAnalytics = App.instance.analytics
    /**
     * Read from remote config in onCreate; every click handler and observer that uses these ids
     * runs after that, so they are set before first read.
     */
    private lateinit var sub1Id: String
    private lateinit var sub2Id: String

    companion object {
        /**
         * Both products are read at this offer index and at that offer's first pricing phase.
         */
        const val defaultIndex = 0

        /**
         * What sub2 saves, in whole percent, against twelve sub1 periods. toInt truncates: sub1 at
         * 9.99 gives a baseline of 119.88, and sub2 at 59.99 is 50.04 percent of it, truncated to
         * 50, so the saving is 50.
         */
        fun savingPercent(monthlyAmountMicros: Long, yearlyAmountMicros: Long): Int {
            val monthlyAmount = monthlyAmountMicros / 1000000.0
            val yearPrice = monthlyAmount * 12
            val yearlyAmount = yearlyAmountMicros / 1000000.0
            // A sub2 price above twelve sub1 periods gives a negative result, e.g. 5.00 and 72.00
            // give a baseline of 60.00, 120 percent, and 100 - 120 = -20; the caller hides the
            // label for anything not above zero.
            return 100 - (yearlyAmount / yearPrice * 100).toInt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
        // Sent before the view exists, so the screen that opened the offer learns of it at once;
        // the matching close result goes out from onDestroy.
        setFragmentResult(
            "key_request_subscription_offer_opened",
            bundleOf()
        )
        feedAnalytics.logGoldOfferOpened(navArgs.source)

        sub1Id =
            App.instance.remoteConfig.remoteConfig.getString("subscription1_id")

        sub2Id =
            App.instance.remoteConfig.remoteConfig.getString("subscription2_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionOfferBinding.inflate(inflater, container, false)
        val root = binding!!.root

        // Only the left swipe acts; this listener is fed from the touch listener below and never
        // consumes events itself.
        val swipes = object : GestureTouchListener(requireContext()) {
            override fun onSwipeRight() {}
            override fun onSwipeLeft() {
                val navController = findNavController()
                // Swipe left goes to the feed, in the graph that has one (the main screen's); over a
                // workout or the sign-in the gesture is ignored.
                if (navController.graph.findNode(R.id.fragment_feed) != null) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_global_fragment_feed))
                }
            }
        }
        // Watches the touches without taking them, so the list scrolls and the buttons click.
        val onTouchListener = View.OnTouchListener { view, event ->
            swipes.onTouch(view, event)
            false
        }
        // All three containers share one listener, so a swipe is seen wherever it starts.
        binding!!.let {
            it.scrollView.setOnTouchListener(onTouchListener)
            it.benefitsRecyclerView.setOnTouchListener(onTouchListener)
            it.contentLayout.setOnTouchListener(onTouchListener)
        }

        // Content is shown here, but onViewCreated, which runs right after, switches back to the
        // loading layout until the products arrive.
        binding!!.contentLayout.visibility = View.VISIBLE
        binding!!.loadingLayout.root.visibility = View.GONE
        val benefits = listOf(
            SubscriptionOfferBenefit(
                iconResId = R.drawable.ic_plans,
                titleResId = R.string.all_plans,
                descriptionResId = R.string.all_plans_description
            ),
            SubscriptionOfferBenefit(
                iconResId = R.drawable.ic_exercises,
                titleResId = R.string.all_exercises,
                descriptionResId = R.string.all_exercises_description
            ),
            SubscriptionOfferBenefit(
                iconResId = R.drawable.ic_star_tequilla,
                titleResId = R.string.benefit_favorites,
                descriptionResId = R.string.benefit_favorites_description
            ),
            SubscriptionOfferBenefit(
                iconResId = R.drawable.ic_heart_full,
                titleResId = R.string.unlimited_hearts,
                descriptionResId = R.string.unlimited_hearts_description
            ),
            SubscriptionOfferBenefit(
                iconResId = R.drawable.ic_noads,
                titleResId = R.string.no_ads,
                descriptionResId = R.string.no_ads_description
            ),
        )
        // The benefits are fixed resources, not billing data, so the list is filled before any
        // product loads.
        binding!!.benefitsRecyclerView.adapter = BenefitsRVAdapter(requireContext(), benefits)
        binding!!.subscription1Button.setOnClickListener {
            feedAnalytics.logGoldOfferCtaClicked(sub1Id)
            // The cast needs the hosting activity to be a BaseActivity; the purchase outcome comes
            // back through onPurchaseUpdated.
            viewModel.billingRepository.launchBillingFlow(
                requireActivity() as BaseActivity,
                sub1Id
            )
        }
        binding!!.subscription2Button.setOnClickListener {
            feedAnalytics.logGoldOfferCtaClicked(sub2Id)
            viewModel.billingRepository.launchBillingFlow(
                requireActivity() as BaseActivity,
                sub2Id
            )
        }

        binding!!.saveOfferText.setOnClickListener {
            // The label advertises sub2's saving: a tap on it counts as interest in sub2.
            feedAnalytics.logGoldOfferCtaClicked(sub2Id)
        }

        binding!!.agreementButton.setOnClickListener { }

        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(binding!!.scrollView))

        binding!!.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction of the fragment, including the pop after a purchase, so the
        // close result and log follow each opened one.
        setFragmentResult(
            "key_request_close_subscription_offer",
            bundleOf()
        )
        feedAnalytics.logGoldOfferClosed()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers tied to viewLifecycleOwner are stopped by now, so none of them reaches the
        // null binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.contentLayout.visibility = View.GONE
        binding!!.loadingLayout.root.visibility = View.VISIBLE

        // The observers are registered on the view lifecycle right after, so they run only while
        // this view exists.
        viewModel.connectToBillingService()

        // The emitted value is ignored; the observer reads both products from the repository, and
        // a product with no details leaves its price, period and trial fields as laid out.
        viewModel.productsLoaded.observe(viewLifecycleOwner) {
            val productDetails1 = viewModel.billingRepository.getProductDetails(sub1Id)
            productDetails1?.let {
                // Only the first offer and its first pricing phase are shown; a product without
                // offer details or pricing phases makes these !! calls throw.
                val offer = it.subscriptionOfferDetails!![defaultIndex]
                val pricingPhases = offer.pricingPhases!!.pricingPhaseList
                val defaultPricingPhase = pricingPhases.first()

                binding!!.subscription1Price.text = defaultPricingPhase.formattedPrice
                binding!!.subscription1Period.text = getString(
                    R.string.offer_currency_period,
                    defaultPricingPhase.priceCurrencyCode,
                    getBillingPeriodLabel(defaultPricingPhase.billingPeriod)
                )

                binding!!.subscription1FreeTrial.text =
                    getFreeTrialText(defaultPricingPhase.billingPeriod)
            }

            val productDetails2 = viewModel.billingRepository.getProductDetails(sub2Id)
            productDetails2?.let {
                val offer = it.subscriptionOfferDetails!![defaultIndex]
                val pricingPhases = offer.pricingPhases!!.pricingPhaseList
                val defaultPricingPhase = pricingPhases.first()

                binding!!.subscription2Price.text = defaultPricingPhase.formattedPrice
                binding!!.subscription2FreeTrial.text =
                    getFreeTrialText(defaultPricingPhase.billingPeriod)
                binding!!.subscription2Period.text = getString(
                    R.string.offer_currency_period,
                    defaultPricingPhase.priceCurrencyCode,
                    getBillingPeriodLabel(defaultPricingPhase.billingPeriod)
                )
            }

            // Each price string falls back to an empty string when the product or any level below
            // it is missing, so the description still formats.
            val yearlyPrice = viewModel.billingRepository.getProductDetails(sub2Id)
                ?.subscriptionOfferDetails
                ?.get(defaultIndex)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.first()
                ?.formattedPrice
                ?: ""

            val monthlyPrice = viewModel.billingRepository.getProductDetails(sub1Id)
                ?.subscriptionOfferDetails
                ?.get(defaultIndex)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.first()
                ?.formattedPrice
                ?: ""

            binding!!.descriptionText.text = getString(
                R.string.subscription_offer_description,
                yearlyPrice,
                monthlyPrice
            )

            // save calculation
            val monthlyDetails = viewModel.billingRepository.getProductDetails(sub1Id)
            val yearlyDetails = viewModel.billingRepository.getProductDetails(sub2Id)
            // The saving label appears only when both products are known and sub2 costs less than
            // twelve sub1 periods; otherwise it is hidden.
            if (monthlyDetails != null && yearlyDetails != null) {
                val monthlyAmountMicros = monthlyDetails
                    .subscriptionOfferDetails!![defaultIndex]
                    .pricingPhases!!
                    .pricingPhaseList
                    .first()
                    .priceAmountMicros
                val yearlyAmountMicros = yearlyDetails
                    .subscriptionOfferDetails!![defaultIndex]
                    .pricingPhases!!
                    .pricingPhaseList
                    .first()
                    .priceAmountMicros
                val saving = savingPercent(monthlyAmountMicros, yearlyAmountMicros)

                if (saving > 0) {
                    binding!!.saveOfferText.text =
                        getString(R.string.save_offer, saving)
                } else {
                    binding!!.saveOfferText.visibility = View.GONE
                }
            } else {
                binding!!.saveOfferText.visibility = View.GONE
            }

            // show layout
            binding!!.contentLayout.visibility = View.VISIBLE
            binding!!.loadingLayout.root.visibility = View.GONE
        }

        viewModel.updateDone.observe(viewLifecycleOwner) {
            feedAnalytics.logUserSubscribed()

            // The dialog pops first, so the screen below is the current destination when its
            // listeners run (the feed opens the plans from there); results wait for listeners
            // not yet started. Favorite sources get an extra result before the general one.
            findNavController().popBackStack()
            if (navArgs.source == "favorite_feed" || navArgs.source == "favorite_workout") {
                setFragmentResult("key_request_subscribe_after_favorite", bundleOf())
            }

            setFragmentResult(
                "key_request_user_subscribed",
                bundleOf()
            )

            // These sources also ask the screen below to open the plans after the general result.
            if (navArgs.source == "feed" || navArgs.source == "statistics" || navArgs.source == "splash" || navArgs.source == "login") {
                setFragmentResult(
                    "key_request_show_plans",
                    bundleOf()
                )
            }

            // Confirms the subscription with a general notification once all results are posted.
            val notification = NotificationData(
                NotificationType.GENERAL_NOTIFICATION,
                requireActivity().getString(R.string.notification_user_subscribed_title),
                requireActivity().getString(R.string.notification_user_subscribed_body)
            )
            NotificationUtils.show(requireActivity(), notification)
        }

        viewModel.updateStarted.observe(viewLifecycleOwner) {
            // the event is handled only once
            val content = if (it.hasBeenHandled) {
                null
            } else {
                it.hasBeenHandled = true
                it.content
            }
            if (content != null) {
                binding!!.contentLayout.visibility = View.GONE
                binding!!.loadingLayout.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the first scroll past 10 pixels and then unregisters itself, so the event is logged at
     * most once per listener.
     */
    private inner class ScrollListener(private val view: SwipeableScrollView) :
        ViewTreeObserver.OnScrollChangedListener {

        override fun onScrollChanged() {
            val scrollY = view.scrollY
            if (scrollY > 10) {
                feedAnalytics.logGoldOfferScrolled()
                view.viewTreeObserver.removeOnScrollChangedListener(this)
            }
        }
    }

    /**
     * For an ISO 8601 billing period such as P1W, P1M or P1Y the character at index 2 is the unit:
     * P1W gives weekly, P1M monthly, and any other letter yearly.
     */
    private fun getBillingPeriodLabel(billingCycle: String): String {
        val period = billingCycle[2]
        return when {
            period == 'W' -> getString(R.string.weekly)
            period == 'M' -> getString(R.string.monthly)
            else -> getString(R.string.yearly)
        }
    }

    /**
     * Trial length is picked from the same unit letter: W gives 1 day, M gives 7 and any other
     * letter 10. All three branches use the day label, so P1M formats free_trial_days with 7 and
     * that label.
     */
    private fun getFreeTrialText(billingCycle: String): String {
        val period = billingCycle[2]
        val days: Int
        val label: String = when {
            period == 'W' -> {
                days = 1
                getString(R.string.day)
            }
            period == 'M' -> {
                days = 7
                getString(R.string.day)
            }
            else -> {
                days = 10
                getString(R.string.day)
            }
        }

        return getString(
            R.string.free_trial_days,
            days,
            label
        )
    }
}
