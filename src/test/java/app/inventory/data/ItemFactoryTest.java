package app.inventory.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.ProductPricing;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How an item look-up's hit becomes a typed item and reaches the screen (RealmItemSearcher and the
 * stock take item lists call ItemFactory.createItem, then deliverResult with their visitor). The
 * pricing records are unsaved copies; Postpack, which reads its package from the realm, is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemFactoryTest {

    private final List<String> visited = new ArrayList<>();
    private final ItemView.Visitor screen = new ItemView.Visitor() {
        @Override public void visitNormal(NormalItem item) { visited.add("normal " + item.getLabel()); }
        @Override public void visitSerial(SerialItem item) { visited.add("serial " + item.getLabel()); }
        @Override public void visitMatrix(MatrixItem item) { visited.add("matrix " + item.getLabel()); }
        @Override public void visitVariant(VariantItem item) { visited.add("variant " + item.getLabel()); }
        @Override public void visitBundle(BundleItem item) { visited.add("bundle " + item.getLabel()); }
        @Override public void visitWeighted(WeightedItem item) { visited.add("weighted " + item.getLabel()); }
        @Override public void visitService(ServiceItem item) { visited.add("service " + item.getLabel()); }
        @Override public void visitRecipe(RecipeItem item) { visited.add("recipe " + item.getLabel()); }
        @Override public void visitPrepack(PrepackItem item) { visited.add("prepack " + item.getLabel()); }
        @Override public void visitDefault(StockItem item) { visited.add("default " + item.getLabel()); }
        @Override public void onMessage(String value) { visited.add("message " + value); }
    };

    private static ProductPricing product(String kind) {
        ProductPricing product = new ProductPricing();
        product.writeKind(kind);
        return product;
    }

    private void find(String kind, app.data.StockItem variant) {
        ItemFactory.deliverResult(ItemFactory.createItem(null, product(kind), null, variant, "scan-" + kind), screen);
    }

    @Test
    public void eachStockTypeReachesItsOwnVisitWithTheScannedText() {
        for (String kind : new String[] {"Normal", "PREPACK", "serial", "Matrix", "Bundle", "Weighted", "Service", "Recipe"}) {
            find(kind, null);
        }
        find("matrix", new app.data.StockItem());

        assertEquals(List.of("normal scan-Normal", "prepack scan-PREPACK", "serial scan-serial", "matrix scan-Matrix",
                "bundle scan-Bundle", "weighted scan-Weighted", "service scan-Service", "recipe scan-Recipe",
                "variant scan-matrix"), visited);
    }

    @Test
    public void unknownOrMissingTypeGivesNoItem() {
        assertNull(ItemFactory.createItem(null, product("Voucher"), null, null, "x"));
        assertNull(ItemFactory.createItem(null, product(null), null, null, "x"));
        assertNull(ItemFactory.createItem(null, null, null, null, "x"));
    }

    @Test(expected = NullPointerException.class)
    public void noItemCannotBeDelivered() {
        ItemFactory.deliverResult(null, screen);
    }
}
