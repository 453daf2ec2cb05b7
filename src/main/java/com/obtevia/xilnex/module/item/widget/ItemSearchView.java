/*
 * Extends the appcompat SearchView so typed text drives an item lookup whose results fill the
 * autocomplete dropdown, and a submitted query or a picked suggestion reaches a callback as an
 * item. Text changes reach a custom Filter, which pushes each query into a debounced RxJava
 * subject; after the pause, loadItems asks the searcher for matches and refills the adapter. The
 * searcher exists only while attached: onAttachedToWindow builds it from the current account and
 * the stored filters, and onDetachedFromWindow disposes it and clears the subscriptions. An
 * outside query listener, when set, takes over both change and submit handling.
 */
package com.obtevia.xilnex.module.item.widget;

import catalog.Colors;
import app.feed.api.Item;
import catalog.LayoutIds;
import app.feed.api.ResourceIds;
import catalog.Strings;
import app.inventory.data.ItemFactory;
import app.inventory.data.ItemView;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.model.Reference;
import app.settings.SessionManager;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class represents an overridden search view with a built-in item search
 * service. The application may set its own {@link OnQueryTextListener} to handle
 * query changes and submits, or set an {@link ItemView.Visitor} through
 * {@link #setResultCallback} to get the selected {@link Item} from the user.
 *
 * @see ItemView
 * @see RealmItemSearcher
 */
public class ItemSearchView extends SearchView {
    /**
     * When false the filter reports no results and pushes no queries, so the dropdown never opens.
     */
    private boolean enableAutoComplete = true;
    /**
     * Set through the overridden setOnQueryTextListener; the SearchView itself keeps
     * internalQueryListener installed.
     */
    private OnQueryTextListener queryListener = null;

    private ItemView searchService;
    private ItemSuggestionAdapter suggestionsAdapter;
    private ItemView.Visitor resultCallback;

    /**
     * Forwards to queryListener when one exists. Otherwise a text change is simply consumed, and a
     * submit loads the item through the searcher and clears the field, but only when a result
     * callback is set.
     */
    private final OnQueryTextListener internalQueryListener = new OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String s) {
            if (queryListener != null) {
                return queryListener.onQueryTextChange(s);
            } else {
                return true;
            }
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            if (queryListener != null) {
                return queryListener.onQueryTextSubmit(s);
            } else if (resultCallback != null) {
                // Passes the raw query with the callback to the searcher, then clears the text
                // without firing another submit.
                searchService.load(getContext(), s, resultCallback);
                setQuery(null, false);
            }

            return true;
        }
    };

    /**
     * Takes the suggestion at the clicked position from the adapter and hands it to the result
     * callback through ItemFactory; without a callback the click leaves the text unchanged.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            StockItem item = suggestionsAdapter.getItem(position);
            if (resultCallback != null && item != null) {
                ItemFactory.deliverResult(item, resultCallback);
                setQuery(null, false);
            }
        }
    };


    /**
     * queryPublisher carries filter text to the debounced lookup; disposables holds that
     * subscription so detach can clear it and attach can tell whether to resubscribe.
     */
    private io.reactivex.subjects.PublishSubject<String> queryPublisher = io.reactivex.subjects.PublishSubject.create();
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Whether the most recent lookup returned any item; SearchFilter reads it to decide whether
     * the dropdown has anything to show.
     */
    private boolean hasResults = false;
    /**
     * Filter values kept here until onAttachedToWindow hands them to a newly built searcher.
     */
    private Reference outletFilter;
    private String filterVendorCode;
    private boolean filterIsActive;
    private boolean enablePostpackItem = true;
    private boolean showPrepackItemOnly = false;

    public ItemSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In the layout editor only a hint is set; no listener, adapter or subscription is
        // installed.
        if (isInEditMode()) {
            setQueryHint("Search item");
            return;
        }

        // Calls super because this class overrides setOnQueryTextListener to store outside
        // listeners rather than register them.
        super.setOnQueryTextListener(internalQueryListener);

        // The appcompat search field is an AutoCompleteTextView, so giving it this adapter makes
        // its filter and dropdown use item suggestions.
        SearchAutoComplete searchField = this.findViewById(androidx.appcompat.R.id.search_src_text);
        searchField.setAdapter(suggestionsAdapter = new ItemSuggestionAdapter(getContext()));
        searchField.setOnItemClickListener(itemClickListener);

        subscribeQueryLookups();
    }

    /**
     * With the 450 ms debounce, only the last text in a burst of typing triggers a lookup; typing
     * "abc" quickly loads items once, for "abc". Debounce emits on a background scheduler by
     * default, so observeOn brings onNext back to the main thread, where the adapter is updated.
     */
    private void subscribeQueryLookups() {
        // Typed queries are debounced before the item lookup runs
        disposables.add(queryPublisher
                        .debounce(450, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableObserver<String>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(String s) {
                                loadItems(s);

                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
        );
    }

    /**
     * Passes the text with true and 0 to getItems and replaces the adapter's whole contents with
     * the result; the list returned must not be null, since its size is read.
     */
    private void loadItems(String query) {
        List<StockItem> result = searchService.getItems(query, true, 0);
        hasResults = result.size()>0;

        suggestionsAdapter.clear();
        suggestionsAdapter.addAll(result);
        suggestionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSuggestionsAdapter(androidx.cursoradapter.widget.CursorAdapter adapter) {
        // Suggestions always come from the built-in item adapter
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(!isInEditMode()) {
            // The searcher is created per attach and fed the stored filters; outlet and vendor
            // code are kept so a later attach reuses them.
            searchService = new RealmItemSearcher(SessionManager.getInstance().getCurrentAccount());
            searchService.setOutlet(outletFilter);
            searchService.setSearch(filterVendorCode);
            searchService.setBusy(filterIsActive);
            searchService.setEditable(enablePostpackItem);
            searchService.setVisible(showPrepackItemOnly);

            // Resubscribes only after a detach has cleared the subscriptions; on the first attach
            // init has already subscribed.
            if (disposables.size() == 0)
                subscribeQueryLookups();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(!isInEditMode()) {
            // The subscriptions are cleared here and set up again on the next attach.
            disposables.clear();

            // After this the reference is null, so the filter setters store their values for the
            // next attach.
            searchService.dispose();
            searchService = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Holds the StockItem results from loadItems and renders each row; its filter never narrows
     * the list itself and only triggers lookups.
     */
    private class ItemSuggestionAdapter extends ArrayAdapter<StockItem> {

        ItemSuggestionAdapter(Context context) {
            super(context, 0, new ArrayList<StockItem>());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled; a new one is inflated only when no old row is offered.
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(LayoutIds.itemSearchSuggestion, parent, false);

            Item item = getItem(position);


            // Item name
            TextView nameView = convertView.findViewById(ResourceIds.itemName);
            nameView.setText(item.getName());

            // Barcode and supplier name
            TextView identifier = convertView.findViewById(ResourceIds.suggestionIdentifier);
            String barcode = item.getBarcode();
            String supplier = item.getSupplier();
            // A missing barcode or supplier shows as "-"; for example, a null barcode with
            // supplier "North" gives "- · North".
            identifier.setText(String.format("%s \u00b7 %s", barcode == null ? "-" : barcode, supplier == null ? "-" : supplier));

            // Price type
            TextView priceType = convertView.findViewById(ResourceIds.suggestionPriceType);
            // Each listed price type sets its own label and background color; any other type keeps
            // whatever label and background the row already had.
            switch(item.getPriceType()) {
                case NORMAL:
                    priceType.setText(getContext().getString(Strings.priceTypeNormal));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeNormal));
                    break;
                case MATRIX:
                    priceType.setText(getContext().getString(Strings.priceTypeMatrix));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeMatrix));
                    break;
                case BUNDLE:
                    priceType.setText(getContext().getString(Strings.priceTypeBundle));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeBundle));
                    break;
                case WEIGHTED:
                    priceType.setText(getContext().getString(Strings.priceTypeWeighted));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeWeighted));
                    break;
                case SERVICE:
                    priceType.setText(getContext().getString(Strings.priceTypeService));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeService));
                    break;
                case RECIPE:
                    priceType.setText(getContext().getString(Strings.priceTypeRecipe));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeRecipe));
                    break;
                case VOUCHER:
                    priceType.setText(getContext().getString(Strings.priceTypeVoucher));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeVoucher));
                    break;
                case PREPACK:
                    priceType.setText(getContext().getString(Strings.priceTypePrepack));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypePrepack));
                    break;
                case POSTPACK:
                    priceType.setText(getContext().getString(Strings.priceTypePostpack));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypePostpack));
                    break;
                case SERIAL:
                    priceType.setText(getContext().getString(Strings.priceTypeSerial));
                    priceType.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.priceTypeSerial));
                    break;
            }

            // Luminance under 0.5 counts as dark and selects the light text color; the cast relies
            // on the background being a ColorDrawable, as setBackgroundColor produces.
            boolean isDarkColor = ColorUtils.calculateLuminance(((ColorDrawable) priceType.getBackground()).getColor()) < 0.5;

            if(isDarkColor)
                priceType.setTextColor(ContextCompat.getColor(getContext(), Colors.textOnDark));
            else
                priceType.setTextColor(ContextCompat.getColor(getContext(), Colors.textOnLight));

            return convertView;
        }

        /**
         * Replaces ArrayAdapter's text filter, so the suggestion list comes only from loadItems.
         */
        @Override
        public Filter getFilter() {
            return new SearchFilter();
        }
    }

    /**
     * performFiltering runs off the main thread and only reports a count: 1 when autocomplete is
     * on and the previous lookup found items, otherwise 0. The text field uses that count to
     * decide whether to show the dropdown. publishResults then queues the current text for the
     * debounced lookup.
     */
    private class SearchFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            filterResults.count = enableAutoComplete && hasResults ? 1 : 0;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (!enableAutoComplete)
                return;

            if (charSequence != null) {
                // Every filtered text goes to the subject, and the debounce decides which texts
                // reach loadItems.
                queryPublisher.onNext(charSequence.toString());
            }
        }
    }

    /* Setters */
    public void setEnableAutoComplete(boolean enable) {
        enableAutoComplete = enable;
    }

    /**
     * Stores the listener instead of registering it, so internalQueryListener stays installed and
     * forwards to it.
     */
    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    /**
     * Receives both submitted queries and clicked suggestions, except that an outside query
     * listener takes over submits.
     */
    public void setResultCallback(ItemView.Visitor resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Before attach the value is stored for onAttachedToWindow; after attach it goes straight to
     * the searcher, and is dropped once the searcher is disposed. The other filter setters below
     * follow the same rule, except that outlet and vendor code are always kept for later attaches.
     */
    public void setEnablePostpackItem(boolean enablePostpackItem) {
        if(searchService == null)
            this.enablePostpackItem = enablePostpackItem;
        else if(!searchService.isDisposed()) {
            searchService.setEditable(enablePostpackItem);
        }
    }

    public void setFilterByVendorCode(String vendorCode) {
        filterVendorCode = vendorCode;
        if(searchService != null && !searchService.isDisposed())
            searchService.setSearch(vendorCode);
    }

    public void setFilterIsActiveItem(boolean active) {
        if(searchService == null)
            filterIsActive = active;
        else if(!searchService.isDisposed())
            searchService.setBusy(active);
    }

    public void setOutletFilter(Reference filter) {
        outletFilter = filter;
        if(searchService != null && !searchService.isDisposed())
            searchService.setOutlet(filter);
    }

    public void setShowPrepackItemOnly(boolean showPrepackItemOnly) {
        if(searchService == null)
            this.showPrepackItemOnly = showPrepackItemOnly;
        else if(!searchService.isDisposed())
            searchService.setVisible(showPrepackItemOnly);
    }
}
