/*
 * Describes a home screen card, which is only a title string resource, and builds the fixed list
 * of four cards.
 */
package com.brisavik.excel.beans;

import com.brisavik.excel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of the home screen's grid.
 */
public class DataBean {

    /** String resource of the card's title. */
    private final int titleRes;

    public DataBean(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * The grid's cards. HomeFragment maps each position to a category, so the order matters.
     */
    public static List<DataBean> getTestData() {
        // The tests expect exactly these four titles in this order, so adding or moving one
        // changes which category a grid position opens.
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.string.jichudaquan));
        list.add(new DataBean(R.string.jinjibibei));
        list.add(new DataBean(R.string.bangongyouxuan));
        list.add(new DataBean(R.string.dashenzhilu));
        return list;
    }
}
