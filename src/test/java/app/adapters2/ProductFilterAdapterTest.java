/*
 * Covers ProductFilterAdapter's colour and size filters, and the quantity typed into a variant's
 * row. Variants are anonymous VendorItems without equals, so quantities are looked up by the exact
 * variant object. Rows are created and bound by hand, with no layout pass, to reach position 0 and
 * to imitate a recycled row.
 */
package app.adapters2;

import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.api.ResourceIds;
import app.feed.api.StockType;
import app.feed.api.VendorItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stock request's matrix item: its variants narrowed by colour and size, and the quantity typed per variant. */
@RunWith(RobolectricTestRunner.class)
public class ProductFilterAdapterTest {

    /** A matrix variant: colour as its vendor code, size as its vendor contact. */
    private static VendorItem variant(String colour, String size) {
        // Every variant has item id 9, so the adapter can only tell variants apart by object.
        return new VendorItem() {
            public long getItemId() { return 9; }
            public String getName() { return "Shirt"; }
            public String getBarcode() { return colour + size; }
            public String getCategory() { return null; }
            public StockType getPriceType() { return StockType.MATRIX; }
            public boolean isTaxable() { return false; }
            public String getSupplier() { return null; }
            public String getVendorName() { return colour + size; }
            public String getVendorCode() { return colour; }
            public String getVendorContact() { return size; }
        };
    }

    /**
     * Red S, Red M, Blue S; index 2, Blue S, is the only Blue.
     */
    private final List<VendorItem> variants = Arrays.asList(variant("Red", "S"), variant("Red", "M"), variant("Blue", "S"));

    @Test
    public void variantsAreNarrowedByColourThenBySize() {
        ProductFilterAdapter adapter = new ProductFilterAdapter(variants);

        // Red and S together leave only Red S.
        adapter.filter(Collections.singletonList("Red"), Collections.singletonList("S"));
        assertEquals(1, adapter.getItemCount());

        // A null size list adds no size filter, so both colours keep all 3.
        adapter.filter(Arrays.asList("Red", "Blue"), null);
        assertEquals(3, adapter.getItemCount());

        // A null colour list keeps every colour, and S leaves Red S and Blue S.
        adapter.filter(null, Collections.singletonList("S"));
        assertEquals(2, adapter.getItemCount());

        // A list holding "" is a real filter that matches no colour, unlike null.
        adapter.filter(Collections.singletonList(""), null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void aWholeQuantityTypedForAVariantIsKeptAndClearingItDropsTheVariant() {
        ProductFilterAdapter adapter = new ProductFilterAdapter(variants);
        adapter.filter(Collections.singletonList("Blue"), null);
        // The list gets the app theme so its rows inflate with it.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.obtevia.xilnex.mobility.R.style.AppTheme));
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // After the Blue filter, position 0 is Blue S.
        EditText quantity = row(list, 0).findViewById(ResourceIds.productQuantity);

        // Setting the text alone updates the adapter's map; no separate save call is needed.
        quantity.setText("3");
        assertEquals(Double.valueOf(3), adapter.getQuantities().get(variants.get(2)));

        // Empty text removes the entry rather than storing 0.
        quantity.setText("");
        assertNull(adapter.getQuantities().get(variants.get(2)));
    }

    @Test
    public void aRowReboundForAnotherVariantShowsThatVariantsQuantity() {
        ProductFilterAdapter adapter = new ProductFilterAdapter(variants);
        adapter.filter(Collections.singletonList("Blue"), null);
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.obtevia.xilnex.mobility.R.style.AppTheme));
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        // View type 0 is passed directly, and the same holder is bound again below to act as a
        // recycled row.
        ProductFilterAdapter.ProductViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        EditText quantity = holder.itemView.findViewById(ResourceIds.productQuantity);
        quantity.setText("3");

        // The row is reused for Red S, which has no quantity, and then for Blue S again.
        adapter.filter(Collections.singletonList("Red"), null);
        // Position 0 is now Red S. Its empty text shows that bind writes the bound variant's
        // value, and Blue S keeping 3 afterwards shows that the bind's own text change was not
        // taken as clearing Blue S.
        adapter.bindViewHolder(holder, 0);
        assertEquals("", quantity.getText().toString());
        adapter.filter(Collections.singletonList("Blue"), null);
        adapter.bindViewHolder(holder, 0);
        assertEquals("3", quantity.getText().toString());
    }
}
