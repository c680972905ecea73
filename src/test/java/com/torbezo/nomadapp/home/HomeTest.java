package com.torbezo.nomadapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbezo.nomadapp.R;

import org.junit.Test;

public class HomeTest extends HomeTestBase {

    @Test
    public void homeOpensWithBottomBarAndInitials() {
        Activity home = openHome("Ana", "Bell");
        BottomNavigationView bar = view(R.id.activity_home_bottom_nav);
        assertEquals(5, bar.getMenu().size());
        View myTripsTab = bar.findViewById(R.id.my_trips_nav_graph);
        TextView initials = myTripsTab.findViewById(R.id.bottomNavigation_txt_avatar);
        System.out.println(texts(home.getWindow().getDecorView()));
        assertEquals("AB", initials.getText().toString());
    }
}
