package app.core;

import java.util.ArrayDeque;

/** A last-in first-out stack of objects. */
public class ObjectStack<T> extends ArrayDeque<T>
{
}
