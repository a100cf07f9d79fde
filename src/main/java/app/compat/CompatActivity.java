package app.compat;

import android.app.Activity;

/**
 * Base of every screen of the app.
 */
public abstract class CompatActivity extends Activity {
}
