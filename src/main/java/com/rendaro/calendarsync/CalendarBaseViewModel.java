/*
 * Exposes calendar sync actions to screens. Adding events runs in the background through a helper
 * in CalendarBaseViewModelKt. Removing deletes each stored event id through the repository, clears
 * the stored id list, then signals observers.
 */
package com.rendaro.calendarsync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppPreferences;
import unnamed.MutableLiveEvent;
import unnamed.ReminderSlot;

public class CalendarBaseViewModel extends ViewModel {
    public final CalendarRepository calendarRepository;
    public final MutableLiveEvent<Unit> calendarUpdatedEvent;
    public final MutableLiveEvent<Unit> calendarUpdateFailedEvent;

    public CalendarBaseViewModel(CalendarRepository calendarRepository) {
        this.calendarRepository = calendarRepository;
        this.calendarUpdatedEvent = new MutableLiveEvent<>();
        this.calendarUpdateFailedEvent = new MutableLiveEvent<>();
    }

    /**
     * Launches on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
     * model is cleared; the helper receives this view model, the title, a fixed app link and the
     * slots.
     */
    public final void addCalendarEvents(Context context, List<ReminderSlot> workoutsInfo, String title) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CalendarBaseViewModelKt.addCalendarEvents(
                this, context, title, "https://app.example/app.html", workoutsInfo, continuation));
    }

    public final void removeCalendarEvents(Context context) {
        for (Long eventId : AppPreferences.INSTANCE.getCalendarEventIds()) {
            calendarRepository.deleteEvent(context, eventId);
        }
        // Dropping the key after the deletes keeps preferences from listing ids of events that no
        // longer exist; apply writes the change asynchronously.
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        editor.remove("key_calendar_event_ids");
        editor.apply();

        calendarUpdatedEvent.post(Unit.INSTANCE);
    }
}
