package app.style;

import java.util.ArrayList;

/** Stand-in for the field engine's set of switches given in a field code, such as "\p". */
public class SwitchSet extends ArrayList<String>
{
}
