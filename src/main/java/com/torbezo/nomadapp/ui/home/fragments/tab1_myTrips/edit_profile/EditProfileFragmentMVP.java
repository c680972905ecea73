/*
 * Contract between the edit-profile screen and its presenter. The view exposes the current name,
 * surname and mail text for validation. It receives the loaded user, the form's validity and the
 * success result. The presenter offers the validators, the country list and its lookup, loading of
 * the user and saving of the edited profile.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile;

import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

/**
 * Fragment edit profile MVP contract
 */
public interface EditProfileFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        String getEmailAddress();
        String getName();
        String getSurname();

        void onValidEditProfileForm(boolean isValid);

        void showUserInfo(UserModel user);

        void showSuccessMessage(String nameInitials);
    }

    interface Presenter<V extends EditProfileFragmentMVP.View>  extends BaseFragmentMVP.Presenter<V> {

        boolean validateEmail();
        boolean validateFirstName();
        boolean validateLastName();

        void validateEditProfileForm();

        ArrayList<String> getCountryList();
        int getCountryPosition(String country);

        void getUserInfo();

        void updateUserProfile(String name, String surname, String mail, String bio, int age, String country, boolean gdpr);
    }

}
