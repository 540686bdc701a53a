/*
 * Keeps name-to-number lookup tables for chart options as static fields. The static initializer
 * builds each table once, passing EnumTableFactory.create a name array and a value array of equal
 * length, matched by position. Each helper method formats or parses through a single table.
 * Because the helpers are static members of this class, the first call runs the initializer, so
 * the tables are filled before any helper reads them. Most tables number their names 0, 1, 2… in
 * array order, but several start at 1 or 2 or reorder their values, so a name's array position is
 * not always its number.
 */
package app.style;

import render.output.EnumTable;

public final class ChartOptionTables
{
    /**
     * The fields are public and not final: each is set in the static initializer below, and a
     * reassignment elsewhere changes what the helpers read.
     */
    public static EnumTable axisPosition;
    public static EnumTable barOrPie;
    public static EnumTable barDirection;
    public static EnumTable orientation;
    public static EnumTable groupingType;
    public static EnumTable stretchMode;
    public static EnumTable layoutTarget;
    public static EnumTable radarStyle;
    public static EnumTable lineChartStyle;
    public static EnumTable shapeType;
    public static EnumTable trendlineBasis;
    public static EnumTable labelSource;
    public static EnumTable tickLabelPosition;
    public static EnumTable majorTickMark;
    public static EnumTable displayUnits;
    public static EnumTable baseTimeUnit;
    public static EnumTable trendlineType;
    public static EnumTable dataLabelKind;
    public static EnumTable crossBetween;
    public static EnumTable crossesMode;
    public static EnumTable gridDirection;
    public static EnumTable legendDockSide;
    public static EnumTable textAnchor;
    public static EnumTable chartKind;
    public static EnumTable labelVisibility;
    public static EnumTable overlayMode;
    public static EnumTable sideAlign;
    public static EnumTable bandExclusion;
    public static EnumTable dataLabelPosition;
    public static EnumTable displayBlanks;
    public static EnumTable errorValueType;
    public static EnumTable errorBarType;
    public static EnumTable errorDirection;
    public static EnumTable horizontalAlign;
    public static EnumTable layoutMode;
    public static EnumTable legendPosition;
    public static EnumTable markerSymbol;
    
    /**
     * Looks up a time-unit number in baseTimeUnit, where days, months and years carry 1, 2 and 3,
     * so 2 pairs with "months".
     */
    public static String timeUnitName(final int n) {
        return ChartOptionTables.baseTimeUnit.format(n, "");
    }
    
    /**
     * Same lookup for data-label positions, whose numbers run 1 to 9 rather than from 0, so 1
     * pairs with "b" and 9 with "t".
     */
    public static String dataLabelPositionName(final int n) {
        return ChartOptionTables.dataLabelPosition.format(n, "");
    }
    
    /**
     * Passes 1 as parse's second argument, the same number "days" carries; "years" pairs with 3.
     */
    public static int parseTimeUnit(final String s) {
        return ChartOptionTables.baseTimeUnit.parse(s, 1);
    }
    
    /**
     * Passes 3 as parse's second argument, which in majorTickMark is the number of "none", not of
     * the fourth name "out".
     */
    public static int parseTickMark(final String s) {
        return ChartOptionTables.majorTickMark.parse(s, 3);
    }
    
    /**
     * Passes 1, the number of "factor", as parse's second argument; "edge" pairs with 0.
     */
    public static int parseLayoutMode(final String s) {
        return ChartOptionTables.layoutMode.parse(s, 1);
    }
    
    /**
     * Passes 0 as parse's second argument, a number no name in dataLabelPosition carries because
     * that table starts at 1, so a 0 result cannot be mistaken for "b".
     */
    public static int parseDataLabelPosition(final String s) {
        return ChartOptionTables.dataLabelPosition.parse(s, 0);
    }
    
