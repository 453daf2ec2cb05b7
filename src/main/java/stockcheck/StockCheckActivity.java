/*
 * Builds its own container view in code and adds the item detail fragment once, on first creation.
 * The item id and scan code come from the launcher's extras, and the container id is kept across
 * recreation.
 */
package stockcheck;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import itemdetail.ItemDetailFragment;

/**
 * Hosts {@link ItemDetailFragment} for the item named in the intent.
 */
public class StockCheckActivity extends AppCompatActivity {

    private static final String STATE_CONTAINER_ID = "stockcheck.container_id";

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout container = new FrameLayout(this);
        // After recreation the saved id is reused, so the fragment the manager restores goes back
        // into a view with the id it was added to. A fresh id is generated only on first start or
        // when none was saved.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(containerId);
        setContentView(container);

        // The fragment manager restores the fragment itself after recreation.
        if (savedInstanceState == null) {
            // A missing item id becomes 0, and a missing scan code becomes null.
            long itemId = getIntent().getLongExtra(StockCheckLauncher.EXTRA_ITEM_ID, 0L);
            String scanCode = getIntent().getStringExtra(StockCheckLauncher.EXTRA_SCAN_CODE);
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, ItemDetailFragment.newInstance(itemId, scanCode))
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the generated container id for the next onCreate after recreation.
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }
}
