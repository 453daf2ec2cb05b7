/*
 * Groups a list of line items under one movement id, type and note; the setters store values as
 * given, and getItems is the only getter.
 */
package app.model2;

import java.util.List;

public class StockMovement {


   private MovementType type;
   private String note;
   private long movementId;
   /**
    * Null until setItems is called, since no constructor or initialiser creates it.
    */
   private List<LineItem> items;

    public List<LineItem> getItems() {
        return this.items;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(MovementType type) {
        this.type = type;
    }

    public void setMovementId(long movementId) {
        this.movementId = movementId;
    }

    public void setItems(List<LineItem> items) {
        this.items = items;
    }


   public enum MovementType {
       TRANSFER,
       SALES

   }


}
