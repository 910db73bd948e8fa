/*
 * A plain name and code pair for a selection list, handed out through the SelectionItem getters.
 */
package com.aldatix.models;

import org.jetbrains.annotations.NotNull;

import app.selection.SelectionItem;

public class ListData implements SelectionItem{
    public String name;
    public String code;

    public ListData(String name, String code){
        this.name = name;
        this.code = code;
    }

    @NotNull
    @Override
    public String getSelectionCode() {
        return code;
    }

    @NotNull
    @Override
    public String getSelectionName() {
        return name;
    }

    public ListData(){}
}
