/*
 * Shows the signed-in user's profile as an editable form and sends the edits to the presenter.
 * Once the layout is inflated and bound, onViewCreated asks the presenter for the user, and the
 * presenter fills the fields by calling back showUserInfo. Edits to name, surname or mail trigger
 * form validation, and the presenter answers through onValidEditProfileForm to enable or disable
 * save. Save reads every field and the consent button's selected state and passes them to
 * updateUserProfile. A successful save comes back through showSuccessMessage. The country is
 * chosen from a list dialog rather than typed.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPickerDialog;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

/**
 * EditProfile fragment of the MVP pattern (View).
 */
public class EditProfileFragment extends BaseFragment<EditProfileFragmentMVP.View,
        EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View>,
        HomeActivityMVP.View>
        implements EditProfileFragmentMVP.View {

    //------------------- Views -------------------------
    @BindView(R.id.fragment_editProfile_editName) EditText etName;
    @BindView(R.id.fragment_editProfile_editSurname) EditText etSurname;
    @BindView(R.id.fragment_editProfile_editMail) EditText etMail;
    @BindView(R.id.fragment_editProfile_editBio) EditText etBio;
    @BindView(R.id.fragment_editProfile_editAge) EditText etAge;
    @BindView(R.id.fragment_editProfile_editCountry) TextView tvCountry;
    /**
     * Its selected state is the consent flag: showUserInfo sets it from the user, onConsentPress
     * flips it, and onSaveClicked reads it.
     */
    @BindView(R.id.fragment_editProfile_button_consent) ImageButton ibtnConsent;

    @BindView(R.id.fragment_editProfile_saveBtn) Button btnSave;


    //------------------- Lifecycle -------------------------
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_editprofile, container, false);
        // Hands the Unbinder to the base fragment. Unbinding nulls these view fields, which is why
        // the getters below check for null.
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so showUserInfo can write into the bound fields. Filling them with
        // setText fires the text watchers, so the save button's state is recomputed from the
        // loaded values.
        if (isPresenterAttached())
            getPresenter().getUserInfo();
    }

    @Nullable
    @Override
    protected EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component; requireContext throws if the
        // fragment is not attached.
        MyApplication myApplication = (MyApplication) requireContext().getApplicationContext();
        return myApplication.getAppComponent().getEditProfileFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected EditProfileFragmentMVP.View createView() {
        return this;
    }



    //------------------- Buttons -------------------------
    @OnClick(R.id.fragment_editProfile_backBtn)
    void onBackBtnPressed() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_editProfile_saveBtn)
    void onSaveClicked() {
        if (!isPresenterAttached()) return;

        // An empty age box is sent as 0: "" becomes 0 and "27" becomes 27. showUserInfo turns 0
        // back into the hint, so an unset age stays blank across a save.
        getPresenter().updateUserProfile(etName.getText().toString(), etSurname.getText().toString(), etMail.getText().toString(), etBio.getText().toString(),
                Integer.parseInt(etAge.getText().toString().equals("") ? "0" : etAge.getText().toString()), tvCountry.getText().toString(), ibtnConsent.isSelected());
    }


    @OnClick(R.id.fragment_editProfile_button_consent)
    void onConsentPress(View v) {
        // Toggles consent only on screen; nothing is sent until save.
        v.setSelected(! v.isSelected());
    }



    //------------------- HandleText -------------------------
    @OnTextChanged({R.id.fragment_editProfile_editMail, R.id.fragment_editProfile_editName, R.id.fragment_editProfile_editSurname})
    void onTextChange() {
        // Bound to name, surname and mail only, so bio, age and country never affect whether save
        // is enabled.
        getPresenter().validateEditProfileForm();
    }

    @OnClick(R.id.fragment_editProfile_editCountry)
    void onClickOnCountry(){
        if (!isPresenterAttached()) return;

        // The list is requested before the position. Java evaluates arguments left to right, and
        // getCountryPosition searches the list that getCountryList builds on its first call. A
        // country not in the list, such as empty text, opens the picker at index 0.
        getMvpView().showCustomPickerDialog(getPresenter().getCountryList(), getPresenter().getCountryPosition(tvCountry.getText().toString()), getString(R.string.btn_ok), getString(R.string.btn_cancel), new MyCustomPickerDialog.PickerDialogInterface() {
            @Override
            public void onButton1Clicked(int position, String str) {
                // Only the OK button changes the country; cancel leaves the text as it was.
                tvCountry.setText(str);
                dismissCustomPickerDialog();
            }

            @Override
            public void onButton2Clicked() {
                dismissCustomPickerDialog();
            }
        });
    }


    //------------------- MVP -------------------------
    @Override
    public void showUserInfo(UserModel userModel){
        etName.setText(userModel.getFirstName());
        etSurname.setText(userModel.getLastName());
        etMail.setText(userModel.getEmail());
        etBio.setText(userModel.getBio());
        // Age 0 means unset: the box stays empty and shows the hint instead of the digit 0.
        if (userModel.getAge() == 0)
            etAge.setHint(getString(R.string.editProfile_ageHint));
        else
            etAge.setText(String.valueOf(userModel.getAge()));
        tvCountry.setText(userModel.getCountry());
        ibtnConsent.setSelected(userModel.getGdpr());
    }


    @Override
    public String getEmailAddress() {
        // Returns an empty string once the views are unbound, so validation then reports the form
        // as invalid.
        return etMail == null ? "" : etMail.getText().toString();
    }

    @Override
    public void onValidEditProfileForm(boolean isValid) {
        btnSave.setEnabled(isValid);
    }

    @Override
    public String getName() {
        return etName == null ? "" : etName.getText().toString();
    }

    @Override
    public String getSurname() {
        return etSurname == null ? "" : etSurname.getText().toString();
    }


    @Override
    public void showSuccessMessage(String nameInitials){
        // Passes the initials, which may have changed with the name, to the host activity before
        // showing the confirmation.
        if (isParentViewAttached())
            getParentView().onGetNameInitialsSuccess(nameInitials);

        // Single-button dialog: the second label is null and its handler does nothing.
        showCustomDialog(getString(R.string.popup_success), getString(R.string.popup_editProfile_successDesc), getString(R.string.btn_ok), null, new MyCustomDialog.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                dismissCustomDialog();
            }

            @Override
            public void onButton2Clicked() {
            }
        });
    }

}
