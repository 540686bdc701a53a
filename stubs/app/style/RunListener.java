package app.style;

import render.output.TextRun;

/** Stand-in for the layout engine's listener of text runs. */
public interface RunListener
{
    void onText(TextRun run, String text, int script);
}
