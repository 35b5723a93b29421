// Stand-in for AppCompatActivity.
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class CompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
