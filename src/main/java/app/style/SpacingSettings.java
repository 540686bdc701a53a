package app.style;

/** A diagram point's spacing settings. */
public class SpacingSettings
{
}
