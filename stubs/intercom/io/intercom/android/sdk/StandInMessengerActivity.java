// Stand-in for Intercom (not served by any registry here): the messenger screen, built in code.
// It names the identified user, or says nobody is signed in.
package io.intercom.android.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the Intercom messenger, it shows no conversations and sends nothing: just a title and one
 * line from describeUser naming the signed-in user id, plus name and email when set.
 */
public class StandInMessengerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Messenger");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        root.addView(title);

        TextView status = new TextView(this);
        status.setText(describeUser(Intercom.client()));
        root.addView(status);

        setContentView(root);
    }

    static String describeUser(Intercom intercom) {
        String userId = intercom.getUserId();
        if (userId == null) return "Not signed in";
        String name = intercom.getName();
        String email = intercom.getEmail();
        String who = name;
        if (email != null) who = name == null ? email : name + " (" + email + ")";
        return who == null
                ? "Messages with support for user " + userId
                : "Messages with support for " + who + ", user " + userId;
    }
}
