/*
 * Holds the settings screen's views as typed final fields, filled from one array that the data
 * binding library hands to the constructor. Each array index always goes to the same field, so the
 * order of the array, not the names, decides which view lands where.
 */
package com.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendaro.R;

/**
 * The binding of fragment_settings: the views the settings screen uses.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final View viewBackground;
    public final TextView tvDailyGoal;
    public final CompoundButton switchReminder;
    public final CompoundButton switchTrainingMusic;
    public final CompoundButton switchCalendarSync;
    public final View itemGamingHours;
    public final TextView tvGamingHours;
    public final TextView tvTitleSubscriptions;
    public final View viewManageSubscriptions;
    public final View viewSubscriptionsDivider;
    public final View itemRateApp;
    public final View itemShare;
    public final View itemContact;
    public final View itemAbout;
    public final View itemTerms;
    public final View itemHelp;
    public final View itemLanguage;
    public final View itemPrivacy;
    public final TextView tvVersion;
    public final View viewLoading;

    /**
     * views must hold at least 20 entries, or an ArrayIndexOutOfBoundsException is thrown. An
     * entry of the wrong type at a cast index throws a ClassCastException.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, View[] views) {
        super(bindingComponent, root, 0);
        viewBackground = views[0];
        // Casts appear only where a field needs a TextView or CompoundButton. For example,
        // views[2] must be a CompoundButton, while views[0] may be any View.
        tvDailyGoal = (TextView) views[1];
        switchReminder = (CompoundButton) views[2];
        switchTrainingMusic = (CompoundButton) views[3];
        switchCalendarSync = (CompoundButton) views[4];
        itemGamingHours = views[5];
        tvGamingHours = (TextView) views[6];
        tvTitleSubscriptions = (TextView) views[7];
        viewManageSubscriptions = views[8];
        viewSubscriptionsDivider = views[9];
        itemRateApp = views[10];
        itemShare = views[11];
        itemContact = views[12];
        itemAbout = views[13];
        itemTerms = views[14];
        itemHelp = views[15];
        itemLanguage = views[16];
        itemPrivacy = views[17];
        tvVersion = (TextView) views[18];
        // Index 19 is the last one read; any further entries are ignored.
        viewLoading = views[19];
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal chooses the concrete binding class for R.layout.fragment_settings; this
        // abstract class is never built directly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, null);
    }
}
