/*
 * Turns a list of FeedItem objects into RecyclerView rows of four kinds: training cards, native ad
 * cards, question cards and intro cards. getItemViewType maps each item's runtime class to a code
 * from 0 to 3. onCreateViewHolder inflates the layout for that code and wraps it in a holder, and
 * onBindViewHolder passes the item at that position to the holder's bind. Every holder extends
 * BaseViewHolder, which puts a gesture touch listener on the row. Holders report user actions
 * through the constructor callbacks, finding items in the shared items list by
 * bindingAdapterPosition. Question and intro cards share CardBinding, whose slots hold different
 * view classes in each layout, so each holder casts the slots to the classes its own layout
 * supplies.
 */
package com.rendaro.feed

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.ads.VideoController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rendaro.R
import com.rendaro.questions.InputAnswer
import com.rendaro.questions.QuestionType
import com.rendaro.trainings.model.TrainingType
import unnamed.AnswersAdapter
import unnamed.CardBinding
import unnamed.ClickHandler
import unnamed.DebouncedClickListener
import unnamed.FeedAdItem
import unnamed.FeedIntroItem
import unnamed.FeedItem
import unnamed.FeedTrainingItem
import unnamed.GestureTouchListener
import unnamed.NativeAdBinding
import unnamed.Question
import unnamed.TrainingItemBinding
import unnamed.UserSession

/**
 * Keeps the caller's ArrayList itself, not a copy, and reads it by position on every bind and
 * click. Any change the caller makes to items must therefore be reported through the RecyclerView
 * notify methods, or positions and click lookups fall out of step with the rows on screen.
 */
