// Stand-in for the PostScript output options: the font settings.
package render.output;

public class PsOptions {
    public Object fontSettings;
}
