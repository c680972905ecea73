/*
 * Adds and replaces overlay views on the items of a bottom navigation bar: an avatar with name
 * initials, a count badge, and a circular image on the second item, along with uniform 10sp labels
 * cut with an ellipsis. showAvatarImage and showBadge first call removeTopLayerView, so that a new
 * overlay replaces the last one added instead of stacking on it. Overlays are inflated with the
 * bar as parent but added to the matching item view. Images come from the application's Glide
 * helper, which loads them asynchronously.
 */
package com.torbezo.nomadapp.utils.bottomMenuHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;

public class BottomMenuHelper {

    /////  Showing "User Avatar" Image instead of Icon
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void showAvatarImage(Context context, BottomNavigationView bottomNavigationView, @IdRes int menuItemId,
                                       @NonNull String nameInitials) {
        // Clears the earlier overlay first; without this, repeated calls would keep adding avatars
        // on the same item.
        removeTopLayerView(bottomNavigationView, menuItemId);
        // The item view carries the menu item's id, so menuItemId must name an item in this bar;
        // an unknown id gives null and addView below throws.
        BottomNavigationItemView menuItem = bottomNavigationView.findViewById(menuItemId);
        // The bar is passed only to resolve layout parameters; attachToRoot is false so the view
        // can be added to the item instead.
        View avatarView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_avatar, bottomNavigationView, false);
        ImageView userAvatar = avatarView.findViewById(R.id.bottomNavigation_img_avatar);
        menuItem.addView(avatarView);
        ///  Loading design image
        ((MyApplication) context.getApplicationContext()).getAppComponent()
                                                         .getGlide()
                                                         .loadLoggedUserAvatar()
                                                         .into(userAvatar);
        ///  Updating values
        TextView nameTxt = avatarView.findViewById(R.id.bottomNavigation_txt_avatar);
        // The initials are set at once, whether or not the image load succeeds later.
        nameTxt.setText(nameInitials);
    }


    /////  Showing "User Badge"
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int menuItemId,
                                 String inviationsNumberTxt) {
        // Same remove-then-add order as the avatar, so a new number replaces the previous overlay
        // when the item holds three children.
        removeTopLayerView(bottomNavigationView, menuItemId);
        ///  Getting and inserting the Badge View
        BottomNavigationItemView menuItem = bottomNavigationView.findViewById(menuItemId);
        View badgeView = LayoutInflater.from(context)
                                                 .inflate(R.layout.layout_bottom_navigation_badge, bottomNavigationView, false);
        menuItem.addView(badgeView);
        ///  Updating values
        TextView invitationsNumber = badgeView.findViewById(R.id.bottomNavigation_txt_badge);
        // The text is shown as given, with no formatting or zero check, so callers pass the
        // display text such as "3".
        invitationsNumber.setText(inviationsNumberTxt);
    }

    /**
     * Removes only the last child and only when the item has exactly three children; with any
     * other count it does nothing, so repeated calls remove nothing more once the count drops to
     * two.
     */
    public static void removeTopLayerView(BottomNavigationView bottomNavigationView, @IdRes int menuItemId) {
        BottomNavigationItemView menuItem = bottomNavigationView.findViewById(menuItemId);
        int amountMenuTopLayers = menuItem.getChildCount();
        ///  Deleting previous badge  /  avatar
        if (amountMenuTopLayers == 3) {
            // With three children the index is 3 - 1 = 2, the most recently added view.
            menuItem.removeViewAt(amountMenuTopLayers - 1);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void fixNavStyling(@NonNull Context context, @NonNull BottomNavigationView bottomNavView) {
        // Get internal menu from BottomNavigationView
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavView.getChildAt(0);

        // Loop through all the menu items
        int itemCount = menuView.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            // The cast assumes every child of the menu view is an item view, just as getChildAt(0)
            // above assumes the bar's first child is the menu view.
            BottomNavigationItemView menuItem = (BottomNavigationItemView) menuView.getChildAt(i);

            // Apply same layout to both large & small labels
            View largeLabel = menuItem.findViewById(R.id.largeLabel);
            View smallLabel = menuItem.findViewById(R.id.smallLabel);
            // Both labels get the same size and padding so the text does not change size between
            // states; if either id is missing or is not a TextView, that item is left unstyled.
            if (largeLabel instanceof TextView && smallLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
                smallLabel.setPadding(0, 0, 0, 0);
                TextView largeText = (TextView) largeLabel;
                // Scaled pixels, so the 10 still follows the user's font size setting.
                largeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                TextView smallText = (TextView) smallLabel;
                smallText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                // Labels too long for the item end in a trailing ellipsis.
                largeText.setEllipsize(TextUtils.TruncateAt.END);
                smallText.setEllipsize(TextUtils.TruncateAt.END);
            }

            ///  Creating CIRCULAR AVATAR on the menu  {  MenuNomadTrips  }
            if (i == 1) {
                // Only the second item (index 1) gets this circular image; each call of this
                // method adds another one, and removeTopLayerView removes it once the item holds
                // three children.
                View item = LayoutInflater.from(context)
                                          .inflate(R.layout.layout_bottom_navigation_avatar, bottomNavView, false);
                ImageView itemCircularImage = item.findViewById(R.id.bottomNavigation_img_avatar);
                menuItem.addView(item);
                ((MyApplication) context.getApplicationContext()).getAppComponent()
                                                                 .getGlide()
                                                                 .loadLocalCircularImage(R.drawable.ic_menu_nomadtrips)
                                                                 .into(itemCircularImage);
            }
        }
    }
}
