/*
 * A TypedStructure with type code 5 and a null second argument.
 */
package render.output;

import app.style.TypedStructure;

    public final class Type5Structure
    extends TypedStructure
    {
        public Type5Structure()
        {
            super(5, null);
        }
    }
