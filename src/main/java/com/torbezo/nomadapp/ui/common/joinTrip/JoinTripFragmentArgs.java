/*
 * Holds the three string arguments of the join-trip screen, trip id, invite id and inviter id, in
 * a map keyed by name. fromBundle reads them from a navigation Bundle, toBundle writes them back,
 * and Builder assembles a new set in code; all three paths reject null values. A key that was
 * never supplied stays out of the map, so its getter returns null despite the NonNull marking.
 * equals also compares which keys are present, while hashCode and toString see an absent key
 * simply as null.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JoinTripFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to String value; only keys that were set are present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle or from Builder.
     */
    private JoinTripFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private JoinTripFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map so later changes to the builder do not alter the built
        // arguments.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static JoinTripFragmentArgs fromBundle(@NonNull Bundle bundle) {
        JoinTripFragmentArgs __result = new JoinTripFragmentArgs();
        // Lets any parcelled content in the Bundle be read with this app's class loader.
        bundle.setClassLoader(JoinTripFragmentArgs.class.getClassLoader());
        // Each key is optional: a missing key is skipped, but a key that is present and mapped to
        // null throws IllegalArgumentException.
        if (bundle.containsKey("tripId")) {
            String tripId;
            tripId = bundle.getString("tripId");
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tripId", tripId);
        }
        if (bundle.containsKey("inviteId")) {
            String inviteId;
            inviteId = bundle.getString("inviteId");
            if (inviteId == null) {
                throw new IllegalArgumentException("Argument \"inviteId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inviteId", inviteId);
        }
        if (bundle.containsKey("inviterId")) {
            String inviterId;
            inviterId = bundle.getString("inviterId");
            if (inviterId == null) {
                throw new IllegalArgumentException("Argument \"inviterId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inviterId", inviterId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripId() {
        // Returns null when the key was not in the source Bundle or Builder.
        return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInviteId() {
        return (String) arguments.get("inviteId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInviterId() {
        return (String) arguments.get("inviterId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so a round trip through fromBundle gives back
        // an equal object.
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
            __result.putString("tripId", tripId);
        }
        if (arguments.containsKey("inviteId")) {
            String inviteId = (String) arguments.get("inviteId");
            __result.putString("inviteId", inviteId);
        }
        if (arguments.containsKey("inviterId")) {
            String inviterId = (String) arguments.get("inviterId");
            __result.putString("inviterId", inviterId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        JoinTripFragmentArgs that = (JoinTripFragmentArgs) object;
        // Presence is compared first, so two instances differ when one has a key and the other
        // lacks it.
        if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
            return false;
        }
        if (arguments.containsKey("inviteId") != that.arguments.containsKey("inviteId")) {
            return false;
        }
        if (getInviteId() != null ? !getInviteId().equals(that.getInviteId()) : that.getInviteId() != null) {
            return false;
        }
        if (arguments.containsKey("inviterId") != that.arguments.containsKey("inviterId")) {
            return false;
        }
        if (getInviterId() != null ? !getInviterId().equals(that.getInviterId()) : that.getInviterId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values with the usual factor of 31; with all three values absent the result
        // is 31·(31·(31·1+0)+0)+0 = 29791.
        int result = 1;
        result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
        result = 31 * result + (getInviteId() != null ? getInviteId().hashCode() : 0);
        result = 31 * result + (getInviterId() != null ? getInviterId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JoinTripFragmentArgs{"
                + "tripId=" + getTripId()
                + ", inviteId=" + getInviteId()
                + ", inviterId=" + getInviterId()
                + "}";
    }

    /**
     * Mutable counterpart of the outer class, used to assemble the arguments in code.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(JoinTripFragmentArgs original) {
            // Copies the original's map so edits to the builder leave the original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public JoinTripFragmentArgs build() {
            JoinTripFragmentArgs result = new JoinTripFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTripId(@NonNull String tripId) {
            // The annotation does not stop a caller from passing null, so null is checked at run
            // time and rejected.
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @NonNull
        public Builder setInviteId(@NonNull String inviteId) {
            if (inviteId == null) {
                throw new IllegalArgumentException("Argument \"inviteId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inviteId", inviteId);
            return this;
        }

        @NonNull
        public Builder setInviterId(@NonNull String inviterId) {
            if (inviterId == null) {
                throw new IllegalArgumentException("Argument \"inviterId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inviterId", inviterId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTripId() {
            // Like the outer getters, returns null for a key that has not been set yet.
            return (String) arguments.get("tripId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInviteId() {
            return (String) arguments.get("inviteId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInviterId() {
            return (String) arguments.get("inviterId");
        }
    }
}
