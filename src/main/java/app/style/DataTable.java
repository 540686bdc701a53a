package app.style;

import render.output.ArgbColor;

/** The look of one data point. */
public class DataTable {
    public ArgbColor fillColor;

    public DataTable(ArgbColor fillColor) {
        this.fillColor = fillColor;
    }
}
