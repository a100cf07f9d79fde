/*
 * Click handler for MainActivity's navigation controls, with kind picking the action. 0 opens the
 * privacy policy page in an external viewer and keeps this screen, 1 routes through the loading
 * screen, 2 opens the about screen, and any other value opens the store screen; every case except
 * 0 finishes MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.fenvalin.techno_0ap.App_Store;
import com.fenvalin.techno_0ap.MainActivity;
import com.fenvalin.techno_0ap._Loading;
import com.fenvalin.techno_0ap.about;

final public class NavClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public NavClickListener(MainActivity activity, final int KIND) {
        kind = KIND;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://school-site.example/Privacy_Policy/index.html")));
                return;
            }
            case 1: {
                // Next_Window tells the loading screen where to go. apply updates the in-memory
                // preferences at once, so the value is present when _Loading starts.
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putString("Next_Window", "P2");
                editor.apply();
                activity.startActivity(new Intent(activity, _Loading.class));
                activity.finish();
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, about.class));
                activity.finish();
                return;
            }
            default: {
                activity.startActivity(new Intent(activity, App_Store.class));
                activity.finish();
                return;
            }
        }
    }
}
