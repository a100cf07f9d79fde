package actions;

import android.content.Intent;
import android.view.View;

import com.fenvalin.techno_0ap.MainActivity;

import app.compat.CompatActivity;

/**
 * Click action of a screen's close button: back to the main menu.
 */
final public class ViewClickAction implements View.OnClickListener {

    public final int kind;
    public final CompatActivity host;

    public ViewClickAction(final int KIND, CompatActivity host) {
        kind = KIND;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Finishing removes this screen from the back stack, so Back from the main menu does not
        // return here.
        host.startActivity(new Intent(host, MainActivity.class));
        host.finish();
    }
}
