package app.style;

/** Stand-in for the field engine's factory of a field's value from a sheet and switches. */
public interface ElementFactory
{
    FieldValue create(StyleSheet styleSheet, SwitchSet rules);
}
