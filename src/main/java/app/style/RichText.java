package app.style;

/** Rich text of a chart title or label (c:rich). */
public class RichText extends TextProps
{
}
