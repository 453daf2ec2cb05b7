/*
 * A base search screen for stock items. A toolbar SearchView submits a query, searchItems hands it
 * to a RealmItemSearcher, and the searcher's visitor callbacks all lead to showResults, which
 * fills ResultAdapter. When there is nothing to show, the error view is used instead. searchItems,
 * showError and showResults set the progress bar, result list and error view so that only one is
 * visible. Subclasses choose what a tap or long press on a result does through onItemClick and
 * onItemLongClick, which get the item id.
 */
package app.itemsearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.api.LayoutIds;
import app.feed.api.MiscResourceIds;
import app.feed.api.ResourceIds;
import app.feed.api.StringIds;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.SerialItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import g9.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemSearchActivity extends AppCompatActivity
        implements SearchView.OnQueryTextListener {
    /**
     * Set in showResults, so it holds the last query whose load finished, even one that found
     * nothing. It is not the text being typed.
     */
    protected String currentQuery;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu exists; applyQuery relies on
     * it.
     */
    protected SearchView searchView;
    private RealmItemSearcher presenter;
    private RelativeLayout container;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;
    private RecyclerView resultList;
    private ResultAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.itemSearchActivity);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        container = findViewById(ResourceIds.resultContainer);
        progressBar = findViewById(ResourceIds.loadingProgress);
        errorView = findViewById(ResourceIds.errorRetryView);
        resultList = findViewById(ResourceIds.resultList);

        // The searcher is built from the session's current account. The account must be non-null
        // here, since methods are called on it straight away.
        UserProfile account = SessionManager.
                getInstance().getCurrentAccount();
        presenter = new RealmItemSearcher(account);
        presenter.setOutlet(account.getCopyDetail());
        presenter.setBusy(true);

        resultAdapter = new ResultAdapter();
        resultList.setAdapter(resultAdapter);
        resultList.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);

        // An activity started without intent extras throws here, after the views and searcher are
        // already set up.
        if (getIntent() == null
                || getIntent().getExtras() == null) {
            throw new IllegalStateException(
                    "Use #start(...) or #startForResult(...) to start this activity.");
        }

        // Before the first search, the error view shows the search prompt.
        showError(getString(StringIds.searchPrompt));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MiscResourceIds.searchMenu, menu);

        // The action view is expanded and de-iconified at once, so the search field is open when
        // the screen appears. This activity handles its submits.
        MenuItem searchItem = menu.findItem(ResourceIds.actionSearch);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(StringIds.searchHint));
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.setOnQueryTextListener(this);
        searchItem.expandActionView();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the searcher created in onCreate.
        presenter.dispose();
    }

    private void searchItems(String query) {
        // Blank input only shows a toast; the progress bar, list and error view stay as they are.
        if (TextUtils.isEmpty(query.trim())) {
            Toast.makeText(this, StringIds.enterSearchText, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        resultList.setVisibility(View.GONE);
        errorView.hide();
        KeyboardUtils.hide(this);

        // Every visitor callback ends in deliver. So any kind of item becomes the top match, and
        // onMessage shows the match list with no top match. deliver fetches the match list with
        // getItems for the same query.
        presenter.load(this, query, new ItemView.Visitor() {

            private void deliver(StockItem item) {
                List<StockItem> list =
                        presenter.getItems(query, false, 0);
                showResults(item, list, query);
            }

            @Override
            public void visitBundle(BundleItem item) {
                deliver(item);
            }

            @Override
            public void onMessage(String message) {
                deliver(null);
            }

            @Override
            public void visitMatrix(MatrixItem item) {
                deliver(item);
            }

            @Override
            public void visitVariant(VariantItem item) {
                deliver(item);
            }

            @Override
            public void visitNormal(NormalItem item) {
                deliver(item);
            }

            @Override
            public void visitPostpack(PostpackItem item) {
                deliver(item);
            }

            @Override
            public void visitPrepack(PrepackItem item) {
                deliver(item);
            }

            @Override
            public void visitSerial(SerialItem item) {
                deliver(item);
            }

            @Override
            public void visitDefault(StockItem item) {
                deliver(item);
            }
        });
    }

    /**
     * Used for the first prompt and for the no-results text. Any click listener on the view is
     * cleared.
     */
    private void showError(String error) {
        progressBar.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);

        errorView.setErrorDescription(error);
        errorView.setOnClickListener(null);
        errorView.show();
    }

    /**
     * The adapter must get the results before the check below, which reads its new count. With
     * zero rows, the error view replaces the list that was just shown.
     */
    private void showResults(StockItem topMatch
            , List<StockItem> matches, String query) {
        progressBar.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        errorView.hide();
        currentQuery = query;
        resultAdapter.setResults(topMatch, matches);

        if (resultAdapter.getItemCount() == 0) {
            showError(getString(StringIds.noResultsFormat, query));
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves typing to the SearchView's own handling, so searches run only on
        // submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Trimmed here, so spaces at either end never reach the searcher or currentQuery.
        searchItems(query.trim());
        return true;
    }

    protected abstract void onItemClick(View view, long itemId);

    protected abstract void onItemLongClick(View view, long itemId);

    /**
     * Fills the search field and submits it, which goes through onQueryTextSubmit and runs a
     * search. The options menu must already have been created.
     */
    protected void applyQuery(String query) {
        searchView.setQuery(query, true);
    }
    /**
     * Shows a flat list of matches, or, when there is a top match, two sections that each start
     * with a title row.
     */
    class ResultAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private StockItem topMatch = null;
        private List<StockItem> matches = new ArrayList<>();

        public void setResults(StockItem topMatch
                , List<StockItem> matches) {
            this.topMatch = topMatch;
            this.matches = matches == null ? new ArrayList<StockItem>()
                    : matches;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (topMatch == null) {
                return matches.size();
            } else {
                // Title and top match, then a second title and the matches if there are any
                int count = matches.size() > 0
                        ? matches.size() + 1 : 0;
                // Example: a top match with 3 matches gives 3 + 1 + 2 = 6 rows: a title, the top
                // match, a title, then the matches at positions 3 to 5. With no matches there are
                // 2 rows, the title and the top match.
                count += 2;
                return count;
            }

        }

        @Override
        public int getItemViewType(int position) {
            if (topMatch != null) {
                // Position 2 is a title only when there are matches, because otherwise the count
                // stops at 2.
                return position == 0 || position == 2
                        ? LayoutIds.titleLayout
                        : LayoutIds.itemLayout;
            }

            return LayoutIds.itemLayout;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder
                , int position) {
            if (topMatch != null) {

                if (holder instanceof TitleViewHolder) {
                    if (position == 0) {
                        ((TitleViewHolder) holder)
                                .bindTitle("Most matched result");
                    } else if (position == 2) {
                        ((TitleViewHolder) holder)
                                .bindTitle(String.format("%s matched item(s)"
                                        , matches.size()));
                    }

                    return;

                } else if (holder instanceof ItemViewHolder) {

                    // Position 1 is the top match. Later item rows are matches shifted by 3, for
                    // the two titles and the top match.
                    if (position == 1) {
                        ((ItemViewHolder) holder).bind(topMatch);
                        return;
                    }

                    ((ItemViewHolder) holder)
                            .bind(matches.get(position - 3));

                } else {
                    // onCreateViewHolder makes only title holders and item holders.
                    throw new IllegalStateException("Unreachable");
                }

            } else {

                // With no top match, positions map straight onto the matches.
                if (holder instanceof ItemViewHolder) {
                    StockItem item = matches.get(position);
                    ((ItemViewHolder) holder).bind(item);

                } else {
                    throw new IllegalStateException("Unreachable");
                }

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int resource) {
            LayoutInflater inflater = LayoutInflater
                    .from(parent.getContext());
            View view = inflater.inflate(resource, parent, false);

            // The view type is the layout id itself, so it is inflated directly. Any type other
            // than the item layout gets a title holder.
            return resource == LayoutIds.itemLayout
                    ? new ItemViewHolder(view)
                    : new TitleViewHolder(view);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        private ItemInfoView itemInfoView;
        private StockItem item;

        public ItemViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            itemInfoView = view.findViewById(
                    ResourceIds.itemInfoView);
        }

        public void bind(StockItem item) {
            this.item = item;
            itemInfoView.bind(item);
        }

        @Override
        public void onClick(View view) {
            // A click goes on only when the view's context is an ItemSearchActivity; otherwise it
            // is ignored. It uses the item last bound to this holder.
            if (view.getContext() instanceof ItemSearchActivity) {
                ItemSearchActivity activity =
                        (ItemSearchActivity) view.getContext();

                activity.onItemClick(view, item.getItemId());
            }

        }

        @Override
        public boolean onLongClick(View view) {
            if (view.getContext() instanceof ItemSearchActivity) {
                ItemSearchActivity activity =
                        (ItemSearchActivity) view.getContext();

                activity.onItemLongClick(view, item.getItemId());
                // Returning true consumes the long press, so no normal click follows. When the
                // context does not match, false lets the press go on.
                return true;
            }

            return false;
        }

    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(
                    ResourceIds.titleText);
        }

        public void bindTitle(String title) {
            titleView.setText(title);
        }

    }

}
