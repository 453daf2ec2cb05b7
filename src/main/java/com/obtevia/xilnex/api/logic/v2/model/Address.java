/*
 * Mutable postal address of five strings bound to JSON keys by Gson; the setters let code build
 * one to send, and any key missing from the JSON leaves its field null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class Address {
  @SerializedName("street")
  private String street;
  @SerializedName("city")
  private String city;
  @SerializedName("state")
  private String state;
  /**
   * Held as text, so leading zeros and letters in a postal code survive a round trip.
   */
  @SerializedName("zipcode")
  private String zipcode;
  @SerializedName("country")
  private String country;

  public String getCity() {
    return city;
  }


  public String getCountry() {
    return country;
  }


  public String getState() {
    return state;
  }


  public String getStreet() {
    return street;
  }

  public String getZipcode() {
    return zipcode;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }
}
