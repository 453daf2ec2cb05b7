package app.stocktake.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host for the fragments that show one purchase order (BasePurchaseOrderFragment accepts no other).
 */
public class BasePurchaseOrderActivity extends AppCompatActivity {
}
