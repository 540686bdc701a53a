// Stand-in for the drawing model's drawing state of a group or text; parent is the state it inherits from.
package render.output;

public class DrawState {
    public DrawState parent;
}
