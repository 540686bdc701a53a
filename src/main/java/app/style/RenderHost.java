package app.style;

/** Where imported HTML is rendered; its registrar holds the tag registry in use. */
public class RenderHost {
    public final TagRegistrar registrar = new TagRegistrar();
}
