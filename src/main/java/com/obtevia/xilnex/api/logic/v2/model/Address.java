package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Postal address mapped from the payload. All parts are strings, and any part may be null if
 * absent.
 */
public class Address {
  @c_2("street")
  private String street;
  @c_2("city")
  private String city;
  @c_2("state")
  private String state;
  @c_2("zipcode")
  private String zipcode;
  @c_2("country")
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
