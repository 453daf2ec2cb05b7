package app.serializers;

/**
 * Serializer for records named MenuItemOutOfStock, with one shared instance and a descriptor built
 * once in the static block.
 */
public final class MenuItemOutOfStockSerializer implements ek.h_2<Object> {
    public static final MenuItemOutOfStockSerializer INSTANCE = new MenuItemOutOfStockSerializer();

    public static final dk.c_2 descriptor;

    private MenuItemOutOfStockSerializer() {
    }

    @Override
    public bk.a_2<?>[] a() {
        return ek.h_2.a_2.a(this);
    }

    @Override
    public bk.a_2<?>[] b() {
        // Slot order must match the order of the names registered in the static block; slot i
        // serializes the field registered i-th, so inserting or moving one shifts every later
        // field.
        bk.a_2[] p = new bk.a_2[20];
        ek.d_2 flagSerializer = ek.d_2.a;
        ek.v_2 textSerializer = ek.v_2.a;
        ek.n_2 idSerializer = ek.n_2.a;
        p[0] = idSerializer;
        p[1] = flagSerializer;
        p[2] = idSerializer;
        p[3] = textSerializer;
        p[4] = textSerializer;
        p[5] = textSerializer;
        p[6] = textSerializer;
        // The four date and time fields are wrapped by ck.a_2.a, unlike the other text fields.
        p[7] = ck.a_2.a(textSerializer);
        p[8] = ck.a_2.a(textSerializer);
        p[9] = ck.a_2.a(textSerializer);
        p[10] = ck.a_2.a(textSerializer);
        p[11] = flagSerializer;
        p[12] = flagSerializer;
        p[13] = flagSerializer;
        p[14] = flagSerializer;
        p[15] = flagSerializer;
        p[16] = flagSerializer;
        p[17] = flagSerializer;
        p[18] = ek.f_2.a;
        p[19] = ek.f_2.a;
        return p;
    }

    @Override
    public dk.c_2 c() {
        return descriptor;
    }

    static {
        // The count of 20 must equal the number of names registered below and the length of the
        // array built in b().
        ek.q_2 builder = new ek.q_2("com.obtevia.kotlinsharedcode.domainObject.MenuItemOutOfStock", INSTANCE, 20);
        // Each name is registered with true as its second argument, the same value for all twenty
        // fields.
        builder.i("id", true);
        builder.i("wbDeleted", true);
        builder.i("itemID", true);
        builder.i("itemCode", true);
        builder.i("itemName", true);
        builder.i("itemCategory", true);
        builder.i("outletID", true);
        builder.i("dateStart", true);
        builder.i("timeStart", true);
        builder.i("dateEnd", true);
        builder.i("timeEnd", true);
        builder.i("monday", true);
        builder.i("tuesday", true);
        builder.i("wednesday", true);
        builder.i("thursday", true);
        builder.i("friday", true);
        builder.i("saturday", true);
        builder.i("sunday", true);
        builder.i("currentQty", true);
        builder.i("fixedQty", true);
        descriptor = builder;
    }
}
