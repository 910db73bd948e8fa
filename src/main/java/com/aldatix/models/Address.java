/*
 * Stores an address as a Realm object keyed by its integer id and builds the labels that selection
 * lists show from its fields.
 */
package com.aldatix.models;

import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter;

import app.selection.SelectionItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jetbrains.annotations.NotNull;

public class Address extends RealmObject implements RecyclerViewSelectionAdapter.SelectableRow, SelectionItem {

    @PrimaryKey
    public int id;

    public String code;
    public String name;
    public String address;
    public String city;
    public String country;
    public String countryRegionCode;
    public String mail;
    public String phone;
    public String postCode;

    /**
     * Every text field starts as an empty string, so a fresh address formats to blanks rather than
     * the word null.
     */
    public Address() {
        this.id = 0;
        this.address = "";
        this.city = "";
        this.code = "";
        this.country = "";
        this.countryRegionCode = "";
        this.mail = "";
        this.name = "";
        this.phone = "";
        this.postCode = "";
    }

    @Override
    @NotNull
    public String getSelectionCode() {
        return this.code;
    }

    @Override
    @NotNull
    public String getSelectionName() {
        // Gives a two-line label: code A1, name Home, address Main St 5, postCode 1000 and city
        // Town give A1 - Home, a line break, then Main St 5 1000 Town.
        return String.format("%s - %s\n%s %s %s",this.code, this.name, this.address, this.postCode, this.city);
    }

    @Override
    @NotNull
    public String getOverLine() {
        return String.format("%s - %s", this.code, this.name);
    }

    @Override
    @NotNull
    public String getTitle() {
        return String.format("%s %s %s", this.address, this.postCode, this.city);
    }

    public static final String PrimaryKey = "id";
}
