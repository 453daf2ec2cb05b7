/*
 * Holds one library entry as a flat record and exposes it through the ItemDetails and Stock
 * interfaces. Several interface getters return fields under other names, such as getDescription
 * returning coverUrl and getTitle returning author. Instances come from the nested Builder, which
 * gathers values from an Item, a Vendor, a TitledItem and a Stock, or from single setters. It then
 * passes all thirty values positionally to the constructor. After construction only rating can
 * change, along with the storage values and syncState through setStorage.
 */
package app.model3;

import java.util.Date;

import app.feed.api.Stock;
import app.feed.api.ItemDetails;
import app.feed.api.Item;
import app.feed.api.Vendor;
import app.feed.api.TitledItem;
import app.feed.api.StockType;

public class LibraryItem implements ItemDetails, Stock {

    private String key;
    private long remoteId;

    private String path;
    private Double rating;
    private Date addedDate;
    private long itemId;
    /**
     * Price type id: fromItem stores the Item's getPriceType().getId() here and getPriceType turns
     * it back into a StockType. It is separate from syncState.
     */
    private int storageType;
    private String title;
    private String subtitle;
    private String genre;
    private String description;
    private boolean favorite;
    private String category;
    private String coverUrl;
    private Date releaseDate;
    private String seriesName;
    private String sourceUrl;
    private String thumbnailUrl;
    private String author;
    private String publisher;
    private String language;
    private String region;
    private String format;
    private String codec;
    /**
     * Serves as the Stock quantity slot. It holds a positive count under storage type 0, -1 for a
     * labelled type 1 entry, and 0 when storage was cleared.
     */
    private long fileSize;
    private String storageKey;
    private String storagePath;
    /**
     * Holds the storage type last passed to setStorage or withStorage, not the price type.
     */
    private int syncState;
    private int downloadState;
    private String extra;

    /**
     * Arguments are positional and many share a type, so swapping two Strings or two longs
     * compiles silently; build passes them in this same order.
     */
    public LibraryItem(String key, long remoteId, String path, Double rating, Date addedDate, long itemId, int storageType,
                       String title, String subtitle, String genre, String description, boolean favorite, String category, String coverUrl,
                       Date releaseDate, String seriesName, String sourceUrl, String thumbnailUrl, String author, String publisher,
                       String language, String region, String format, String codec, long fileSize, String storageKey,
                       String storagePath, int syncState, int downloadState, String extra) {
        this.key = key;
        this.remoteId = remoteId;
        this.path = path;
        this.rating = rating;
        this.addedDate = addedDate;
        this.itemId = itemId;
        this.storageType = storageType;
        this.title = title;
        this.subtitle = subtitle;
        this.genre = genre;
        this.description = description;
        this.favorite = favorite;
        this.category = category;
        this.coverUrl = coverUrl;
        this.releaseDate = releaseDate;
        this.seriesName = seriesName;
        this.sourceUrl = sourceUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.author = author;
        this.publisher = publisher;
        this.language = language;
        this.region = region;
        this.format = format;
        this.codec = codec;
        this.fileSize = fileSize;
        this.storageKey = storageKey;
        this.storagePath = storagePath;
        this.syncState = syncState;
        this.downloadState = downloadState;
        this.extra = extra;
    }

    // Type 0 keeps a positive quantity as is; type 1 marks the quantity as -1 and keeps the upper-cased label.
    public void setStorage(Stock storage, int storageType) {
        // syncState is written before the type is checked, so an unsupported type such as 2 throws
        // IllegalStateException after syncState already holds 2. The price type in storageType is
        // never touched here.
        this.syncState = storageType;
        if (storageType == 0) {
            // A null storage or a quantity of 0 or less clears all three storage values together.
            // For example, quantity 5 with label and sku present copies 5, the label and the sku.
            if (storage == null || storage.getQuantity() <= 0) {
                this.fileSize = 0;
                this.storageKey = null;
                this.storagePath = null;
            } else {
                this.fileSize = storage.getQuantity();
                this.storageKey = storage.getLabel();
                this.storagePath = storage.getSku();
            }
        } else if (1 == storageType) {
            // Blankness is judged on the trimmed label, but the stored key is the untrimmed label
            // upper-cased with the default locale, so a label " ab " is kept as " AB ".
            if (storage == null || storage.getLabel() == null || storage.getLabel().trim().isEmpty()) {
                this.fileSize = 0;
                this.storageKey = null;
                this.storagePath = null;
            } else {
                this.fileSize = -1;
                this.storageKey = storage.getLabel().toUpperCase();
                this.storagePath = storage.getSku();
            }
        } else {
            throw new IllegalStateException("Unsupported storage type");
        }
    }

