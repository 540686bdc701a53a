package app.style;

/** Settings a text processor hands on from node to node. */
public class TextSettings {
}
