/*
 * Stand-in for the drawing program's framework (evlarix.framework), which loads these figures and
 * tools and is not available here: only the members the plug-in calls or implements.
 */
package evlarix.framework;

import java.util.EventObject;

/** Tells a FigureListener which figure changed. */
public class FigureEvent extends EventObject {
    public FigureEvent(Figure source) {
        super(source);
    }
}
