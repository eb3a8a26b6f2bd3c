/*
 * Helpers the Robolectric screen tests share for reaching views: opening MainActivity on a tab
 * through its bottom navigation, finding the fragment the nav host shows, laying out and returning
 * a list row, reading TextView texts, and reading private fields by reflection.
 */
package com.example.coremining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.coremining.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the screen tests share: opening a tab, reading rows and texts. */
final class Ui {

    /** MainActivity with the tab chosen through its bottom navigation, once its calls are answered. */
    static MainActivity openTab(int tab) throws Exception {
        // Settled before switching tabs so the activity's start-up calls are answered first; the
        // second settle covers the tab's own calls.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        StandIn.settle();
        return activity;
    }

    /** The fragment the nav host shows. */
    static Fragment navFragment(FragmentActivity main) {
        // The nav host's child fragment manager marks the destination it shows as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling and then idling 50 ms lets the list lay that row out; without it the holder is
        // null and the next line throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Three overloads, because View, Activity and Dialog share no type that declares findViewById.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Dialog parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Object field(Object owner, String name) throws Exception {
        // Only fields declared on the runtime class itself are found, not inherited ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
