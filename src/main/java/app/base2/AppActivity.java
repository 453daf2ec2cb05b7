/*
 * Empty subclass that inherits BaseActivity's session accessors without changes.
 */
package app.base2;

public class AppActivity extends BaseActivity {
}