    /**
     * These interface getters map to fields under other names: the subtitle is publisher, the
     * barcode is subtitle, the category is genre and the vendor name is seriesName.
     */
    @Override
    public String getSubtitle() {
        return publisher;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getBarcode() {
        return subtitle;
    }

    @Override
    public String getSku() {
        return storagePath;
    }

    @Override
    public String getCategory() {
        return genre;
    }

    @Override
    public String getVendorName() {
        return seriesName;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public String getLabel() {
        return storageKey;
    }

    public String getFormat() {
        return format;
    }

    public String getCodec() {
        return codec;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public Double getRating() {
        return rating;
    }

    public String getPath() {
        return path;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public int getSyncState() {
        return syncState;
    }

    /**
     * The expiration is the releaseDate field.
     */
    @Override
    public Date getExpiration() {
        return releaseDate;
    }

    public String getKey() {
        return key;
    }

    public String getExtra() {
        return extra;
    }

    public Date getAddedDate() {
        return addedDate;
    }

    /**
     * Rating is the one non-storage field that can change after build.
     */
    public void setRating(Double rating){
        this.rating = rating;
    }

    /**
     * Returns coverUrl; the description field is served by getSupplier instead.
     */
    @Override
    public String getDescription() {
        return coverUrl;
    }

    /**
     * Reads -1 for labelled type 1 storage and 0 after storage is cleared, so callers cannot treat
     * it as a plain count.
     */
    @Override
    public long getQuantity() {
        return fileSize;
    }

    /**
     * Taxable status is the favorite field, which fromItem fills from Item.isTaxable.
     */
    @Override
    public boolean isTaxable() {
        return favorite;
    }

    @Override
    public String getVendorCode() {
        return sourceUrl;
    }

    @Override
    public String getVendorContact() {
        return thumbnailUrl;
    }

    /**
     * Converts the stored price type id back to a StockType through StockType.getEnum.
     */
    @Override
    public StockType getPriceType() {
        return StockType.getEnum(storageType);
    }

    @Override
    public String getSupplier() {
        return description;
    }

    /**
     * Returns author, which fromAuthor filled from a TitledItem's getTitle, while getName returns
     * title.
     */
    @Override
    public String getTitle() {
        return author;
    }

    @Override
    public String getCode() {
        return category;
    }

    /**
     * Starts with only key set; every other value stays 0, null or false until a method sets it.
     * Calls can come in any order, and the later write to a field wins. For example,
     * withStorage(s, 1) followed by withFileSize(10) leaves fileSize at 10, with storageKey still
     * taken from s.
     */
    public static class Builder {
        private String key;
        private long remoteId;
        private String path;
        private Double rating;
        private Date addedDate;
        private long itemId;
        private int storageType;
        private String title;
        private String subtitle;
        private String genre;
        private String description;
        private boolean favorite;
        private String category;
        private String coverUrl;
        private Date releaseDate;
        private String seriesName;
        private String sourceUrl;
        private String thumbnailUrl;
        private String author;
        private String publisher;
        private String language;
        private String region;
        private String format;
        private String codec;
        private long fileSize;
        private String storageKey;
        private String storagePath;
        private int syncState;
        private int downloadState;
        private String extra;

        public Builder(String key) {
            this.key = key;
        }

        public Builder withStorage(Stock storage, int storageType) {
            // Applies the same storage rules as setStorage, including writing syncState before
            // rejecting an unknown type, and leaves storageType untouched.
            this.syncState = storageType;
            if (storageType == 0) {
                if (storage == null || storage.getQuantity() <= 0) {
                    this.fileSize = 0;
                    this.storageKey = null;
                    this.storagePath = null;
                } else {
                    this.fileSize = storage.getQuantity();
                    this.storageKey = storage.getLabel();
                    this.storagePath = storage.getSku();
                }
            } else if (1 == storageType) {
                if (storage == null || storage.getLabel() == null || storage.getLabel().trim().isEmpty()) {
                    this.fileSize = 0;
                    this.storageKey = null;
                    this.storagePath = null;
                } else {
                    this.fileSize = -1;
                    this.storageKey = storage.getLabel().toUpperCase();
                    this.storagePath = storage.getSku();
                }
            } else {
                throw new IllegalStateException("Unsupported storage type");
            }
            return this;
        }

        /**
         * Dereferences item and its price type without a null check, so a null item throws
         * NullPointerException. It sets no vendor, author or storage values; those come from
         * fromSource, fromAuthor and withStorage.
         */
        public Builder fromItem(Item item) {
            this.itemId = item.getItemId();
            this.storageType = item.getPriceType().getId();
            this.title = item.getName();
            this.subtitle = item.getBarcode();
            this.genre = item.getCategory();
            this.description = item.getSupplier();
            this.favorite = item.isTaxable();
            return this;
        }

        /**
         * A null vendor clears all three vendor fields rather than keeping values set earlier.
         */
        public Builder fromSource(Vendor vendor) {
            if (vendor == null) {
                this.seriesName = null;
                this.sourceUrl = null;
                this.thumbnailUrl = null;
            } else {
                this.seriesName = vendor.getVendorName();
                this.sourceUrl = vendor.getVendorCode();
                this.thumbnailUrl = vendor.getVendorContact();
            }
            return this;
        }

        /**
         * Maps the title to author and the subtitle to publisher; a null argument clears both.
         */
        public Builder fromAuthor(TitledItem titledItem) {
            if (titledItem == null) {
                this.author = null;
                this.publisher = null;
            } else {
                this.author = titledItem.getTitle();
                this.publisher = titledItem.getSubtitle();
            }
            return this;
        }

        /**
         * Overrides any price type id that fromItem set earlier; it has no effect on syncState or
         * the storage values.
         */
        public Builder withStorageType(int storageType) {
            this.storageType = storageType;
            return this;
        }

        public Builder withFileSize(long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder withStorageKey(String storageKey) {
            this.storageKey = storageKey;
            return this;
        }

        public Builder withStoragePath(String storagePath) {
            this.storagePath = storagePath;
            return this;
        }

        public Builder withSyncState(int syncState) {
            this.syncState = syncState;
            return this;
        }

        public Builder withExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder withAddedDate(Date addedDate) {
            this.addedDate = addedDate;
            return this;
        }

        /**
         * No field is validated. Each call creates a new LibraryItem from the builder's current
         * values, so the builder can be reused for further items.
         */
        public LibraryItem build() {
            return new LibraryItem(key, remoteId, path, rating, addedDate, itemId, storageType, title, subtitle,
                    genre, description, favorite, category, coverUrl, releaseDate, seriesName, sourceUrl,
                    thumbnailUrl, author, publisher, language, region, format, codec, fileSize,
                    storageKey, storagePath, syncState, downloadState, extra
            );
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withPublisher(String publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder withFavorite(boolean favorite) {
            this.favorite = favorite;
            return this;
        }

        public Builder withReleaseDate(Date releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }

        /** The code, which the item keeps as its category (getCode returns it). */
        public Builder withCode(String code) {
            return withCategory(code);
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder withFormat(String format) {
            this.format = format;
            return this;
        }

        public Builder withCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Builder withRemoteId(long remoteId) {
            this.remoteId = remoteId;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withGenre(String genre) {
            this.genre = genre;
            return this;
        }

        public Builder withSeriesName(String seriesName) {
            this.seriesName = seriesName;
            return this;
        }

        public Builder withSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public Builder withThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder withRating(Double rating) {
            this.rating = rating;
            return this;
        }

        public Builder withAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder withPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * downloadState is set only here or through the constructor; no storage method changes it.
         */
        public Builder withDownloadState(int downloadState) {
            this.downloadState = downloadState;
            return this;
        }
    }

    // Getters the profile item lists (StockTakeSegmentProfileItemBadStockFragment) copy an entry
    // with; the storage parts are the Stock values (quantity slot, label, sku).
    public boolean isFavorite() { return favorite; }
    public Date getReleaseDate() { return releaseDate; }
    public String getCoverUrl() { return coverUrl; }
    public String getGenre() { return genre; }
    /**
     * Returns the quantity slot, so it gives -1 for labelled type 1 storage and 0 when storage was
     * cleared.
     */
    public long getStorageId() { return getQuantity(); }
    public String getStorageLabel() { return getLabel(); }
    public String getStorageSku() { return getSku(); }
}
