package app.style;

import render.output.WarningLog;

/** Sends a warning to a document's warning callback. */
public final class ItemDispatcher
{
    private ItemDispatcher() {}

    public static void dispatch(int code, int level, String message, WarningLog callback)
    {
        callback.warn(level, code, message);
    }
}
