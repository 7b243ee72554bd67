/*
 * Stand-in for the drawing program's framework (evlarix.framework), which loads these figures and
 * tools and is not available here: only the members the plug-in calls or implements.
 */
package evlarix.framework;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/** A selection handle of a figure, which the view hands mouse press, drag and release. */
public interface FigureHandle {
    Rectangle getBounds();
    Cursor getCursor();
    void draw(Graphics g);
    boolean contains(int x, int y);
    void startInteraction(int x, int y, MouseEvent e, DrawView v);
    void dragInteraction(int x, int y, MouseEvent e, DrawView v);
    void stopInteraction(int x, int y, MouseEvent e, DrawView v);
}
