package app.style;

/** Stand-in for the drawing model's item: a graphic that can sit in a parent. */
public interface GraphicItem {
}
