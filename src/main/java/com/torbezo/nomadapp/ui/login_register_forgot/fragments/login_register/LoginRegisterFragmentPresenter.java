package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.LoginResponse;
import com.torbezo.nomadapp.data.network.responses.RegisterResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;
import com.torbezo.nomadapp.utils.MyValidationUtils;

/**
 * Presenter for the combined login and register screen. Every entry point checks getMvpView()
 * first, so calls made with no view attached return false or do nothing.
 */
public class LoginRegisterFragmentPresenter<V extends LoginRegisterFragmentMVP.View>
        extends BaseFragmentPresenter<V> implements LoginRegisterFragmentMVP.Presenter<V> {

    /**
     * Set to true only by a successful registration. The next loginUser reads email and password
     * from the register form instead of the login form, and resets it.
     */
    private boolean userRegistered = false;
    /**
     * May be null. loginUser and registerUser then return without showing loading or calling the
     * view.
     */
    private final DataManagerHelper model;

    public LoginRegisterFragmentPresenter(DataManagerHelper model) {
        this.model=model;
    }

    /**
     * This boolean is used to check if the email string provided in the EditText is valid.
     * @return it is true when the email is valid
     */
    @Override
    public boolean validateRegisterEmail() {
       // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check emailAddress is not empty ("") or null
        if(MyValidationUtils.isEmpty(getMvpView().getRegisterEmailAddress())){
            return false;
        }
        // Check emailAddress format
        return !MyValidationUtils.emailNotValid(getMvpView().getRegisterEmailAddress());
    }

    /**
     * This boolean is used to check if the password string provided in the EditText is valid.
     * @return it is true when the password is valid
     */
    @Override
    public boolean validateRegisterPassword() {
        // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check password is not empty() or null
        if(MyValidationUtils.isEmpty(getMvpView().getRegisterPassword())){
            return false;
        }
        // Check password format
        return !MyValidationUtils.PasswordNotValid(getMvpView().getRegisterPassword());
    }

    /**
     * This boolean is used to check if the first name string provided in the EditText is valid.
     * @return it is true when the first name is valid
     */
    @Override
    public boolean validateRegisterFirstName() {
        // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check first name is not empty() or null
        return !MyValidationUtils.isEmpty(getMvpView().getRegisterFirstName());
    }

    /**
     * This boolean is used to check if the last name string provided in the EditText is valid.
     * @return it is true when the last name is valid
     */
    @Override
    public boolean validateRegisterLastName() {
        // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check last name is not empty() or null
        return !MyValidationUtils.isEmpty(getMvpView().getRegisterLastName());
    }

    /**
     * this method is used to check if all the Register fields are valid
     */
    @Override
    public void validateRegisterForm() {
        //check view is not null
        if(getMvpView()==null){
            // With no view there is nothing to notify, so the view callback is skipped entirely.
            return;
        }
        // The && chain stops at the first invalid field, so later validators and
        // getRegisterConsent are not called. onValidRegisterForm still receives exactly one
        // combined result per call.
        getMvpView().onValidRegisterForm(validateRegisterEmail() && validateRegisterPassword() && validateRegisterFirstName() && validateRegisterLastName()
                && getMvpView().getRegisterConsent());
    }

    /**
     * This boolean is used to check if the email string provided in the EditText is valid.
     * @return it is true when the email is valid
     */
    @Override
    public boolean validateLoginEmail() {
        // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check emailAddress is not empty ("") or null
        if(MyValidationUtils.isEmpty(getMvpView().getLoginEmailAddress())){
            return false;
        }
        // Check emailAddress format
        return !MyValidationUtils.emailNotValid(getMvpView().getLoginEmailAddress());
    }

    /**
     * This boolean is used to check if the password string provided in the EditText is valid.
     * @return it is true when the password is valid
     */
    @Override
    public boolean validateLoginPassword() {
        // check view is not null
        if(getMvpView()==null){
            return false;
        }
        // Check password is not empty() or null
        if(MyValidationUtils.isEmpty(getMvpView().getLoginPassword())){
            return false;
        }
        // Check password format
        return !MyValidationUtils.PasswordNotValid(getMvpView().getLoginPassword());
    }

    /**
     * this method is used to check if all the login fields are valid
     */
    @Override
    public boolean validateLoginForm() {
        //check view is not null
        if(getMvpView()==null){
            return false;
        }
        // The result goes both to the view and to the caller, so a caller can update the UI and
        // also decide whether to log in.
        boolean validLoginForm = validateLoginEmail() && validateLoginPassword();
        getMvpView().onValidLoginForm(validLoginForm);
        return validLoginForm;
    }

    /**
     * This method is called to perform a login of the user with the credentials he
     * provided.
     */
    @Override
    public void loginUser(){
        if(getMvpView()==null || model==null){
            userRegistered = false;
            return;
        }
        // if the user is logging in right after a register
        // get email and password from the register form
        // else get email and password from the login form
        String email = userRegistered ? getMvpView().getRegisterEmailAddress() : getMvpView().getLoginEmailAddress();
        // Both credentials are captured before the request starts. The success callback stores
        // these values, not whatever the fields hold when the response arrives.
        String password = userRegistered ? getMvpView().getRegisterPassword() : getMvpView().getLoginPassword();
        userRegistered = false;
        getMvpView().showLoading(true);
        model.loginUser(email, password, new InnerOnFinishedListener<LoginResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                super.onSuccess(response);
                // Token, password, email and id are stored before the view is told, so
                // onLoginSuccess can read them back from model. They are stored even if the view
                // has gone.
                model.setUserToken(response.getToken());
                model.setUserPassword(password);
                model.setUserEmail(email);
                model.setUserId(response.getId());
                // The view may have detached while the request was running.
                if(getMvpView()!=null){
                    getMvpView().onLoginSuccess();
                }
            }

            @Override
            public void onAuthenticationError() {
                if(getMvpView()==null){
                    return;
                }
                getMvpView().showLoading(false);
                getMvpView().onError(R.string.popups_invalid_credentials_msg);
            }
        });
    }

    /**
     * This method is called to perform a registration of the user
     */
    @Override
    public void registerUser(){
        if(getMvpView()==null || model==null){
            return;
        }
        getMvpView().showLoading(true);
        // The four register fields are read once, when the request starts.
        model.registerUser(getMvpView().getRegisterEmailAddress(), getMvpView().getRegisterPassword(), getMvpView().getRegisterFirstName(),
                getMvpView().getRegisterLastName(), new InnerOnFinishedListener<RegisterResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                super.onSuccess(response);
                // Must be set before loginUser so the login uses the register form's credentials.
                // loginUser shows loading again, and returns silently if the view detached
                // meanwhile.
                userRegistered = true;
                loginUser();
            }

            @Override
            public void onAuthenticationError() {
                if(getMvpView()==null){
                    return;
                }
                getMvpView().showLoading(false);
                // A registration rejected as an authentication error shows the same
                // invalid-credentials message as a failed login.
                getMvpView().onError(R.string.popups_invalid_credentials_msg);
            }
        });
    }

}
