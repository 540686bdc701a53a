package app.style;

import render.output.ByteOrder;

/** Stand-in for the field engine's scan settings: the walk order. */
public final class ValueScan
{
    public static final ByteOrder ORDER = ByteOrder.FORWARD;
}
