/*
 * Exercises the Home screen end to end with a signed-in user: the bottom bar, the My trips list
 * and header, trip creation with a cover and its share invitation, the profile picture, and the
 * Notifications and Feedback tabs. Each test starts through openHome, which leaves the user in the
 * account field. The tests mix taps on real views with direct server calls, either to change data
 * behind the screen or to check what a tap saved. Pictures come in through camera or gallery
 * results, and runCrop always runs after the picture arrives and before the upload is checked.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications.NotificationsFragment;

import io.intercom.android.sdk.StandInMessengerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

public class HomeTest extends HomeTestBase {

    @Test
    public void homeOpensWithBottomBarAndInitials() {
        openHome("Ana", "Bell");
        BottomNavigationView bar = view(R.id.activity_home_bottom_nav);
        // The second entry is the initials, the first letters of the first and last name, taken
        // from the avatar text inside the My trips tab; the next lines check that view directly.
        assertEquals(Arrays.asList("My trips", "AB", "Nomad trips", "Browser", "Notifications", "Feedback"), texts(bar));
        View myTripsTab = bar.findViewById(R.id.my_trips_nav_graph);
        TextView initials = myTripsTab.findViewById(R.id.bottomNavigation_txt_avatar);
        assertEquals("AB", initials.getText().toString());
    }

    @Test
    public void myTripsListHeaderRefreshEmptyStateAndOpenTrip() throws Exception {
        Activity home = openHome("Carla", "Diaz");
        waitUntil("the empty state", () -> view(R.id.fragmentMyTrips_noTripsContainer).getVisibility() == View.VISIBLE);

        // The trip and the bio are written on the server after the screen has loaded, so the list
        // and header only show them after a refresh.
        String tripId = json(call("POST", "trips", account.token, "{\"title\":\"Lisbon\",\"isPublic\":\"false\"}")).getString("_id");
        call("PUT", "users/" + account.id + "/update", account.token, "{\"bio\":\"Likes trains\"}");
        SwipeRefreshLayout swipe = view(R.id.fragmentMyTrips_swipeLayout);
        // Triggers the refresh through the layout's private listener field, the same listener a
        // pull-down gesture calls; if that field is renamed in the library, getDeclaredField
        // throws and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView list = view(R.id.fragmentMyTrips_rv);
        TextView bio = view(R.id.fragmentMyTrips_txt_bio);
        waitUntil("the refreshed list and header", () -> list.getAdapter().getItemCount() == 1 && bio.getText().length() > 0);
        // RecyclerView only builds row views when it is laid out, so measuring it and laying it
        // out at 1000 by 1000 creates the Lisbon row that the text check and the row click below
        // need.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(View.GONE, view(R.id.fragmentMyTrips_noTripsContainer).getVisibility());
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Lisbon", "Likes trains")));

        click(R.id.item_my_trips_layout);
        assertTrue(currentFragment() instanceof TripFragment);
        assertEquals(tripId, currentFragment().getArguments().getString("tripId"));
    }

    @Test
    public void createTripWithCoverThenShareItsInvitation() throws Exception {
        openHome("Eva", "Faro");
        // Storage is granted up front so that picking the cover from the gallery does not stop at
        // a permission request.
        grantStorage();
        click(R.id.fragmentMyTrips_txt_createTrip);
        Dialog create = latestDialog();
        ((TextView) create.findViewById(R.id.dialog_createTrip_name)).setText("Porto weekend");
        ((TextView) create.findViewById(R.id.dialog_createTrip_description)).setText("Bridges and wine");
        ((SwitchCompat) create.findViewById(R.id.dialog_createTrip_switch)).setChecked(true);
        create.findViewById(R.id.dialog_createTrip_cover).performClick();
        clickDialog(R.id.dialog_photo_gallery);
        answerGallery();
        runCrop();
        create.findViewById(R.id.dialog_createTrip_btn).performClick();

        RecyclerView list = view(R.id.fragmentMyTrips_rv);
        // The share dialog shows up as a newer latest dialog than the create dialog, and the list
        // count confirms that the trip also reached My trips.
        waitUntil("the share dialog and the new trip", () -> latestDialog() != create && list.getAdapter().getItemCount() == 1);
        JSONObject trip = json(call("GET", "trips", account.token, null)).getJSONArray("trips").getJSONObject(0);
        assertEquals("Porto weekend", trip.getString("title"));
        assertEquals("Bridges and wine", trip.getString("description"));
        // The switch was turned on, yet the stored trip is not public: here, checked means
        // private.
        assertFalse(trip.getBoolean("isPublic"));
        assertEquals(1, trip.getJSONArray("images").length());

        clickDialog(R.id.dialog_share_button);
        // The share button starts a chooser; the text offered to the target app sits inside the
        // intent wrapped in its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String code = invitationCode(account, trip.getString("_id"));
        // The expected text carries the trip id, the invitation code fetched from the server and
        // the inviter's user id as query parameters, in that order.
        assertEquals("https://nomadapp.app.link/ljto7DkgnV?tripId=" + trip.getString("_id") + "&inviteId=" + code + "&inviterId=" + account.id,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void createTripNeedsAName() {
        openHome("Gus", "Hale");
        click(R.id.fragmentMyTrips_txt_createTrip);
        TextView name = latestDialog().findViewById(R.id.dialog_createTrip_name);
        View create = latestDialog().findViewById(R.id.dialog_createTrip_btn);
        assertFalse(create.isEnabled());
        name.setText("x");
        assertTrue(create.isEnabled());
        name.setText("");
        assertFalse(create.isEnabled());
    }

    @Test
    public void changeProfilePictureByCameraAndGalleryThenRemoveIt() throws Exception {
        openHome("Ines", "Jara");
        click(R.id.fragmentMyTrips_img_avatar);
        clickDialog(R.id.dialog_photo_camera);
        // The camera intent is captured instead of run, and its result is delivered with no data,
        // so the picture the app crops and uploads is the PNG written just before into the app's
        // external Pictures folder.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        writePng(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera_to_be_deleted.jpg"));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        runCrop();
        // The upload is checked on the server, where profileImage stays empty until a picture is
        // set.
        waitUntil("the camera picture uploaded", () -> !profileImage().isEmpty());
        String fromCamera = profileImage();
        // The picture is drawn over the initials, in the header and in the bottom bar.
        for (int id : new int[]{R.id.fragmentMyTrips_img_avatar, R.id.bottomNavigation_img_avatar}) {
            ImageView picture = view(id);
            waitUntil("the picture shown", () -> picture.getDrawable() != null);
            ViewGroup frame = (ViewGroup) picture.getParent();
            // Later children of a ViewGroup are drawn after earlier ones, so being the last child
            // puts the picture above the initials.
            assertEquals(frame.getChildCount() - 1, frame.indexOfChild(picture));
        }

        // The gallery asks for storage first; granting it opens the gallery and leaves the picture.
        click(R.id.fragmentMyTrips_img_avatar);
        clickDialog(R.id.dialog_photo_gallery);
        // The permission request is read back and answered by calling onRequestPermissionsResult
        // with its own request code and two grants, as the system would after the user accepts.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        grantStorage();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForReplies();
        // Granting storage only opens the gallery, so the stored picture stays the camera one
        // until the gallery answer and the crop run.
        assertEquals(fromCamera, profileImage());
        answerGallery();
        runCrop();
        waitUntil("the gallery picture uploaded", () -> !profileImage().equals(fromCamera));
        assertNotEquals("", profileImage());

        click(R.id.fragmentMyTrips_img_avatar);
        clickDialog(R.id.dialog_photo_remove);
        waitUntil("the picture removed", () -> profileImage().isEmpty());
    }

    @Test
    public void notificationsTabShowsItsScreen() {
        Activity home = openHome("Kai", "Lund");
        click(R.id.notifications_nav_graph);
        assertTrue(currentFragment() instanceof NotificationsFragment);
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Notifications", "No notifications yet.")));
    }

    @Test
    public void feedbackOpensTheMessengerWithTheUser() {
        openHome("Lea", "Moss");
        click(R.id.feedback_nav_graph);
        Activity messenger = followStartedActivity();
        // The Feedback tab starts another activity rather than a fragment; its screen text holds
        // the user's first name, email and id, which shows the user was passed along.
        assertEquals(StandInMessengerActivity.class, messenger.getClass());
        assertTrue(texts(messenger.getWindow().getDecorView()).contains(
                "Messages with support for Lea (" + account.email + "), user " + account.id));
    }
}
