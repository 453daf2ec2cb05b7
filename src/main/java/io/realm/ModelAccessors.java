/*
 * Getters and matching setters for a record's name, city, address, active flag and birth date.
 */
package io.realm;

import java.util.Date;

public interface ModelAccessors {
    // Getters:

    String getName();
    String getCity();
    String getAddress();
    boolean isActive();
    Date getBirthDate();


    // Setters:
    void setActive(boolean active);
    void setAddress(String address);
    void setCity(String city);
    void setName(String name);
    void setBirthDate(Date birthdate);
}
