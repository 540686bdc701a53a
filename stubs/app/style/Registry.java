package app.style;

import java.util.HashMap;

/**
 * Stand-in for the field engine's update registry: the condition states registered for fields,
 * the registry now in use, and the mode dependency queries run in (0 any reference, 1 the chosen one).
 */
public class Registry
{
    public static int mode;
    private static Registry current = new Registry();

    public final Criteria criteria = new Criteria();

    public static Registry current() { return current; }

    public static class Criteria
    {
        public final HashMap<Value, ConditionState> states = new HashMap<>();

        public ConditionState find(Value field) { return states.get(field); }
    }
}
