package app.style;

import render.output.ErrorHandler;

/** An error handler told each error with its level and code. */
public interface ErrorReporter extends ErrorHandler {
    void report(int level, int code, String message);
}