class FeedAdapter(val context: Context,
                  val items: ArrayList<FeedItem>,
                  val onItemClick: (position: Int) -> Unit,
                  val onItemLongClick: (position: Int, item: View) -> Unit,
                  val onItemSelected: (item: FeedItem) -> Unit,
                  val onStartTraining: (trainingKey: String) -> Unit,
                  val onAnswerSubmitted: (questionId: Long, answer: InputAnswer?) -> Unit,
                  val onFavoriteClick: (trainingKey: String) -> Unit
) : RecyclerView.Adapter<FeedAdapter.BaseViewHolder>() {

    /**
     * Created once from the adapter's context and shared by every onCreateViewHolder call.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both tints are resolved once here, so bind does not call ContextCompat for each training
     * row; the favorite click handler resolves its colors again on each click.
     */
    val tequilaColor = ContextCompat.getColor(context, R.color.tequilla)
    val secondaryPurpleColor = ContextCompat.getColor(context, R.color.secondary_purple)

    /**
     * The row count is the current size of items, read on each call.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Picks the layout from the item's class, not from its position. For example, a FeedAdItem at
     * position 3 gives 1, so that row gets a NativeAdViewHolder. Any other FeedItem subclass gives
     * -1, which onCreateViewHolder handles in its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FeedTrainingItem -> 0
            is FeedAdItem -> 1
            is Question -> 2
            is FeedIntroItem -> 3
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                // A type-0 code gives a training card bound through TrainingItemBinding.
                val binding = TrainingItemBinding.inflate(inflater, parent)
                TrainingViewHolder(binding)
            }
            1 -> {
                // attachToParent is false because RecyclerView adds the row to the parent itself
                // when it lays out the holder.
                val binding: NativeAdBinding = DataBindingUtil.inflate(inflater, R.layout.item_native_ad, parent, false)
                NativeAdViewHolder(binding)
            }
            2 -> {
                // The question layout is inflated without attaching it, and its children are then
                // looked up one by one below.
                val view = inflater.inflate(R.layout.item_question, parent, false)
                // Id of the view being looked up, reported when it is missing.
                var missingId = R.id.btn_send_answer
                // Each lookup first stores its id in missingId, then exits the run block with null
                // if the view is absent. The id in the message is therefore the first one not
                // found. For example, if card_input is missing, missingId was just set to
                // card_input, and the exception names that resource. The assignments must stay
                // before their own lookups for the message to be right.
                val binding = run {
                    val sendButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_send_answer) ?: return@run null
                    missingId = R.id.card_answer
                    val cardAnswer = ViewBindings.findChildViewById<CardView>(view, R.id.card_answer) ?: return@run null
                    missingId = R.id.card_input
                    val cardInput = ViewBindings.findChildViewById<CardView>(view, R.id.card_input) ?: return@run null
                    missingId = R.id.edittext_answer
                    val answerInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edittext_answer) ?: return@run null
                    missingId = R.id.lv_question
                    val questionAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lv_question) ?: return@run null
                    missingId = R.id.rv_answers
                    val answersList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_answers) ?: return@run null
                    missingId = R.id.textinput_answer
                    val answerLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.textinput_answer) ?: return@run null
                    missingId = R.id.tv_answer
                    val answerText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_answer) ?: return@run null
                    missingId = R.id.tv_question
                    val questionText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_question) ?: return@run null
                    missingId = R.id.tv_your_answer
                    val yourAnswerText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_your_answer) ?: return@run null
                    // The slot order gives each slot its meaning, because the intro card fills the
                    // same slots with other views. The root cast throws ClassCastException if the
                    // layout's root is not a ConstraintLayout.
                    CardBinding(view as ConstraintLayout, sendButton, cardAnswer, cardInput, answerInput,
                        questionAnimation, answersList, answerLayout, answerText, questionText, yourAnswerText)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                // A type-2 code gives a question card over the CardBinding built above.
                QuestionViewHolder(binding)
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_feed_intro, parent, false)
                // Id of the view being looked up, reported when it is missing.
                var missingId = R.id.group_training
                // This block uses the same first-missing-id reporting as the question card, but
                // checks the intro layout's ten views.
                val binding = run {
                    val trainingGroup = ViewBindings.findChildViewById<Group>(view, R.id.group_training) ?: return@run null
                    missingId = R.id.img_heart_activate
                    val heartImage = ViewBindings.findChildViewById<ImageView>(view, R.id.img_heart_activate) ?: return@run null
                    missingId = R.id.img_intro
                    val introImage = ViewBindings.findChildViewById<ImageView>(view, R.id.img_intro) ?: return@run null
                    missingId = R.id.lv_intro
                    val introAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lv_intro) ?: return@run null
                    missingId = R.id.lv_swipe_up
                    val swipeAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lv_swipe_up) ?: return@run null
                    missingId = R.id.tv_description
                    val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description) ?: return@run null
                    missingId = R.id.tv_hearts_active
                    val heartsText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_hearts_active) ?: return@run null
                    missingId = R.id.tv_how_to
                    val howToText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_how_to) ?: return@run null
                    missingId = R.id.tv_name
                    val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name) ?: return@run null
                    missingId = R.id.tv_title
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@run null
                    // Same CardBinding type as the question card, but with different view classes
                    // in the same slots. For example, answersListOrNameText is a RecyclerView for
                    // questions and a TextView here.
                    CardBinding(view as ConstraintLayout, trainingGroup, heartImage, introImage, descriptionText,
                        introAnimation, nameText, swipeAnimation, titleText, heartsText, howToText)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                // A type-3 code gives an intro card.
                IntroViewHolder(binding)
            }
            else -> {
                // An unknown type (-1) still gets a training card. TrainingViewHolder.bind sets
                // nothing for items that are not FeedTrainingItem, so such a row keeps whatever
                // content its views already had.
                val binding = TrainingItemBinding.inflate(inflater, parent)
                TrainingViewHolder(binding)
            }
        }
    }

    /**
     * Returns the same object stored in items at that index. An index outside 0 until items.size
     * throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): FeedItem {
        return items[position]
    }

    /**
     * Inner, so each holder can reach the adapter's context, items and callbacks.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is attached once per holder, and the position is read when the gesture
            // happens, not when the holder was created. A recycled holder therefore reports the
            // row it currently shows. bindingAdapterPosition can be RecyclerView.NO_POSITION, and
            // the callbacks get that value unchanged.
            view.setOnTouchListener(object : GestureTouchListener(context) {
                override fun onLongPress() {
                    onItemLongClick(this@BaseViewHolder.bindingAdapterPosition, itemView)
                }

                override fun onTap() {
                    onItemClick(this@BaseViewHolder.bindingAdapterPosition)
                }
            })
        }

        abstract fun bind(item: FeedItem)
    }

    /**
     * Listeners are set in init, once per holder. Each handler looks up its item by position at
     * click time, because the holder is reused across positions.
     */
    inner class TrainingViewHolder(val binding: TrainingItemBinding) : BaseViewHolder(binding.root) {

        init {
            // Tapping the title passes the whole FeedItem to onItemSelected.
            binding.titleText.setOnClickListener { _ ->
                onItemSelected(items[bindingAdapterPosition])
            }
            // The cast holds because this holder is built only for code 0 and for unknown codes.
            binding.actionText.setOnClickListener { _ ->
                onStartTraining((items[bindingAdapterPosition] as FeedTrainingItem).trainingId)
            }
            // 200L is passed to DebouncedClickListener, and the click handling lives in
            // onDebouncedClick.
            binding.favoriteIcon.setOnClickListener(object : DebouncedClickListener(200L) {
                override fun onDebouncedClick(v: View) {
                    // The position is qualified with this@TrainingViewHolder because the handler
                    // is inside an anonymous object.
                    val item = items[this@TrainingViewHolder.bindingAdapterPosition]
                    val trainingItem = item as FeedTrainingItem
                    // Show the favorite state the training is about to get.
                    if (UserSession.userInfo != null) {
                        // isFavorite is read from the list as it is before onFavoriteClick
                        // runs. A training not yet in favorites turns tequila, one already in
                        // favorites turns secondary purple.
                        val isFavorite = UserSession.userInfo?.favoriteTrainings != null &&
                                UserSession.userInfo!!.favoriteTrainings!!.contains(trainingItem.trainingId)
                        // With no userInfo, the tint is left unchanged and only the callback below
                        // runs.
                        binding.favoriteIcon.setColorFilter(ContextCompat.getColor(context, if (!isFavorite)
                            R.color.tequilla else R.color.secondary_purple), PorterDuff.Mode.SRC_IN)
                    }
                    // onFavoriteClick runs after the tint is set and receives only the training
                    // id.
                    onFavoriteClick(trainingItem.trainingId)
                }
            })
        }

        /**
         * Fills the card from TrainingType data looked up by the item's trainingId. Only the image
         * comes from the item itself.
         */
        override fun bind(item: FeedItem) {
            when(item) {
                is FeedTrainingItem -> {
                    val type = TrainingType.fromKey(item.trainingId)

                    binding.trainingImage.setImageResource(item.imageResId)
                    binding.titleText.text = context.getString(type.titleResId)
                    // heartsActivate is shown as its plain decimal string.
                    binding.heartsText.text = type.heartsActivate.toString()
                    binding.descriptionText.text = context.getString(type.descriptionResId)

                    // A training in favorites is tinted tequila. A training that is not in
                    // favorites, a null favorites list or no userInfo gives secondary purple. The
                    // tint is set on every bind, so a recycled holder never keeps the previous
                    // row's color.
                    binding.favoriteIcon.setColorFilter(
                        if (UserSession.userInfo?.favoriteTrainings?.contains(item.trainingId) == true && UserSession.userInfo != null)
                            tequilaColor else secondaryPurpleColor, PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Uses the CardBinding slots as the intro layout fills them: group, heart image, intro image,
     * description, animation, name, swipe hint, title, hearts and how-to.
     */
    inner class IntroViewHolder(val binding: CardBinding) : BaseViewHolder(binding.root) {

        init {
            // Adds a plain click listener on the row, next to the gesture touch listener set by
            // BaseViewHolder.
            itemView.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
            // Tapping yourAnswerTextOrHowToText reports through the long-click callback and passes the whole row
            // view.
            binding.yourAnswerTextOrHowToText.setOnClickListener {
                // Passes the holder's current position and the row view.
                onItemLongClick(bindingAdapterPosition, itemView)
            }
        }

        /**
         * Items that are not FeedIntroItem leave the card as it is.
         */
        override fun bind(item: FeedItem) {
            when(item) {
                is FeedIntroItem -> {
                    (binding.answerTextOrTitleText as TextView).text = context.getString(item.titleResId)

                    val img = item.imageResId
                    val anim = item.animationResId

                    // An image takes priority over an animation. If both are null, neither branch
                    // runs, and the image and Lottie views keep the visibility from this holder's
                    // previous binding.
                    when {
                        img != null -> {
                            (binding.inputCardOrIntroImage as ImageView).setImageResource(img)
                            (binding.inputCardOrIntroImage as ImageView).visibility = View.VISIBLE
                            // GONE frees the animation's space, so the image can use it.
                            binding.lottieView.visibility = View.GONE
                        }
                        anim != null -> {
                            // The animation repeats without end until the view is rebound or
                            // detached.
                            binding.lottieView.setAnimation(anim)
                            binding.lottieView.repeatCount = LottieDrawable.INFINITE
                            binding.lottieView.playAnimation()
                            (binding.inputCardOrIntroImage as ImageView).visibility = View.INVISIBLE
                            binding.lottieView.visibility = View.VISIBLE
                        }
                    }

                    // With a training, the group is shown, the swipe hint is hidden, and name,
                    // hearts and description come from the training. The let block returns Unit,
                    // so the apply branch runs only when training is null.
                    item.training?.let { training ->
                        (binding.sendButtonOrTrainingGroup as Group).visibility = View.VISIBLE
                        (binding.answerLayoutOrSwipeHint as LottieAnimationView).visibility = View.GONE
                        (binding.answersListOrNameText as TextView).text = context.getString(training.titleResId)
                        // heartsActivate is shown as its decimal string, as on training cards.
                        binding.questionTextOrHeartsText.text = training.heartsActivate.toString()
                        binding.answerInputOrDescriptionText.text = context.getString(training.descriptionResId)
                    } ?: apply {
                        (binding.sendButtonOrTrainingGroup as Group).visibility = View.GONE

                        // The swipe hint is rotated 90 degrees and loops anim_swipeleft. When
                        // showSwipe is false, the hint is hidden and nothing is played.
                        if (item.showSwipe) {
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).visibility = View.VISIBLE
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).rotation = 90f

                            // The swipe view plays the swipe-left animation; lottieView keeps
                            // the intro's own.
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).setAnimation(R.raw.anim_swipeleft)
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).repeatCount = LottieDrawable.INFINITE
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).playAnimation()
                        } else {
                            (binding.answerLayoutOrSwipeHint as LottieAnimationView).visibility = View.GONE
                        }
                    }

                    // Rotate the intro animation if the item is the app intro.
                    binding.lottieView.rotation = if (item.titleResId == R.string.feed_intro_app) 90f else 0f
                }
            }
        }
    }

    /**
     * Fills a question card. Test questions show the answers list, and other types show the text
     * input card.
     */
    inner class QuestionViewHolder(val binding: CardBinding) : BaseViewHolder(binding.root) {

        init {
            // Row taps are sent to onItemClick with the current position.
            itemView.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
        }

        /**
         * Items that are not Question leave the card unchanged.
         */
        override fun bind(item: FeedItem) {
            when(item) {
                is Question -> {
                    // The question text is set the same way for both question kinds.
                    binding.questionTextOrHeartsText.text = item.questionText

                    // Determine the question type.
                    val questionType = QuestionType.mapByCode[item.questionType]!!

                    // An unknown code in item.questionType makes the mapByCode lookup above throw
                    // NullPointerException before this point.
                    when(questionType) {
                        // A new AnswersAdapter is set on each bind. onAnswerSubmitted fires only
                        // for an answer with isCorrect true, and it passes a null InputAnswer. A
                        // wrong choice triggers no callback from here.
                        QuestionType.TEST -> {
                            // Binds RecyclerView and its needed configurations.
                            val answersList = binding.answersListOrNameText as RecyclerView
                            // item.answers!! throws NullPointerException when a test question has
                            // no answers list.
                            answersList.adapter = AnswersAdapter(answersList.context, item.answers!!) { selectedAnswer ->
                                if (selectedAnswer.isCorrect) onAnswerSubmitted(item.id, null)
                            }
                            // Shows / hides views.
                            (binding.answersListOrNameText as RecyclerView).visibility = View.VISIBLE
                            (binding.inputCardOrIntroImage as CardView).visibility = View.GONE
                            (binding.answerCardOrHeartImage as CardView).visibility = View.GONE
                        }
                        else -> {
                            // Hides /shows views.
                            (binding.answersListOrNameText as RecyclerView).visibility = View.GONE
                            (binding.answerCardOrHeartImage as CardView).visibility = View.GONE
                            (binding.inputCardOrIntroImage as CardView).visibility = View.VISIBLE

                            // Submits the typed answer.
                            (binding.sendButtonOrTrainingGroup as Button).setOnClickListener {
                                // The send listener is replaced on every bind, so it always uses
                                // the item now bound. A non-empty field goes to ClickHandler, and
                                // an empty one gets an error and takes focus.
                                when {
                                    (binding.answerInputOrDescriptionText as TextInputEditText).text.toString().isNotEmpty() -> {
                                        // ClickHandler gets this holder, 1, the adapter and the
                                        // question, then handles the send button's click.
                                        ClickHandler(this, 1, this@FeedAdapter, item).onClick(it)
                                    }
                                    else -> (binding.answerInputOrDescriptionText as TextInputEditText).apply {
                                        // The error is set on the edit text itself, not on the
                                        // surrounding TextInputLayout.
                                        error = "ERROR"
                                        // Focus moves to the empty field.
                                        requestFocus()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no listeners of its own beyond the gesture listener set by BaseViewHolder.
     */
    inner class NativeAdViewHolder(val binding: NativeAdBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: FeedItem) {
            // The cast holds because view type 1 is given only to FeedAdItem.
            val nativeAd = (item as FeedAdItem).nativeAd
            // Set properly the views needed in its corresponding views.
            binding.nativeAdView.mediaView = binding.adMedia
            // The headline is then set through this registered view and never hidden.
            binding.nativeAdView.headlineView = binding.adHeadline
            // The body view is shown or hidden below depending on nativeAd.body.
            binding.nativeAdView.bodyView = binding.adBody
            // The call-to-action view is shown or hidden below depending on nativeAd.callToAction.
            binding.nativeAdView.callToActionView = binding.adCallToAction
            // The icon view is shown or hidden below depending on the icon and its drawable.
            binding.nativeAdView.iconView = binding.adIcon
            // The star rating view is shown only when the ad has a rating.
            binding.nativeAdView.starRatingView = binding.adStars
            // The advertiser view is shown only when the ad has no rating but has an advertiser.
            binding.nativeAdView.advertiserView = binding.adAdvertiser
            // Shows and binds the ad info if any view is / are not null.
            (binding.nativeAdView.headlineView as TextView).text = nativeAd.headline
            // Media is set only when the ad has media content and the media view is present.
            nativeAd.mediaContent?.let { content ->
                binding.nativeAdView.mediaView?.let { view ->
                    view.setMediaContent(content)
                }
            }
            // Missing text assets use INVISIBLE, so the card keeps its layout size.
            if (nativeAd.body == null) {
                binding.nativeAdView.bodyView?.visibility = View.INVISIBLE
            } else {
                binding.nativeAdView.bodyView?.visibility = View.VISIBLE
                (binding.nativeAdView.bodyView as TextView).text = nativeAd.body
            }
            // Like the body, a missing call to action stays in the layout as an INVISIBLE view.
            if (nativeAd.callToAction == null) {
                binding.nativeAdView.callToActionView?.visibility = View.INVISIBLE
            } else {
                binding.nativeAdView.callToActionView?.visibility = View.VISIBLE
                (binding.nativeAdView.callToActionView as Button).text = nativeAd.callToAction
            }
            // The icon counts as missing when either the image object or its drawable is null.
            if (nativeAd.icon == null || nativeAd.icon?.drawable == null) {
                binding.nativeAdView.iconView?.visibility = View.INVISIBLE
            } else {
                (binding.nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                binding.nativeAdView.iconView?.visibility = View.VISIBLE
            }
            // At most one of the rating and the advertiser is shown. For example, a rating of 4.5
            // with advertiser text shows 4.5 stars and hides the advertiser. A null rating with a
            // null advertiser hides both.
            if (nativeAd.starRating == null) {
                binding.nativeAdView.starRatingView?.visibility = View.GONE
                if (nativeAd.advertiser == null) {
                    binding.nativeAdView.advertiserView?.visibility = View.GONE
                } else {
                    (binding.nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                    binding.nativeAdView.advertiserView?.visibility = View.VISIBLE
                }
            } else {
                binding.nativeAdView.advertiserView?.visibility = View.GONE
                (binding.nativeAdView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                binding.nativeAdView.starRatingView?.visibility = View.VISIBLE
            }
            // Register the correspondent ad view.
            binding.nativeAdView.setNativeAd(nativeAd)
            // Update the UI for the video status (/if exists/).
            val vc = nativeAd.mediaContent?.videoController
            // A null controller makes the comparison false, so callbacks are set only when the
            // media has video.
            if (vc?.hasVideoContent() == true) {
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }
        }
    }
}
