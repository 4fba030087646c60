package com.rendaro.calendarsync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.CalendarRepository;
import unnamed.MutableLiveEvent;
import unnamed.Unit;
import unnamed.dm0;
import unnamed.lr;
import unnamed.nv;

public class CalendarBaseViewModel extends BaseViewModel {
    public final CalendarRepository calendarRepository;
    public final MutableLiveEvent<Unit> calendarClearedEvent;
    public final MutableLiveEvent<Unit> eventsAddedEvent;

    public CalendarBaseViewModel(CalendarRepository calendarRepository) {
        // The events flag is created here so observers can attach before any call to
        // addCalendarEvents or removeCalendarEvents posts to it.
        this.calendarRepository = calendarRepository;
        this.calendarClearedEvent = new MutableLiveEvent<>();
        this.eventsAddedEvent = new MutableLiveEvent<>();
    }

    public final void addCalendarEvents(Context context, List workoutsInfo, String calendarName) {
        lr.y(dm0.Q(this), nv.b, new CalendarBaseViewModel$addCalendarEvents$1(
                this, context, calendarName, "https://app.example/app.html", workoutsInfo, null), 2);
    }

    public final void removeCalendarEvents(Context context) {
        // Every stored event is deleted before the id list is removed. Removing the key first
        // would lose the ids that still need deleting.
        for (Long eventId : AppPreferences.getCalendarEventIds()) {
            calendarRepository.deleteEvent(context, eventId);
        }
        SharedPreferences.Editor editor = AppPreferences.preferences.edit();
        editor.remove("key_calendar_event_ids");
        editor.apply();

        // This is posted even when no event ids were stored.
        calendarClearedEvent.post(Unit.INSTANCE);
    }
}
