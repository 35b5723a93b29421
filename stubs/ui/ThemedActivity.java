// Stand-in for AppCompatActivity.
package ui;

public class ThemedActivity extends compat.CompatActivity {
}
