/*
 * Stand-in for the drawing program's framework (evlarix.framework), which loads these figures and
 * tools and is not available here: only the members the plug-in calls or implements.
 */
package evlarix.framework;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public interface DrawTool {
    void activate();
    void deactivate();
    void mouseDown(int x, int y, MouseEvent e);
    void mouseDrag(int x, int y, MouseEvent e);
    void mouseUp(int x, int y, MouseEvent e);
    String getName();
    Icon getIcon();
    Cursor getCursor();
}
