package render.output;

/** Which way a 3-D chart faces: the rotation angle and the tilt, in degrees. */
public class Orientation {
    public double angle;
    public double tilt;

    public Orientation(double angle, double tilt) {
        this.angle = angle;
        this.tilt = tilt;
    }
}
