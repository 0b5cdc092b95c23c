/*
 * Holds one filter's display title, Hildesheim.FilterType, degree and raw resource id. The
 * constructor takes the title first, and the private fields have no setters, so they are only read
 * back.
 */
package com.fennera.photoeditor.Karlsruhe;

import com.fennera.photoeditor.Hildesheim;

public class FilterInfo {

    private Hildesheim.FilterType type;
    private int degree;
    private int FilterfileRaw;
    private String title;

    public FilterInfo(String title, Hildesheim.FilterType type, int degree, int FilterFileRaw) {
        this.type = type;
        this.degree = degree;
        this.title = title;
        this.FilterfileRaw = FilterFileRaw;
    }

    public int getFilterfileRaw() {
        return FilterfileRaw;
    }

    public Hildesheim.FilterType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDegree() {
        return degree;
    }

}
