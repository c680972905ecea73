/*
 * Builds the navigation actions that leave the welcome screen. Static factories create one
 * NavDirections object per destination, and each object keeps its arguments in a private map keyed
 * by the names the destination reads. getArguments copies only the keys present in that map into a
 * Bundle, and getActionId returns the id the NavController uses to pick the destination. equals,
 * hashCode and toString work on the action id together with the arguments. Setters change an
 * argument in place and return the same object, so calls can be chained before navigate.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class WelcomeFragmentDirections {
    /**
     * Only the static factories below are used; the private constructor keeps the class from being
     * instantiated.
     */
    private WelcomeFragmentDirections() {
    }

    @NonNull
    public static ActionWelcomeFragmentToSimpleWebViewFragment2 actionWelcomeFragmentToSimpleWebViewFragment2(
            @NonNull String url) {
        return new ActionWelcomeFragmentToSimpleWebViewFragment2(url);
    }

    @NonNull
    public static ActionWelcomeFragmentToOnBoardingFragment actionWelcomeFragmentToOnBoardingFragment() {
        return new ActionWelcomeFragmentToOnBoardingFragment();
    }

    @NonNull
    public static ActionWelcomeFragmentToLoginRegisterFragment actionWelcomeFragmentToLoginRegisterFragment(
            int layoutTypeArg) {
        return new ActionWelcomeFragmentToLoginRegisterFragment(layoutTypeArg);
    }

    /**
     * The url is required: both the constructor and setUrl reject null, so the map always holds a
     * non-null url and getUrl and the Bundle always carry it.
     */
    public static class ActionWelcomeFragmentToSimpleWebViewFragment2 implements NavDirections {
        /**
         * Raw map from argument name to value, read by getArguments, equals and hashCode; the raw
         * type is why the puts are marked unchecked.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWelcomeFragmentToSimpleWebViewFragment2(@NonNull String url) {
            // @NonNull is only an annotation, so this check is what stops a null url, throwing
            // IllegalArgumentException that names the argument.
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionWelcomeFragmentToSimpleWebViewFragment2 setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            // Returning this lets a caller chain setUrl before navigate.
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The NavController uses this id to find the destination in the navigation graph.
            return R.id.action_welcomeFragment_to_simpleWebViewFragment2;
        }

        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWelcomeFragmentToSimpleWebViewFragment2 that = (ActionWelcomeFragmentToSimpleWebViewFragment2) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            // Urls compare by value, and two null urls count as equal; the action id is compared
            // after that.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starting at 1, each field folds in as 31 times the running value plus its hash, so
            // equal actions with the same url give the same hash.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWelcomeFragmentToSimpleWebViewFragment2(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + "}";
        }
    }

    /**
     * LAYOUT_ID_ARG is optional: the factory stores nothing, so until setLAYOUTIDARG runs the map
     * is empty and getArguments returns an empty Bundle.
     */
    public static class ActionWelcomeFragmentToOnBoardingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionWelcomeFragmentToOnBoardingFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionWelcomeFragmentToOnBoardingFragment setLAYOUTIDARG(int lAYOUTIDARG) {
            this.arguments.put("LAYOUT_ID_ARG", lAYOUTIDARG);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("LAYOUT_ID_ARG")) {
                // The map stores a boxed Integer, which is unboxed here for putInt.
                int lAYOUTIDARG = (Integer) arguments.get("LAYOUT_ID_ARG");
                __result.putInt("LAYOUT_ID_ARG", lAYOUTIDARG);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_welcomeFragment_to_onBoardingFragment;
        }

        /**
         * Valid only after setLAYOUTIDARG; on a fresh object the map has no value, and unboxing it
         * throws NullPointerException.
         */
        public int getLAYOUTIDARG() {
            return (Integer) arguments.get("LAYOUT_ID_ARG");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWelcomeFragmentToOnBoardingFragment that = (ActionWelcomeFragmentToOnBoardingFragment) object;
            if (arguments.containsKey("LAYOUT_ID_ARG") != that.arguments.containsKey("LAYOUT_ID_ARG")) {
                return false;
            }
            // Values are compared only when the key is present, so an unset argument is never
            // unboxed.
            if (arguments.containsKey("LAYOUT_ID_ARG") && getLAYOUTIDARG() != that.getLAYOUTIDARG()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // An unset argument adds 0: with action id A the result is 31*(31*1+0)+A, that is
            // 961+A.
            result = 31 * result + (arguments.containsKey("LAYOUT_ID_ARG") ? getLAYOUTIDARG() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads the map directly, so an unset argument prints as null instead of throwing.
            return "ActionWelcomeFragmentToOnBoardingFragment(actionId=" + getActionId() + "){"
                    + "LAYOUTIDARG=" + arguments.get("LAYOUT_ID_ARG")
                    + "}";
        }
    }

    /**
     * The constructor always stores layout_type_arg, so unlike the onboarding action the key is
     * never missing and its getter cannot fail.
     */
    public static class ActionWelcomeFragmentToLoginRegisterFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWelcomeFragmentToLoginRegisterFragment(int layoutTypeArg) {
            this.arguments.put("layout_type_arg", layoutTypeArg);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionWelcomeFragmentToLoginRegisterFragment setLayoutTypeArg(int layoutTypeArg) {
            this.arguments.put("layout_type_arg", layoutTypeArg);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("layout_type_arg")) {
                int layoutTypeArg = (Integer) arguments.get("layout_type_arg");
                __result.putInt("layout_type_arg", layoutTypeArg);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_welcomeFragment_to_loginRegisterFragment;
        }

        public int getLayoutTypeArg() {
            return (Integer) arguments.get("layout_type_arg");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWelcomeFragmentToLoginRegisterFragment that = (ActionWelcomeFragmentToLoginRegisterFragment) object;
            if (arguments.containsKey("layout_type_arg") != that.arguments.containsKey("layout_type_arg")) {
                return false;
            }
            // No presence guard is needed here because both objects were built with a layout type.
            if (getLayoutTypeArg() != that.getLayoutTypeArg()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, layout type 1 gives 31*(31*1+1)+actionId, that is 992 plus the action
            // id.
            result = 31 * result + getLayoutTypeArg();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWelcomeFragmentToLoginRegisterFragment(actionId=" + getActionId() + "){"
                    + "layoutTypeArg=" + getLayoutTypeArg()
                    + "}";
        }
    }
}
