// Stand-in for AppCompatActivity.
package base;

public class BaseActivity extends compat.CompatActivity {
}
