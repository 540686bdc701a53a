package app.style;

/** The data a mode-2 table owns; it starts empty. */
public class DataBuffer {
}
