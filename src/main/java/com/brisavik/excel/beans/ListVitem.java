/*
 * A bean with a no-argument constructor and a getter and setter, the shape that bean-mapping JSON
 * parsers fill.
 */
package com.brisavik.excel.beans;

/**
 * The video service's answer: listVitem holds a JSON array of videos as a string.
 */
public class ListVitem {

    private String listVitem;

    public String getListVitem() {
        return listVitem;
    }

    public void setListVitem(String listVitem) {
        this.listVitem = listVitem;
    }
}
