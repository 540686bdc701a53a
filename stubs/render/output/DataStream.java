// Stand-in for the drawing engine's input stream of drawing commands.
package render.output;

public class DataStream {
}
