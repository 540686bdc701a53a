// Stand-in for the drawing engine's output target.
package render.output;

public class OutputSink {
}
