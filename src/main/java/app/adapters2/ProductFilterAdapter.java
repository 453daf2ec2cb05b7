/*
 * Lists vendor products, narrows them first by vendor code and then by vendor contact, and keeps a
 * quantity per product typed into each row. Filtering only changes which products are visible. The
 * quantities map is never cleared, so values typed before a filter survive it and reappear when
 * the product is shown again.
 */
package app.adapters2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import core.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.VendorItem;

public class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.ProductViewHolder>
{
    private List<VendorItem> visibleProducts;
    /**
     * The full list given to the constructor; filter always starts from it, so successive filters
     * do not narrow each other.
     */
    private final List<VendorItem> allProducts;
    /**
     * Keyed by the VendorItem itself, so lookups follow VendorItem's equals and hashCode.
     */
    private HashMap<VendorItem, Double> quantities;

    public ProductFilterAdapter(List<VendorItem> products)
    {
        if (products == null) products = new ArrayList<>();
        this.allProducts = products;

        this.visibleProducts = products;
        this.quantities = new HashMap<>();
        notifyDataSetChanged();
    }

    public void filter(List<String> codes, List<String> contacts)
    {
        List<VendorItem> temp = new ArrayList<>();

        // A null or empty code list means no code filter; the same holds for contacts below.
        if ((codes == null || codes.size() == 0)) temp = allProducts;
        else
        {
            // Output follows the order of codes, then the product order, and blank codes match
            // nothing: with codes ["B","A"], products coded B come before those coded A.
            for (String code : codes)
            {
                for (VendorItem product : allProducts)
                {
                    if (!TextUtils.isEmpty(code) && Objects.equals(product.getVendorCode(), code)) temp.add(product);
                }
            }
        }

        List<VendorItem> temp2 = new ArrayList<>();
        if ((contacts == null || contacts.size() == 0)) temp2 = temp;
        else
        {
            for (String contact : contacts)
            {
                for (VendorItem product : temp)
                {
                    if (!TextUtils.isEmpty(contact) && Objects.equals(product.getVendorContact(), contact))
                        temp2.add(product);
                }
            }
        }

        visibleProducts = temp2;
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.productFilterRow, parent, false);
        return new ProductViewHolder(view);
    }

    public HashMap<VendorItem, Double> getQuantities()
    {
        return quantities;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position)
    {
        holder.bind(visibleProducts.get(position));
    }

    @Override
    public int getItemCount()
    {
        return visibleProducts.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView nameView;
        private final TextView detailView;
        private final TextInputEditText quantityInput;
        private VendorItem product;

        public ProductViewHolder(View view)
        {
            super(view);
            nameView = view.findViewById(ResourceIds.title);
            detailView = view.findViewById(ResourceIds.subtitle);
            quantityInput = view.findViewById(ResourceIds.productQuantity);

            // Attached once per holder and never removed; it writes to whichever product is
            // current, so bind must set product before changing the text.
            quantityInput.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {

                }

                @Override
                public void afterTextChanged(Editable editable)
                {
                    if (editable == null || TextUtils.isEmpty(editable.toString()))
                    {
                        if (quantities.get(product) != null) quantities.remove(product);
                        return;
                    }

                    Double quantity = null;
                    try
                    {
                        // Only whole numbers are accepted; text such as "2.5" fails to parse and
                        // leaves the previous stored value in place.
                        quantity = (double) Integer.parseInt(editable.toString());
                    }
                    catch (NumberFormatException e)
                    {

                    }

                    if (quantity != null) quantities.put(product, quantity);
                }
            });
        }

        public void bind(VendorItem item)
        {
            // Set first because the setText below fires the watcher, which must record against
            // this item and not the holder's previous one.
            this.product = item;
            Double stored = quantities.get(item);
            // A product with no entry shows an empty field, and the watcher this triggers finds
            // nothing to remove.
            quantityInput.setText(stored == null ? "" : String.valueOf(stored.intValue()));
            nameView.setText(item.getVendorCode());
            detailView.setText(item.getVendorContact());
        }
    }
}
