/*
 * Supplies the built-in filter list through one lazily created shared instance. getInst creates
 * the instance on its first call. getLocalFilters returns a newly built list of 46 FilterInfo
 * entries, each pairing a numeric title with a Hildesheim.FilterType and a raw resource id, all
 * with degree 0. Each call gives the caller a separate list, so changing one list does not affect
 * the lists returned later.
 */
package com.fennera.photoeditor.Karlsruhe;

import com.fennera.photoeditor.Hildesheim;
import com.fennera.photoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class FilterProvider {

    /**
     * Null until the first getInst call.
     */
    private static FilterProvider mInstance = null;

    public static FilterProvider getInst() {
        // The outer check skips locking once the instance exists. The inner check, made while
        // holding the class lock, stops a thread that was waiting on the lock from creating a
        // second instance after another thread has already created one.
        if (mInstance == null) {
            synchronized (FilterProvider.class) {
                if (mInstance == null) {
                    mInstance = new FilterProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private so that getInst is the only way to obtain an instance.
     */
    private FilterProvider() {
    }

    public List<FilterInfo> getLocalFilters() {
        // The list is rebuilt on every call rather than cached, so every FilterInfo is created
        // anew each time.
        List<FilterInfo> filters = new ArrayList<>();
        // Titles run from "1" to "46" in insertion order, so the entry at index i has title i + 1.
        // This NORMAL entry reuses R.raw.afterglow, the same raw id as entry "2", so the raw id
        // alone does not tell these two apart; their type does.
        filters.add(new FilterInfo("1", Hildesheim.FilterType.NORMAL, 0,R.raw.afterglow));
        filters.add(new FilterInfo("2", Hildesheim.FilterType.ACV_afterglow, 0,R.raw.afterglow));
        filters.add(new FilterInfo("3", Hildesheim.FilterType.ACV_alice_in_wonderland, 0,R.raw.alice_in_wonderland));
        filters.add(new FilterInfo("4", Hildesheim.FilterType.ACV_ambers, 0,R.raw.ambers));
        filters.add(new FilterInfo("5", Hildesheim.FilterType.ACV_august_march, 0,R.raw.august_march));
        filters.add(new FilterInfo("6", Hildesheim.FilterType.ACV_aurora, 0,R.raw.aurora));
        filters.add(new FilterInfo("7", Hildesheim.FilterType.ACV_blood_orange, 0,R.raw.blood_orange));
        filters.add(new FilterInfo("8", Hildesheim.FilterType.ACV_blue_poppies, 0,R.raw.blue_poppies));
        filters.add(new FilterInfo("9", Hildesheim.FilterType.ACV_carousel, 0,R.raw.carousel));
        filters.add(new FilterInfo("10", Hildesheim.FilterType.ACV_cold_desert, 0,R.raw.cold_desert));
        filters.add(new FilterInfo("11", Hildesheim.FilterType.ACV_cold_heart, 0,R.raw.cold_heart));
        filters.add(new FilterInfo("12", Hildesheim.FilterType.ACV_digital_film, 0,R.raw.digital_film));
        filters.add(new FilterInfo("13", Hildesheim.FilterType.ACV_documentary, 0,R.raw.documentary));
        filters.add(new FilterInfo("14", Hildesheim.FilterType.ACV_electric, 0,R.raw.electric));
        filters.add(new FilterInfo("15", Hildesheim.FilterType.ACV_ghosts_in_your_head, 0,R.raw.ghosts_in_your_head));
        filters.add(new FilterInfo("16", Hildesheim.FilterType.ACV_good_luck_charm, 0,R.raw.good_luck_charm));
        filters.add(new FilterInfo("17", Hildesheim.FilterType.ACV_green_envy, 0,R.raw.green_envy));
        filters.add(new FilterInfo("18", Hildesheim.FilterType.ACV_humming_bees, 0,R.raw.humming_bees));
        filters.add(new FilterInfo("19", Hildesheim.FilterType.ACV_hummingbirds, 0,R.raw.hummingbirds));
        filters.add(new FilterInfo("20", Hildesheim.FilterType.ACV_kiss_kiss, 0,R.raw.kiss_kiss));
        filters.add(new FilterInfo("21", Hildesheim.FilterType.ACV_left_hand_blues, 0,R.raw.left_hand_blues));
        filters.add(new FilterInfo("22", Hildesheim.FilterType.ACV_light_parades, 0,R.raw.light_parades));
        filters.add(new FilterInfo("23", Hildesheim.FilterType.ACV_lullabye, 0,R.raw.lullabye));
        filters.add(new FilterInfo("24", Hildesheim.FilterType.ACV_midnight_hour, 0,R.raw.midnight_hour));
        filters.add(new FilterInfo("25", Hildesheim.FilterType.ACV_moth_wings, 0,R.raw.moth_wings));
        filters.add(new FilterInfo("26", Hildesheim.FilterType.ACV_old_postcards, 0,R.raw.old_postcards));
        filters.add(new FilterInfo("27", Hildesheim.FilterType.ACV_old_postcards_ii, 0,R.raw.old_postcards_ii));
        filters.add(new FilterInfo("28", Hildesheim.FilterType.ACV_peacock_feathers, 0,R.raw.peacock_feathers));
        filters.add(new FilterInfo("29", Hildesheim.FilterType.ACV_pistol, 0,R.raw.pistol));
        filters.add(new FilterInfo("30", Hildesheim.FilterType.ACV_ragdoll, 0,R.raw.ragdoll));
        filters.add(new FilterInfo("31", Hildesheim.FilterType.ACV_rivers_and_rain, 0,R.raw.rivers_and_rain));
        filters.add(new FilterInfo("32", Hildesheim.FilterType.ACV_rose_thorns_one, 0,R.raw.rose_thorns_one));
        filters.add(new FilterInfo("33", Hildesheim.FilterType.ACV_rose_thorns_two, 0,R.raw.rose_thorns_two));
        filters.add(new FilterInfo("34", Hildesheim.FilterType.ACV_set_you_free, 0,R.raw.set_you_free));
        filters.add(new FilterInfo("35", Hildesheim.FilterType.ACV_snow_white, 0,R.raw.snow_white));
        filters.add(new FilterInfo("36", Hildesheim.FilterType.ACV_sparks, 0,R.raw.sparks));
        filters.add(new FilterInfo("37", Hildesheim.FilterType.ACV_toes_in_the_ocean, 0,R.raw.toes_in_the_ocean));
        filters.add(new FilterInfo("38", Hildesheim.FilterType.ACV_twin_lungs, 0,R.raw.twin_lungs));
        filters.add(new FilterInfo("39", Hildesheim.FilterType.ACV_tz_curves_s, 0,R.raw.tz_curves_s));
        filters.add(new FilterInfo("40", Hildesheim.FilterType.ACV_wild_at_heart, 0,R.raw.wild_at_heart));
        filters.add(new FilterInfo("41", Hildesheim.FilterType.ACV_window_warmth, 0,R.raw.window_warmth));
        filters.add(new FilterInfo("42", Hildesheim.FilterType.ACV_daisyspell, 0,R.raw.daisyspell));
        filters.add(new FilterInfo("43", Hildesheim.FilterType.ACV_goldvase, 0,R.raw.goldvase));
        filters.add(new FilterInfo("44", Hildesheim.FilterType.ACV_lemonpell, 0,R.raw.lemonpell));
        filters.add(new FilterInfo("45", Hildesheim.FilterType.ACV_oldpoppy, 0,R.raw.oldpoppy));
        filters.add(new FilterInfo("46", Hildesheim.FilterType.ACV_ivorybow, 0,R.raw.ivorybow));


        // The returned list always holds 46 entries, so its last index is 45.
        return filters;
    }

}
