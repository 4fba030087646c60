/*
 * Builds the intro screen, which shows a list of hints and starts a workout with up to three
 * trainings. Trainings from the ad content navigation argument come first, in their given order.
 * Any remaining slots are filled from a JSON list read from remote config. The assembled list is
 * captured by the start button's click handler and passed to the workout card destination. The
 * system back action is swallowed while this screen is shown.
 */
package com.rendaro.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rendaro.app.App
import com.rendaro.trainings.model.TrainingCategoryType
import com.rendaro.trainings.model.TrainingHintsType
import com.rendaro.workout.model.WorkoutTraining
import unnamed.BaseFragment
import unnamed.FragmentIntroBinding
import unnamed.IntroFragmentArgs
import unnamed.IntroFragmentDirections
import unnamed.StringArrayAdapter
import unnamed.toIntroTrainings

class IntroFragment : BaseFragment() {

    private val args by navArgs<IntroFragmentArgs>()

    private var binding: FragmentIntroBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)

        App.instance.analytics.logIntroHowToViewed()

        var trainings =
            mutableListOf<WorkoutTraining>()

        // Copies at most the first three ad trainings; if adContent or its trainings is null, the
        // list stays empty and all three slots come from remote config.
        args.adContent?.trainings?.take(3)?.forEach(trainings::add)

        // fill up to three trainings from the remote config list
        if (trainings.size < 3) {
            val introTrainingsJson =
                App.instance.remoteConfig.remoteConfig.getString("intro_workout_trainings")
            val gson = GsonBuilder().create()
            // The TypeToken supplies the full List<WorkoutTraining> type, because a plain class
            // literal loses the element type to erasure.
            val orderedWorkoutIntroTrainings: List<WorkoutTraining> = gson.fromJson(
                introTrainingsJson,
                TypeToken.getParameterized(List::class.java, WorkoutTraining::class.java).type
            )
            // Only the missing count is taken, so the total never passes three; e.g. one ad
            // training leaves take(2) from the converted remote list.
            trainings.addAll(orderedWorkoutIntroTrainings.toIntroTrainings().take(3 - trainings.size))
        }

        // Hints come from the string array whose resource id MAP_BY_KEY holds for the intro
        // category key; that key must be present, or the !! throws.
        binding!!.hintsList.adapter = StringArrayAdapter(
            requireContext(),
            resources.getStringArray(TrainingHintsType.MAP_BY_KEY[TrainingCategoryType.INTRO.key]!!.resourceId)
        )


        // The click handler captures the list built above, so later changes to remote config do
        // not affect a screen that is already open.
        binding!!.startButton.setOnClickListener {
            findNavController().navigate(
                IntroFragmentDirections.toWorkoutCard(
                    trainings.toTypedArray()
                )
            )
        }

        /** just blocking default android back system action */
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { /*do nothing*/
        }

        return binding!!.root
    }

}
