/*
 * Checks how ItemFactory.createItem picks a typed item from a pricing record's kind and hands it
 * to a visitor through deliverResult. product() writes a ProductPricing with a fresh id into the
 * item store and returns the stored copy; find() builds and delivers an item from it. The visitor
 * records which visit method ran and the item's label, which carries the scanned text. The store
 * is opened on first use and closed after each test.
 */
package app.inventory.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.PackageContent;
import app.data.ProductPricing;
import app.settings.TestSignIn;

import com.obtevia.xilnex.module.item.internal.RealmProvider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How an item look-up's hit becomes a typed item and reaches the screen (RealmItemSearcher and the
 * stock take item lists call ItemFactory.createItem, then deliverResult with their visitor). The
 * pricing records are kept in the item store first, as the item sync keeps them; a Postpack item
 * reads its package content from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemFactoryTest {

    /**
     * Entries read "<visit> <label>", and the label is the scanned text given to createItem.
     */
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
        @Override public void visitPostpack(PostpackItem item) { visited.add("postpack " + item.getLabel()); }
        @Override public void visitDefault(StockItem item) { visited.add("default " + item.getLabel()); }
        @Override public void onMessage(String value) { visited.add("message " + value); }
    };

    /**
     * Opened lazily by product() and closed in close(), so a test that never stores a record opens
     * nothing.
     */
    private Realm store;
    /**
     * Counts up so each record gets a new id, and copyToRealmOrUpdate inserts rather than
     * overwriting an earlier record.
     */
    private long ids;

    @After
    public void close() {
        if (store != null) store.close();
    }

    /** Keeps a pricing record of the kind in the item store and returns the stored record. */
    private ProductPricing product(String kind) {
        if (store == null) store = RealmProvider.openRealm(TestSignIn.signIn());
        ProductPricing product = new ProductPricing();
        product.writeId(++ids);
        product.writeKind(kind);
        store.beginTransaction();
        // The stored copy is returned, so later lookups such as a Postpack's package content read
        // from the store.
        ProductPricing kept = store.copyToRealmOrUpdate(product);
        store.commitTransaction();
        return kept;
    }

    private void find(String kind, app.data.StockItem variant) {
        find(product(kind), kind, variant);
    }

    private void find(ProductPricing product, String kind, app.data.StockItem variant) {
        // The scanned text is "scan-" plus the kind, and it reappears in the visited entry.
        ItemFactory.deliverResult(ItemFactory.createItem(null, product, null, variant, "scan-" + kind), screen);
    }

    @Test
    public void eachStockTypeReachesItsOwnVisitWithTheScannedText() {
        // The kinds are in mixed case, for example "PREPACK" and "serial", and each still reaches
        // its visit, so case is ignored when matching.
        for (String kind : new String[] {"Normal", "PREPACK", "serial", "Matrix", "Bundle", "Weighted", "Service", "Recipe"}) {
            find(kind, null);
        }
        // A Matrix record with a variant stock item goes to visitVariant instead of visitMatrix.
        find("matrix", new app.data.StockItem());
        // A Postpack becomes an item only once a PackageContent whose package id matches its
        // record is stored.
        ProductPricing postpack = product("Postpack");
        PackageContent content = new PackageContent();
        content.setId(90);
        content.setPackageId(postpack.getId());
        store.beginTransaction();
        store.copyToRealmOrUpdate(content);
        store.commitTransaction();
        find(postpack, "Postpack", null);

        assertEquals(List.of("normal scan-Normal", "prepack scan-PREPACK", "serial scan-serial", "matrix scan-Matrix",
                "bundle scan-Bundle", "weighted scan-Weighted", "service scan-Service", "recipe scan-Recipe",
                "variant scan-matrix", "postpack scan-Postpack"), visited);
    }

    @Test
    public void unknownOrMissingTypeGivesNoItem() {
        // An unknown kind, a null kind, a Postpack with no stored content, and no record at all
        // each give null.
        assertNull(ItemFactory.createItem(null, product("Voucher"), null, null, "x"));
        assertNull(ItemFactory.createItem(null, product(null), null, null, "x"));
        assertNull(ItemFactory.createItem(null, product("Postpack"), null, null, "x"));
        assertNull(ItemFactory.createItem(null, null, null, null, "x"));
    }

    /**
     * deliverResult does not accept a null item and throws NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void noItemCannotBeDelivered() {
        ItemFactory.deliverResult(null, screen);
    }
}
