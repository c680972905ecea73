// Stand-in for Branch (not served by any registry here): resolves an opened deep link itself.
// initSession reports the link's own query parameters, "~referring_link" (the whole link) and
// "+clicked_branch_link" = true; with no link it reports only "+clicked_branch_link" = false.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    private Branch() {
    }

    /** Creates the instance on first use; the context is not needed by the stand-in. */
    public static synchronized Branch getAutoInstance(@NonNull Context context) {
        return getInstance();
    }

    public static synchronized Branch getInstance() {
        if (instance == null) instance = new Branch();
        return instance;
    }

    /** Calls back before returning. */
    public boolean initSession(BranchReferralInitListener callback, @Nullable Uri data, @Nullable Activity activity) {
        JSONObject params = new JSONObject();
        BranchError error = null;
        try {
            if (data == null) {
                params.put("+clicked_branch_link", false);
            } else {
                if (data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) {
                        String value = data.getQueryParameter(name);
                        params.put(name, value == null ? "" : value);
                    }
                }
                params.put("~referring_link", data.toString());
                params.put("+clicked_branch_link", true);
            }
        } catch (JSONException | RuntimeException e) {
            params = new JSONObject();
            error = new BranchError("Cannot read the link " + data + ": " + e);
        }
        if (callback != null) callback.onInitFinished(params, error);
        return error == null;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