    static {
        // Names pair with the values at the same positions: "b", "l", "r", "t" become 0 to 3.
        ChartOptionTables.axisPosition = EnumTableFactory.create(new String[] { "b", "l", "r", "t" }, new int[] { 0, 1, 2, 3 });
        ChartOptionTables.barDirection = EnumTableFactory.create(new String[] { "bar", "col" }, new int[] { 0, 1 });
        ChartOptionTables.groupingType = EnumTableFactory.create(new String[] { "clustered", "percentStacked", "stacked", "standard" }, new int[] { 0, 1, 2, 3 });
        // Display-unit numbers begin at 2, and "percentage" comes last with 11, so 0 and 1 match
        // no name in this table.
        ChartOptionTables.displayUnits = EnumTableFactory.create(new String[] { "billions", "hundredMillions", "hundreds", "hundredThousands", "millions", "tenMillions", "tenThousands", "thousands", "trillions", "percentage" }, new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
        ChartOptionTables.crossBetween = EnumTableFactory.create(new String[] { "between", "midCat" }, new int[] { 0, 1 });
        ChartOptionTables.crossesMode = EnumTableFactory.create(new String[] { "autoZero", "max", "min" }, new int[] { 0, 1, 2 });
        ChartOptionTables.dataLabelPosition = EnumTableFactory.create(new String[] { "b", "bestFit", "ctr", "inBase", "inEnd", "l", "outEnd", "r", "t" }, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
        ChartOptionTables.displayBlanks = EnumTableFactory.create(new String[] { "gap", "span", "zero" }, new int[] { 0, 1, 2 });
        ChartOptionTables.errorDirection = EnumTableFactory.create(new String[] { "x", "y" }, new int[] { 0, 1 });
        ChartOptionTables.errorBarType = EnumTableFactory.create(new String[] { "both", "minus", "plus" }, new int[] { 0, 1, 2 });
        ChartOptionTables.errorValueType = EnumTableFactory.create(new String[] { "cust", "fixedVal", "percentage", "stdDev", "stdErr" }, new int[] { 0, 1, 2, 3, 4 });
        // horizontalAlign, legendPosition and markerSymbol also number from 1, so "ctr" is 1 here,
        // not 0.
        ChartOptionTables.horizontalAlign = EnumTableFactory.create(new String[] { "ctr", "l", "r" }, new int[] { 1, 2, 3 });
        ChartOptionTables.layoutMode = EnumTableFactory.create(new String[] { "edge", "factor" }, new int[] { 0, 1 });
        ChartOptionTables.layoutTarget = EnumTableFactory.create(new String[] { "inner", "outer" }, new int[] { 0, 1 });
        ChartOptionTables.legendPosition = EnumTableFactory.create(new String[] { "b", "l", "r", "t", "tr" }, new int[] { 1, 2, 3, 4, 5 });
        ChartOptionTables.markerSymbol = EnumTableFactory.create(new String[] { "circle", "dash", "diamond", "dot", "none", "picture", "plus", "square", "star", "triangle", "x" }, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
        ChartOptionTables.barOrPie = EnumTableFactory.create(new String[] { "bar", "pie" }, new int[] { 0, 1 });
        ChartOptionTables.orientation = EnumTableFactory.create(new String[] { "maxMin", "minMax" }, new int[] { 0, 1 });
        EnumTableFactory.create(new String[] { "default", "landscape", "portrait" }, new int[] { 0, 1, 2 });
        ChartOptionTables.stretchMode = EnumTableFactory.create(new String[] { "stack", "stackScale", "stretch" }, new int[] { 0, 1, 2 });
        ChartOptionTables.radarStyle = EnumTableFactory.create(new String[] { "filled", "marker", "standard" }, new int[] { 0, 1, 2 });
        ChartOptionTables.lineChartStyle = EnumTableFactory.create(new String[] { "line", "lineMarker", "marker", "none", "smooth", "smoothMarker" }, new int[] { 0, 1, 2, 3, 4, 5 });
        ChartOptionTables.shapeType = EnumTableFactory.create(new String[] { "box", "cone", "coneToMax", "cylinder", "pyramid", "pyramidToMax" }, new int[] { 0, 1, 2, 3, 4, 5 });
        ChartOptionTables.trendlineBasis = EnumTableFactory.create(new String[] { "area", "w" }, new int[] { 0, 1 });
        ChartOptionTables.labelSource = EnumTableFactory.create(new String[] { "auto", "cust", "percent", "pos", "val" }, new int[] { 0, 1, 2, 3, 4 });
        ChartOptionTables.tickLabelPosition = EnumTableFactory.create(new String[] { "high", "low", "nextTo", "none" }, new int[] { 0, 1, 2, 3 });
        // The value order is 0, 1, 3, 2, so "none" is 3 and "out" is 2 rather than their array
        // positions.
        ChartOptionTables.majorTickMark = EnumTableFactory.create(new String[] { "cross", "in", "none", "out" }, new int[] { 0, 1, 3, 2 });
        ChartOptionTables.baseTimeUnit = EnumTableFactory.create(new String[] { "days", "months", "years" }, new int[] { 1, 2, 3 });
        ChartOptionTables.trendlineType = EnumTableFactory.create(new String[] { "exp", "linear", "log", "movingAvg", "poly", "power" }, new int[] { 0, 1, 2, 3, 4, 5 });
        // Unlike most tables, the names here are not in alphabetical order, but the values still
        // follow array position, so "cat" is 4.
        ChartOptionTables.dataLabelKind = EnumTableFactory.create(new String[] { "val", "x", "y", "size", "cat" }, new int[] { 0, 1, 2, 3, 4 });
        ChartOptionTables.gridDirection = EnumTableFactory.create(new String[] { "col", "row" }, new int[] { 0, 1 });
        ChartOptionTables.legendDockSide = EnumTableFactory.create(new String[] { "l", "t", "r", "b" }, new int[] { 0, 1, 2, 3 });
        ChartOptionTables.textAnchor = EnumTableFactory.create(new String[] { "min", "ctr", "max" }, new int[] { 0, 1, 2 });
        ChartOptionTables.chartKind = EnumTableFactory.create(new String[] { "boxWhisker", "clusteredColumn", "funnel", "paretoLine", "regionMap", "sunburst", "treemap", "waterfall" }, new int[] { 0, 1, 2, 3, 4, 5, 6, 7 });
        ChartOptionTables.labelVisibility = EnumTableFactory.create(new String[] { "none", "bestFitOnly", "showAll" }, new int[] { 0, 1, 2 });
        ChartOptionTables.overlayMode = EnumTableFactory.create(new String[] { "none", "banner", "overlapping" }, new int[] { 0, 1, 2 });
        ChartOptionTables.sideAlign = EnumTableFactory.create(new String[] { "l", "r" }, new int[] { 0, 1 });
        ChartOptionTables.bandExclusion = EnumTableFactory.create(new String[] { "inclusive", "exclusive" }, new int[] { 0, 1 });
    }
}
