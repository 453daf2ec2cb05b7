/*
 * Holds one declaration header and its list of DeclarationItem lines, converts it to and from JSON
 * with Gson, and offers a builder. The totals walk the lines and multiply each line's unitPrice by
 * its dutyRate, or by 1, so their result depends on which DeclarationItem setters filled those
 * fields. Several accessors reach one field under two names: getOutletName, setOutletName and
 * getCustomsOffice all use customsOffice. A write through either name is therefore seen by both.
 * copyOf makes a copy by going through JSON.
 */
package declaration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Declaration {

    private long id;
    private String number;
    private Date date;
    private Date endDate;
    private String customsOffice;
    private String status;
    private String regime;
    private String state;
    private long version;
    private String code;
    /**
     * A stored figure set only through the full constructor or DeclarationBuilder.withTotal.
     * getTotalValue and getTotalAmount compute their own sum from the lines and never read or
     * update it.
     */
    private double total;
    private List<DeclarationItem> items;
    private String note;
    private Date validUntil;
    private String reference;
    private boolean pending;


    /**
     * Starts with an empty, modifiable list so lines can be added through getItems at once. Every
     * other field keeps its Java default (0, null or false) until set; ensureDefaults can fill
     * state and date afterwards.
     */
    public Declaration() {
        super();
        items = new ArrayList<DeclarationItem>();
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the declaration. A null field is
     * replaced by a new list that is stored, so later calls return that same list.
     */
    public List<DeclarationItem> getItems() {
        if (items == null) {
            items = new ArrayList<DeclarationItem>();
        }
        return items;
    }

    /**
     * Sums factor times unitPrice times value over the lines; the factor is dutyRate when above
     * zero and 1 otherwise. Example: lines (dutyRate 12, unitPrice 3, value 0.5) and (dutyRate 0,
     * unitPrice 2, value 4) give 12*3*0.5 + 1*2*4 = 18 + 8 = 26. No lines give 0.0.
     */
    public double getTotalValue() {
        double v = 0.00;
        for (DeclarationItem o : getItems()) {

            // a non-positive duty rate counts as a factor of 1
            double price = o.getDutyRate() > 0.00 ? o.getDutyRate() : 1.00;

            v += (price * o.getUnitPrice() * o.getValue());
        }
        return v;
    }

    /**
     * Uses the same factor rule as getTotalValue but leaves value out, so the two lines above give
     * 12*3 + 1*2 = 38. When lines are filled through setQuantity and setRequestedUomFactor, this
     * is entered quantity times UOM factor, summed over the lines.
     */
    public double getTotalQuantity() {
        double v = 0.00;
        for (DeclarationItem o : getItems()) {
            double price = o.getDutyRate() > 0.00 ? o.getDutyRate() : 1.00;
            v += (price * o.getUnitPrice());
        }
        return v;
    }

    /**
     * Fills only what is missing: a null state becomes "OPEN" and a null date becomes the current
     * time. Existing values are kept, so a second call changes nothing.
     */
    public void ensureDefaults() {
        if (getState() == null) {
            setState("OPEN");
        }
        if (getDate() == null) {
            setDate(Calendar.getInstance().getTime());
        }
    }

    /**
     * Stores the given item list itself rather than a copy, so the caller and the declaration see
     * the same changes. Only a null list is replaced, with a new empty one; no other argument is
     * checked.
     */
    public Declaration(long id,
                       String number,
                       Date date,
                       Date endDate,
                       String customsOffice,
                       String status,
                       String regime,
                       String state,
                       long version,
                       String code,
                       List<DeclarationItem> items,
                       double total,
                       String note,
                       Date validUntil,
                       String reference,
                       boolean pending) {
        this.id = id;
        this.number = number;
        this.date = date;
        this.endDate = endDate;
        this.customsOffice = customsOffice;
        this.status = status;
        this.regime = regime;
        this.state = state;
        this.version = version;
        this.code = code;
        this.items = items == null ? new ArrayList<DeclarationItem>() : items;
        this.total = total;
        this.note = note;
        this.validUntil = validUntil;
        this.reference = reference;
        this.pending = pending;
    }

    /**
     * Writes d to JSON and reads it back, so the copy's lists and dates are new objects,
     * independent of the original. A null d fails with a NullPointerException at d.toJson().
     */
    public static Declaration copyOf(Declaration d) {
        return fromJson(d.toJson());
    }

    /**
     * Gson builds the object through the no-argument constructor and then sets the fields found in
     * the text. A field missing from the JSON therefore keeps its constructor value, such as the
     * empty items list.
     */
    public static Declaration fromJson(String json) {
        return new Gson().fromJson(json, Declaration.class);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gson writes every non-static, non-transient field, including each line with its own fields.
     * Any field added here or in DeclarationItem therefore lands in the JSON and in copyOf.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public long getVersion() {
        return version;
    }

    public String getNote() {
        return note;
    }

    public Date getValidUntil() {
        return validUntil;
    }

    public String getReference() {
        return reference;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getCustomsOffice() {
        return customsOffice;
    }

    public double getTotal() {
        return total;
    }

    public long getId() {
        return id;
    }

    public String getRegime() {
        return regime;
    }

    public Date getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Counts the lines one by one into a double, so the result equals the list size as a double;
     * an empty list gives 0.0.
     */
    public double countItems() {
        double c = 0.00;
        for (DeclarationItem o : getItems()) {
            c += 1;
        }
        return c;
    }

    public boolean getPending() {
        return pending;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setCustomsOffice(String customsOffice) {
        this.customsOffice = customsOffice;
    }

    public void setRegime(String regime) {
        this.regime = regime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Expected delivery date of the request, held in endDate (sent as the ETA date).
     */
    public Date getEta() {
        return endDate;
    }

    /**
     * Outlet the stock is requested from, held in status (the outlet the header picks, sent as the
     * to location).
     */
    public String getFromOutlet() {
        return status;
    }

    /**
     * Requesting outlet, held in customsOffice (sent as the from location).
     */
    public String getOutletName() {
        return customsOffice;
    }

    public void setOutletName(String outletName) {
        this.customsOffice = outletName;
    }

    /**
     * Grand total of the request, the lines' value as getTotalValue gives it.
     */
    public double getTotalAmount() {
        return getTotalValue();
    }

    /**
     * Number of lines, as countItems gives it.
     */
    public double getItemCount() {
        return countItems();
    }

    /**
     * Fills the defaults of a new request, as ensureDefaults does.
     */
    public void initialize() {
        ensureDefaults();
    }

    /**
     * Collects header values and passes all of them to the full constructor on build. Values never
     * set keep Java defaults, and nothing is reset after build, so the builder can be reused.
     */
    public static class DeclarationBuilder {

        private long id;
        private String number;
        private Date date;
        private Date endDate;
        private String customsOffice;
        private String status;
        private String regime;
        private String state;
        private long version;
        private String code;
        private List<DeclarationItem> items;
        private double total;
        private String note;
        private Date validUntil;
        private String reference;
        private boolean pending;


        /**
         * Calling withItems(null) here gives the builder an empty list from the start, so build
         * never passes a null list.
         */
        public DeclarationBuilder(long id) {
            this.id = id;
            withItems(null);
        }


        public DeclarationBuilder withItems(List<DeclarationItem> items) {
            this.items = items == null ? new ArrayList<DeclarationItem>() : items;
            return this;
        }

        /**
         * The builder's own items list goes into the declaration uncopied. Two declarations built
         * from one builder therefore share a single list, and adding a line to one adds it to the
         * other.
         */
        public Declaration build() {
            return new Declaration(
                    id,
                    number,
                    date,
                    endDate,
                    customsOffice,
                    status,
                    regime,
                    state,
                    version,
                    code,
                    items,
                    total,
                    note,
                    validUntil,
                    reference,
                    pending
            );
        }

        public DeclarationBuilder withCode(String code) {
            this.code = code;
            return this;
        }

        public DeclarationBuilder withVersion(long version) {
            this.version = version;
            return this;
        }

        public DeclarationBuilder withNote(String note) {
            this.note = note;
            return this;
        }

        public DeclarationBuilder withValidUntil(Date validUntil) {
            this.validUntil = validUntil;
            return this;
        }

        public DeclarationBuilder withReference(String reference) {
            this.reference = reference;
            return this;
        }

        public DeclarationBuilder withPending(boolean pending) {
            this.pending = pending;
            return this;
        }

        public DeclarationBuilder withEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public DeclarationBuilder withCustomsOffice(String customsOffice) {
            this.customsOffice = customsOffice;
            return this;
        }

        public DeclarationBuilder withTotal(double total) {
            this.total = total;
            return this;
        }

        public DeclarationBuilder withRegime(String regime) {
            this.regime = regime;
            return this;
        }

        public DeclarationBuilder withDate(Date date) {
            this.date = date;
            return this;
        }

        public DeclarationBuilder withNumber(String number) {
            this.number = number;
            return this;
        }

        public DeclarationBuilder withState(String state) {
            this.state = state;
            return this;
        }

        public DeclarationBuilder withStatus(String status) {
            this.status = status;
            return this;
        }
    }
}
