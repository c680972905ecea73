/*
 * Drives the edit-profile screen: it validates the fields, loads the user and saves edits through
 * the data manager. The signed-in user is cached in the data manager's memory copy. getUserInfo
 * reads that copy when it is present and otherwise fetches the user from the server and stores it
 * there. updateUserProfile sends the edit with the user's token and id. Once the server accepts
 * it, the same values are copied into the memory copy and the name initials are refreshed. The
 * country list is built once from the device locales and reused for position lookups.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;
import com.torbezo.nomadapp.utils.MyValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * EditProfile fragment of MVP pattern (Presenter).
 */
public class EditProfileFragmentPresenter<V extends EditProfileFragmentMVP.View> extends BaseFragmentPresenter<V> implements EditProfileFragmentMVP.Presenter<V> {

    /**
     * Data manager that supplies the token, the user id and the memory user, and makes the network
     * calls.
     */
    private final DataManagerHelper model;

    public EditProfileFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    //Validation
    @Override
    public boolean validateEmail()
    {
        if (!isViewAttached()) return false;

        // An empty mail fails before the format check runs.
        if ((MyValidationUtils.isEmpty(getMvpView().getEmailAddress())))
            return false;
        return !MyValidationUtils.emailNotValid(getMvpView().getEmailAddress());
    }

    @Override
    public boolean validateFirstName() {
        if (!isViewAttached()) return false;

        return !MyValidationUtils.isEmpty(getMvpView().getName());
    }

    @Override
    public boolean validateLastName() {
        if (!isViewAttached()) return false;

        return !MyValidationUtils.isEmpty(getMvpView().getSurname());
    }

    @Override
    public void validateEditProfileForm()
    {
        if (!isViewAttached()) return;

        // All three checks must pass. The && stops at the first failure, so an empty mail skips
        // the name checks.
        getMvpView().onValidEditProfileForm(validateEmail() && validateFirstName() && validateLastName());
    }


    //Presenter Mvp
    @Override
    public void getUserInfo(){
        if (!isViewAttached()) return;

        // The memory copy saves a request each time the screen opens; only a missing user triggers
        // getMe.
        if (model.getMemoryLoggedUserInfo().hasUserInfo())
            getMvpView().showUserInfo(model.getMemoryLoggedUserInfo());
        else {
            getMvpView().showLoading(true);

            model.getMe(model.getUserToken(), new BaseFragmentPresenter<V>.InnerOnFinishedListener<UserResponse, GeneralErrorResponse>() {
                @Override
                public void onSuccess(UserResponse response) {
                    super.onSuccess(response);

                    // The fetched user and its initials are cached before the view is touched, so
                    // they are kept even if the screen has closed. In that case the check below
                    // skips the display.
                    model.setMemoryLoggedUserInfo(response.getUser());
                    model.setNameInitials(response.getUser().getNameInitials());
                    if (isViewAttached())
                        getMvpView().showUserInfo(model.getMemoryLoggedUserInfo());
                }
            });
        }
    }


    @Override
    public void updateUserProfile(String name, String surname, String mail, String bio, int age, String country, boolean gdpr) {

        getMvpView().showLoading(true);


        // Age and consent are sent as text: 0 becomes "0" and true becomes "true".
        model.editUserProfile(model.getUserToken(), model.getUserId(), name, surname, mail, bio, String.valueOf(age), country, String.valueOf(gdpr), new BaseFragmentPresenter<V>.InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody body) {
                super.onSuccess(body);

                // The memory copy is changed only in onSuccess, so it follows only edits the
                // server has accepted.
                model.getMemoryLoggedUserInfo().setFirstName(name);
                model.getMemoryLoggedUserInfo().setLastName(surname);
                model.getMemoryLoggedUserInfo().setBio(bio);
                model.getMemoryLoggedUserInfo().setEmail(mail);
                // The mail is also stored separately from the memory user.
                model.setUserEmail(mail);
                model.getMemoryLoggedUserInfo().setAge(age);
                model.getMemoryLoggedUserInfo().setCountry(country);
                model.getMemoryLoggedUserInfo().setGdpr(gdpr);
                // Initials are recomputed from the updated names so they can be passed on to the
                // host.
                model.setNameInitials(model.getMemoryLoggedUserInfo().getNameInitials());

                if (isViewAttached())
                    getMvpView().showSuccessMessage(model.getMemoryLoggedUserInfo().getNameInitials());
            }
        });
    }




    /**
     * Null until the first getCountryList call, then kept for the presenter's lifetime.
     */
    private ArrayList<String> countries;

    @Override
    @NonNull
    public ArrayList<String> getCountryList(){
        if (countries==null){
            Locale[] availableLocales = Locale.getAvailableLocales();
            countries = new ArrayList<>();
            for (Locale locale : availableLocales) {
                // Names are in the default display language. Locales without a country give an
                // empty name and are skipped. A country shared by several locales is added once.
                String countryName = locale.getDisplayCountry();
                if (countryName.trim().length() > 0 && !countries.contains(countryName))
                    countries.add(countryName);
            }
            // Plain String order, which is case-sensitive rather than language-aware.
            Collections.sort(countries);
        }
        return countries;
    }

    @Override
    public int getCountryPosition(@NonNull String country) {
        // Unknown names map to 0, the first country.
        int pos = countries.indexOf(country);
        return pos==-1? 0 : pos;
    }




}
